// Stand-in for a library marker interface that PreferenceDataStore implements (no member is used).
package store;

public interface Transformer {
}
