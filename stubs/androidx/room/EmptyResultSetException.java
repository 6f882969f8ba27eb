package androidx.room;

/**
 * Stand-in for androidx.room.EmptyResultSetException of room-rxjava2 (no registry serves
 * room-rxjava2). A query that must return a row found none.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
