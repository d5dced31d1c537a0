package androidx.room;

/**
 * Stand-in for room-rxjava2's EmptyResultSetException (not served by Maven Central): a query
 * behind a Single found no row.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
