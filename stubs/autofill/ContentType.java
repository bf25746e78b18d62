// Stand-in for Compose UI autofill ContentType.
package autofill;

public interface ContentType {
}
