/*
 * Comparator over VideoEntity items that passes the two date fields to a0.c.c0.a.v and returns its
 * result.
 */
package unnamed;

import app.common.model.VideoEntity;

import java.util.Comparator;

public final class FieldComparator<T> implements Comparator<T> {
    public final int kind;

    public FieldComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final T t, final T t2) {
        final int kind = this.kind;
        if (kind != 0) {
            // Kinds 0 and 1 take identical paths, and any other kind throws NullPointerException
            // through throw null.
            if (kind != 1) {
                throw null;
            }
            return a0.c.c0.a.v(((VideoEntity)t).date, ((VideoEntity)t2).date);
        }
        else {
            return a0.c.c0.a.v(((VideoEntity)t).date, ((VideoEntity)t2).date);
        }
    }
}
