// Stand-in for the type-11 serializer value wrapper (library of unclear origin).
package encoding;

public class Wrapper {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }
}
