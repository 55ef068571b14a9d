// Stand-in for androidx.room.EmptyResultSetException (room-rxjava2 2.2.5, not served here).
package androidx.room;

/**
 * Error of a Single query whose result set is empty.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
