package encoding;

/**
 * Represents a text encoding, wrapping an encoding name.
 */
public final class Encoding {
    /**
     * The name of this encoding.
     */
    public final String name;

    /**
     * Constructs an Encoding with the given name.
     *
     * @param name must not be null
     * @throws NullPointerException if name is null
     */
    public Encoding(String name) {
        if (name == null) throw new NullPointerException("name is null");
        this.name = name;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Encoding)) return false;
        final String name1 = this.name;
        final String name2 = ((Encoding)o).name;
        // The constructor rejects null, so name1 is never null here and the comparison is
        // case-sensitive.
        return name1.equals(name2);
    }

    @Override
    public final int hashCode() {
        // Mixes the name's hash with a constant. Equal names always give equal hashes, which keeps
        // this consistent with equals.
        return name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
