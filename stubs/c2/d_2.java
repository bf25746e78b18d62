// Stand-in for datatransport's Priority.
package c2;

public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
