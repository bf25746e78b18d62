// Stand-in for the result wrapping a ConvertSource (library code of unclear origin).
package app.convert;

public class ConvertResult {
    public final ConvertSource source;

    public ConvertResult(ConvertSource source) {
        this.source = source;
    }
}
