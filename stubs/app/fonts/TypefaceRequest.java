// Stand-in for Compose UI text TypefaceRequest.
package app.fonts;

/**
 * Holds the family, weight and style FontResolver reads.
 */
public class TypefaceRequest {
    public final Object fontFamily;
    public final FontWeight weight;
    /** 0 normal, 1 italic */
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public TypefaceRequest(Object fontFamily, FontWeight weight, int style, int synthesis, Object cacheKey) {
        this.fontFamily = fontFamily;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }
}
