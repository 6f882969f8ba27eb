/*
 * No-argument action that opens the fighter screen for one side of the stored FightEntity. It
 * navigates through the screen reached via the FightDetailsListener's this$0: kind 0 opens
 * fighterOneId and kind 1 opens fighterTwoId.
 */
package unnamed;

import app.common.model.FightEntity;

import k.t.c.k_2;

public final class FightIdAction extends k_2 implements k.t.b.a<k.o>
{
    public final int kind;
    public final Object fight;
    public final Object listener;
    /**
     * Stored by the constructor but not read by b.
     */
    public final Object extra;
    
    public FightIdAction(final int kind, final Object fight, final Object listener, final Object extra) {
        super(0);
        this.kind = kind;
        this.fight = fight;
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
                ((FightDetailsListener)this.listener).this$0.getFeatureNavigator().openFighter(((FightEntity)this.fight).fighterTwoId);
                return k.o.a;
            }
            case 0: {
                ((FightDetailsListener)this.listener).this$0.getFeatureNavigator().openFighter(((FightEntity)this.fight).fighterOneId);
                return k.o.a;
            }
        }
    }
}
