// Stand-in for the Compose runtime value handed to N0_2.d.
package C;

public class e {
}
