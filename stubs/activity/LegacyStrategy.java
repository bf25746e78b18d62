// Stands in for androidx.activity's EdgeToEdgeApi23 (API 24-25).
package activity;

public class LegacyStrategy extends EdgeToEdgeStrategy {
}
