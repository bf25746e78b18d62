/*
 * Holds an immutable set of settings for drawing alpha video: the mode, which normalized frame
 * regions carry colour and alpha, and float tuning values for threshold, feather, denoise and luma
 * keying. The full constructor assigns every field and then validates it, throwing
 * IllegalArgumentException for an out-of-range value or for packed-alpha mode without an alpha
 * region. The four-argument constructor fills fixed defaults and delegates to the full one.
 * equals, hashCode and toString each cover all fourteen fields, so two configs built from the same
 * values compare equal and hash alike.
 */
package app.splash.video;

import app.util.Hashes;
import kotlin.jvm.internal.Intrinsics;

/**
 * Video renderer configuration abstraction.
 *
 */
public final class AlphaVideoConfig {
    public final AlphaVideoMode mode;
    /**
     * Normalized sub-rectangle of the decoded frame that supplies colour; the four-argument
     * constructor replaces it with FULL_REGION when bit value 2 of defaults is set.
     */
    public final AlphaVideoRegion rgbRegion;
    /**
     * May be null, except in PACKED_ALPHA mode, where the constructor rejects null.
     */
    public final AlphaVideoRegion alphaRegion;
    public final boolean alphaInverted;
    public final boolean rgbPremultiplied;
    public final boolean alphaSampleNearest;
    /**
     * alphaThreshold, alphaFeather and both denoise thresholds must lie in [0, 1]; NaN fails the
     * check because every comparison with NaN is false.
     */
    public final float alphaThreshold;
    public final float alphaFeather;
    public final boolean alphaDenoise;
    public final float alphaDenoiseThreshold;
    public final float alphaDenoiseSupportThreshold;
    public final PreviewMode previewMode;
    /**
     * lumaThreshold and lumaFeather are not range-checked; the four-argument constructor sets them
     * to 0.08 and 0.12.
     */
    public final float lumaThreshold;
    public final float lumaFeather;

    public static final AlphaVideoConfig DEFAULT;

    static {
        AlphaVideoMode alphaVideoMode = AlphaVideoMode.PACKED_ALPHA;
        new AlphaVideoConfig(alphaVideoMode, new AlphaVideoRegion(0.0f, 0.0f, 0.5f, 1.0f), new AlphaVideoRegion(0.5f, 0.0f, 0.5f, 1.0f), 16376);
        // Top half colour, bottom half alpha: 16376 & 2 and 16376 & 4 are both zero, so the
        // regions (0, 0, 1, 0.5) and (0, 0.5, 1, 0.5) pass through unchanged.
        DEFAULT = new AlphaVideoConfig(alphaVideoMode, new AlphaVideoRegion(0.0f, 0.0f, 1.0f, 0.5f), new AlphaVideoRegion(0.0f, 0.5f, 1.0f, 0.5f), 16376);
        new AlphaVideoConfig(AlphaVideoMode.LUMA_KEY, (AlphaVideoRegion) null, (AlphaVideoRegion) null, 4094);
        new AlphaVideoConfig(AlphaVideoMode.RAW, (AlphaVideoRegion) null, (AlphaVideoRegion) null, 16382);
    }

    public AlphaVideoConfig(AlphaVideoMode mode, AlphaVideoRegion rgbRegion, AlphaVideoRegion alphaRegion, boolean alphaInverted, boolean rgbPremultiplied, boolean alphaSampleNearest, float alphaThreshold, float alphaFeather, boolean alphaDenoise, float alphaDenoiseThreshold, float alphaDenoiseSupportThreshold, PreviewMode previewMode, float lumaThreshold, float lumaFeather) {
        this.mode = mode;
        this.rgbRegion = rgbRegion;
        this.alphaRegion = alphaRegion;
        this.alphaInverted = alphaInverted;
        this.rgbPremultiplied = rgbPremultiplied;
        this.alphaSampleNearest = alphaSampleNearest;
        this.alphaThreshold = alphaThreshold;
        this.alphaFeather = alphaFeather;
        this.alphaDenoise = alphaDenoise;
        this.alphaDenoiseThreshold = alphaDenoiseThreshold;
        this.alphaDenoiseSupportThreshold = alphaDenoiseSupportThreshold;
        this.previewMode = previewMode;
        this.lumaThreshold = lumaThreshold;
        this.lumaFeather = lumaFeather;
        // Fields are assigned before the checks, but a failed check throws, so no caller receives
        // an instance that breaks these rules.
        if (!(0.0f <= alphaThreshold && alphaThreshold <= 1.0f)) {
            throw new IllegalArgumentException("alphaThreshold must be within [0, 1]");
        }
        if (!(0.0f <= alphaFeather && alphaFeather <= 1.0f)) {
            throw new IllegalArgumentException("alphaFeather must be within [0, 1]");
        }
        if (!(0.0f <= alphaDenoiseThreshold && alphaDenoiseThreshold <= 1.0f)) {
            throw new IllegalArgumentException("alphaDenoiseThreshold must be within [0, 1]");
        }
        if (!(0.0f <= alphaDenoiseSupportThreshold && alphaDenoiseSupportThreshold <= 1.0f)) {
            throw new IllegalArgumentException("alphaDenoiseSupportThreshold must be within [0, 1]");
        }
        // Only PACKED_ALPHA needs an alpha region; in LUMA_KEY or RAW mode a null alphaRegion is
        // accepted.
        if (mode == AlphaVideoMode.PACKED_ALPHA && alphaRegion == null) {
            throw new IllegalArgumentException("alphaRegion is required for packed alpha video");
        }
    }

    /**
     * Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0, which
     * matches the Float.hashCode terms in hashCode; regions are compared null-aware through
     * Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlphaVideoConfig)) {
            return false;
        }
        AlphaVideoConfig config = (AlphaVideoConfig) other;
        return this.mode == config.mode && Intrinsics.areEqual(this.rgbRegion, config.rgbRegion) && Intrinsics.areEqual(this.alphaRegion, config.alphaRegion) && this.alphaInverted == config.alphaInverted && this.rgbPremultiplied == config.rgbPremultiplied && this.alphaSampleNearest == config.alphaSampleNearest && Float.compare(this.alphaThreshold, config.alphaThreshold) == 0 && Float.compare(this.alphaFeather, config.alphaFeather) == 0 && this.alphaDenoise == config.alphaDenoise && Float.compare(this.alphaDenoiseThreshold, config.alphaDenoiseThreshold) == 0 && Float.compare(this.alphaDenoiseSupportThreshold, config.alphaDenoiseSupportThreshold) == 0 && this.previewMode == config.previewMode && Float.compare(this.lumaThreshold, config.lumaThreshold) == 0 && Float.compare(this.lumaFeather, config.lumaFeather) == 0;
    }

    public int hashCode() {
        // Folds the fields in the same order that equals checks them, multiplying by 31 between
        // steps; a null alphaRegion contributes 0.
        int hashCode = ((this.rgbRegion.hashCode() + (this.mode.hashCode() * 31)) * 31) + (this.alphaRegion == null ? 0 : this.alphaRegion.hashCode());
        int result = Hashes.mixBoolean(Hashes.mixBoolean(Hashes.mixBoolean(hashCode * 31, 31, this.alphaInverted), 31, this.rgbPremultiplied), 31, this.alphaSampleNearest);
        result = Hashes.mixFloat(this.alphaThreshold, result, 31);
        result = Hashes.mixBoolean(Hashes.mixFloat(this.alphaFeather, result, 31), 31, this.alphaDenoise);
        result = Hashes.mixFloat(this.alphaDenoiseThreshold, result, 31);
        result = Hashes.mixFloat(this.alphaDenoiseSupportThreshold, result, 31);
        result = (this.previewMode.hashCode() + result) * 31;
        result = Hashes.mixFloat(this.lumaThreshold, result, 31);
        return Float.hashCode(this.lumaFeather) + result;
    }

    /**
     * Prints every field in declaration order as AlphaVideoConfig(mode=..., ...), with region text
     * coming from AlphaVideoRegion.toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("AlphaVideoConfig(mode=");
        sb.append(this.mode);
        sb.append(", rgbRegion=");
        sb.append(this.rgbRegion);
        sb.append(", alphaRegion=");
        sb.append(this.alphaRegion);
        sb.append(", alphaInverted=");
        sb.append(this.alphaInverted);
        sb.append(", rgbPremultiplied=");
        sb.append(this.rgbPremultiplied);
        sb.append(", alphaSampleNearest=");
        sb.append(this.alphaSampleNearest);
        sb.append(", alphaThreshold=");
        sb.append(this.alphaThreshold);
        sb.append(", alphaFeather=");
        sb.append(this.alphaFeather);
        sb.append(", alphaDenoise=");
        sb.append(this.alphaDenoise);
        sb.append(", alphaDenoiseThreshold=");
        sb.append(this.alphaDenoiseThreshold);
        sb.append(", alphaDenoiseSupportThreshold=");
        sb.append(this.alphaDenoiseSupportThreshold);
        sb.append(", previewMode=");
        sb.append(this.previewMode);
        sb.append(", lumaThreshold=");
        sb.append(this.lumaThreshold);
        sb.append(", lumaFeather=");
        sb.append(this.lumaFeather);
        sb.append(')');
        return sb.toString();
    }

    // Bit 2 of defaults selects the full frame as rgbRegion, bit 4 drops alphaRegion.
    public AlphaVideoConfig(AlphaVideoMode alphaVideoMode, AlphaVideoRegion rgbRegion, AlphaVideoRegion alphaRegion, int defaults) {
        // Every boolean flag is false, the four [0, 1] values are 0 and previewMode is NONE. For
        // example, defaults 4094 has both bit values 2 and 4 set, which gives FULL_REGION for
        // colour and a null alpha region. With PACKED_ALPHA, bit 4 would make the full constructor
        // throw.
        this(
                alphaVideoMode,
                (defaults & 2) != 0 ? AlphaVideoRegion.FULL_REGION : rgbRegion,
                (defaults & 4) != 0 ? null : alphaRegion,
                false,
                false,
                false,
                0.0f,
                0.0f,
                false,
                0.0f,
                0.0f,
                PreviewMode.NONE,
                0.08f,
                0.12f
        );
    }
}
