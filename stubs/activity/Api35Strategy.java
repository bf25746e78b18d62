// Stands in for androidx.activity's EdgeToEdgeApi35.
package activity;

public class Api35Strategy extends Api30Strategy {
}
