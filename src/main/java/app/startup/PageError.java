/*
 * Error page status that carries its message; two errors are equal when their messages are equal.
 */
package app.startup;

public final class PageError extends PageStatus {
    public final String message;

    public PageError(String message) {
        super("Error");
        this.message = message;
    }

    /**
     * message must be non-null, since both equals and hashCode call its methods.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof PageError && ((PageError) other).message.equals(message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "Error(" + message + ")";
    }
}
