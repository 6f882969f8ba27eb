/*
 * Click listener for a fight row that runs the FightItem's fighter-one or fighter-two callback,
 * chosen by kind 0 or 1. It does so only when the stored athlete is not a placeholder according to
 * AppExtensionsKt.isPlaceholder. On each click the athlete is cast to AthleteEntity and the item
 * to FightItem, so both fields must hold those types.
 */
package unnamed;

import android.view.View;

import app.common.model.AthleteEntity;
import app.common.util.AppExtensionsKt;
import app.fight.items.FightItem;

public final class ConditionalActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object athlete;
    public final Object item;
    public final Object extra;

    public ConditionalActionClickListener(final int kind, final Object athlete, final Object item, final Object extra) {
        this.kind = kind;
        this.athlete = athlete;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        switch (kind) {
            // Kinds other than 0 or 1 throw NullPointerException through throw null.
            default: {
                throw null;
            }
            case 1: {
                // A placeholder athlete drops the click entirely, and the null check below then
                // keeps a missing handler silent.
                if (!AppExtensionsKt.isPlaceholder((AthleteEntity)this.athlete)) {
                    final k.t.b.a<k.o> onFighterTwoClick = ((FightItem)this.item).onFighterTwoClick;
                    if (onFighterTwoClick != null) {
                        onFighterTwoClick.b();
                    }
                }
                return;
            }
            case 0: {
                if (!AppExtensionsKt.isPlaceholder((AthleteEntity)this.athlete)) {
                    final k.t.b.a<k.o> onFighterOneClick = ((FightItem)this.item).onFighterOneClick;
                    if (onFighterOneClick != null) {
                        onFighterOneClick.b();
                    }
                }
                return;
            }
        }
    }
}
