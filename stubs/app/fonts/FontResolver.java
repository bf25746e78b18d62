// Stand-in for Compose UI text FontFamilyResolver: resolves a request to a platform Typeface.
package app.fonts;

import android.graphics.Typeface;

public class FontResolver {
    public static final class Result {
        public final Object value;

        public Result(Object value) {
            this.value = value;
        }
    }

    public Result resolve(TypefaceRequest request) {
        // A family that is not already a Typeface falls back to the default; synthesis and
        // cacheKey go unused.
        Typeface base = request.fontFamily instanceof Typeface ? (Typeface) request.fontFamily : Typeface.DEFAULT;
        int weight = request.weight != null ? request.weight.weight : 400;
        return new Result(Typeface.create(base, weight, request.style == 1));
    }
}
