// Stand-in for Compose UI text FontWeight (1..1000).
package app.fonts;

public class FontWeight {
    public final int weight;

    /**
     * No range check here; the library's FontWeight throws outside 1..1000.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }
}
