// Stands in for androidx.activity's EdgeToEdgeApi26.
package activity;

public class Api26Strategy extends EdgeToEdgeStrategy {
}
