/*
 * No-argument action that opens the fighter screen for one side of the fight inside a FightItem.
 * It navigates through the screen reached via the FightItemListener's this$0: kind 0 opens
 * fighterOneId and kind 1 opens fighterTwoId.
 */
package unnamed;

import app.fight.items.FightItem;

import k.t.c.k_2;

public final class OpenFightAction extends k_2 implements k.t.b.a<k.o>
{
    public final int kind;
    public final Object item;
    public final Object listener;
    /**
     * Stored by the constructor but not read by b.
     */
    public final Object extra;
    
    public OpenFightAction(final int kind, final Object item, final Object listener, final Object extra) {
        super(0);
        this.kind = kind;
        this.item = item;
        this.listener = listener;
        this.extra = extra;
    }
    
    @Override
    public final Object b() {
        final int kind = this.kind;
        switch (kind) {
            // Kinds other than 0 or 1 throw NullPointerException through throw null.
            default: {
                throw null;
            }
            case 1: {
                ((FightItemListener)this.listener).this$0.getFeatureNavigator().openFighter(((FightItem)this.item).fight.fighterTwoId);
                return k.o.a;
            }
            case 0: {
                ((FightItemListener)this.listener).this$0.getFeatureNavigator().openFighter(((FightItem)this.item).fight.fighterOneId);
                return k.o.a;
            }
        }
    }
}
