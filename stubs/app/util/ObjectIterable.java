package app.util;

import kotlin.sequences.Sequence;

/** kotlin.sequences.Sequence under its readable name. */
public interface ObjectIterable<T> extends Sequence<T> {
}
