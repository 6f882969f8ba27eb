/*
 * Click listener that runs one of two optional callbacks stored on a LastFightCardItem. Kind 0
 * runs onFighterOneClick and kind 1 runs onFighterTwoClick; the item is cast on each click.
 */
package unnamed;

import android.view.View;

import app.fight.items2.LastFightCardItem;

public final class CallbackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object item;
    /**
     * Stored by the constructor but never read by onClick.
     */
    public final Object extra;

    public CallbackClickListener(final int kind, final Object item, final Object extra) {
        this.kind = kind;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        switch (kind) {
            // Any kind other than 0 or 1 throws NullPointerException through throw null.
            default: {
                throw null;
            }
            case 1: {
                final k.t.b.a<k.o> onFighterTwoClick = ((LastFightCardItem)this.item).onFighterTwoClick;
                // A null callback turns the click into a no-op instead of an error.
                if (onFighterTwoClick != null) {
                    onFighterTwoClick.b();
                }
                return;
            }
            case 0: {
                final k.t.b.a<k.o> onFighterOneClick = ((LastFightCardItem)this.item).onFighterOneClick;
                if (onFighterOneClick != null) {
                    onFighterOneClick.b();
                }
                return;
            }
        }
    }
}
