/*
 * Supplier that returns the stored value cast to h0_2. Kinds 0 and 1 behave identically, and any
 * other kind throws NullPointerException through throw null.
 */
package unnamed;

import k.a.a.a.t0.b.h0_2;
import k.t.c.k_2;

public final class ReturnValueAction extends k_2 implements k.t.b.a<h0_2>
{
    public final int kind;
    public final Object value;
    
    public ReturnValueAction(final int kind, final Object value) {
        super(0);
        this.kind = kind;
        this.value = value;
    }
    
    @Override
    public final Object b() {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            // A value that is not an h0_2 raises ClassCastException, while null passes the cast
            // unchanged.
            return (h0_2)this.value;
        }
        return (h0_2)this.value;
    }
}
