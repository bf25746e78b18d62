// Stand-in for the source value wrapped by ConvertResult (library code of unclear origin).
package app.convert;

public class ConvertSource {
    public Object value;
}
