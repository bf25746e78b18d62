// Stand-in for Compose UI's vector PathNode: one path command and its numbers.
package vector;

import java.util.Arrays;

/**
 * Has no isCurve or isQuad flags, unlike Compose's PathNode, which has both.
 */
public abstract class PathCommand {
    public final float[] values;

    protected PathCommand(float... values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Arrays.equals(values, ((PathCommand) other).values);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.toString(values);
    }
}
