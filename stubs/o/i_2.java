// Stands in for androidx.compose.foundation statics under their short name (Image, Modifier.background).
package o;

public final class i_2 {
    private i_2() {
    }

    public static void b(f0.b_2 painter, String contentDescription, T.l_2 modifier, Object alignment, Object contentScale, float alpha, C.L_2 composer, int changed, int defaults) {
        foundation.Foundation.image(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, defaults);
    }

    public static T.l_2 c(T.l_2 modifier, long color, Object shape) {
        return T.l_2.then(modifier, T.l_2.BACKGROUND, color, shape);
    }
}
