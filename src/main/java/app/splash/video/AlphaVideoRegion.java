/*
 * Holds one rectangle in normalized frame coordinates, where 0 and 1 are the frame edges, and the
 * constructor rejects any rectangle that would reach past the right or bottom edge.
 */
package app.splash.video;

import app.util.Hashes;

/**
 * Describes one sub-region within the packed video frame.
 *
 */
public final class AlphaVideoRegion {
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    /**
     * The whole frame; the four-argument AlphaVideoConfig constructor substitutes it for the
     * colour region.
     */
    public static final AlphaVideoRegion FULL_REGION = new AlphaVideoRegion(0.0f, 0.0f, 1.0f, 1.0f);

    public AlphaVideoRegion(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        if (!(0.0f <= left && left <= 1.0f)) {
            throw new IllegalArgumentException("left must be within [0, 1]");
        }
        if (!(0.0f <= top && top <= 1.0f)) {
            throw new IllegalArgumentException("top must be within [0, 1]");
        }
        // The right edge is checked as left + width, so left 0.5 with width 0.5 passes at exactly
        // 1.0, while left 0.6 with width 0.5 gives 1.1 and throws; zero or negative sizes also
        // throw.
        if (!(width > 0.0f && left + width <= 1.0f)) {
            throw new IllegalArgumentException("width must stay within [0, 1]");
        }
        if (!(height > 0.0f && top + height <= 1.0f)) {
            throw new IllegalArgumentException("height must stay within [0, 1]");
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlphaVideoRegion)) {
            return false;
        }
        AlphaVideoRegion region = (AlphaVideoRegion) other;
        // Exact float equality through Float.compare, consistent with the Float.hashCode terms in
        // hashCode.
        return Float.compare(this.left, region.left) == 0 && Float.compare(this.top, region.top) == 0 && Float.compare(this.width, region.width) == 0 && Float.compare(this.height, region.height) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.height) + Hashes.mixFloat(this.width, Hashes.mixFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AlphaVideoRegion(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(')');
        return sb.toString();
    }
}
