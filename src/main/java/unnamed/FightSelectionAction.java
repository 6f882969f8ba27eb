/*
 * Receives a FightEntity and navigates from it through the FeatureNavigator of the screen reached
 * via the FightScreenListener's this$0. Kind 3 opens ratings and kinds 0, 1 and 2 all open
 * openRenbeFen. Every case passes the fight id together with its event id.
 */
package unnamed;

import app.common.model.FightEntity;
import app.navigation.FeatureNavigator;

import k.t.c.k_2;

public final class FightSelectionAction extends k_2 implements k.t.b.l<FightEntity, k.o>
{
    public final int kind;
    /**
     * Must be a FightScreenListener; it is cast on every invocation.
     */
    public final Object listener;
    
    public FightSelectionAction(final int kind, final Object listener) {
        super(1);
        this.kind = kind;
        this.listener = listener;
    }
    
    @Override
    public final Object e(final Object o) {
        final int kind = this.kind;
        switch (kind) {
            // Kinds outside 0 to 3 throw NullPointerException through throw null.
            default: {
                throw null;
            }
            case 3: {
                final FightEntity fightEntity = (FightEntity)o;
                k.t.c.j.e(fightEntity, "fight");
                final FeatureNavigator featureNavigator = ((FightScreenListener)this.listener).this$0.getFeatureNavigator();
                final long fightId = fightEntity.id;
                final Long eventId = fightEntity.eventId;
                // eventId is a nullable boxed Long, and it is passed to k.t.c.j.c before use. For
                // example, a fight with id 10 and event id 4 gives openRatings(10, 4).
                k.t.c.j.c(eventId);
                featureNavigator.openRatings(fightId, eventId);
                return k.o.a;
            }
            // Kinds 2, 1 and 0 share this exact body, so changing one without the others makes
            // them diverge.
            case 2: {
                final FightEntity fightEntity2 = (FightEntity)o;
                k.t.c.j.e(fightEntity2, "fight");
                final FeatureNavigator featureNavigator2 = ((FightScreenListener)this.listener).this$0.getFeatureNavigator();
                final long fightId2 = fightEntity2.id;
                final Long eventId2 = fightEntity2.eventId;
                k.t.c.j.c(eventId2);
                featureNavigator2.openRenbeFen(fightId2, eventId2);
                return k.o.a;
            }
            case 1: {
                final FightEntity fightEntity3 = (FightEntity)o;
                k.t.c.j.e(fightEntity3, "fight");
                final FeatureNavigator featureNavigator3 = ((FightScreenListener)this.listener).this$0.getFeatureNavigator();
                final long fightId3 = fightEntity3.id;
                final Long eventId3 = fightEntity3.eventId;
                k.t.c.j.c(eventId3);
                featureNavigator3.openRenbeFen(fightId3, eventId3);
                return k.o.a;
            }
            case 0: {
                final FightEntity fightEntity4 = (FightEntity)o;
                k.t.c.j.e(fightEntity4, "fight");
                final FeatureNavigator featureNavigator4 = ((FightScreenListener)this.listener).this$0.getFeatureNavigator();
                final long fightId4 = fightEntity4.id;
                final Long eventId4 = fightEntity4.eventId;
                k.t.c.j.c(eventId4);
                featureNavigator4.openRenbeFen(fightId4, eventId4);
                return k.o.a;
            }
        }
    }
}
