/*
 * Opens a fighter screen for one side of the stored FightEntity when invoked: kind 0 opens fighter
 * one and kind 1 opens fighter two. It navigates through the featureNavigator of the
 * DrareVexFragment reached as this$0 of the DrareVexFragmentListener. Each call returns k.o.a.
 */
package unnamed;

import app.fighter.drarevex.DrareVexFragment;

import app.common.model.FightEntity;
import app.navigation.FeatureNavigator;

import k.t.c.k_2;

public final class FeatureNavigationAction extends k_2 implements k.t.b.a<k.o>
{
    public final int kind;
    public final Object fight;
    public final Object listener;
    
    public FeatureNavigationAction(final int kind, final Object fight, final Object listener) {
        super(0);
        this.kind = kind;
        this.fight = fight;
        this.listener = listener;
    }
    
    @Override
    public final Object b() {
        final int kind = this.kind;
        switch (kind) {
            default: {
                throw null;
            }
            case 1: {
                // Navigation is skipped when the chosen id equals DrareVexFragment.getFighterId
                // for the fragment. For example, if getFighterId gives 42 and fighterTwoId is 42,
                // nothing opens and k.o.a is still returned.
                if (((FightEntity)this.fight).fighterTwoId != DrareVexFragment.getFighterId(((DrareVexFragmentListener)this.listener).this$0)) {
                    final FeatureNavigator featureNavigator = ((DrareVexFragmentListener)this.listener).this$0.featureNavigator;
                    // An unset featureNavigator passes its field name to k.t.c.j.k and then
                    // reaches throw null, so it never falls through to openFighter.
                    if (featureNavigator == null) {
                        k.t.c.j.k("featureNavigator");
                        throw null;
                    }
                    featureNavigator.openFighter(((FightEntity)this.fight).fighterTwoId);
                }
                return k.o.a;
            }
            case 0: {
                // Same rule as kind 1, applied to fighterOneId; the null branch is ordered the
                // other way round but ends in the same two outcomes.
                if (((FightEntity)this.fight).fighterOneId != DrareVexFragment.getFighterId(((DrareVexFragmentListener)this.listener).this$0)) {
                    final FeatureNavigator featureNavigator2 = ((DrareVexFragmentListener)this.listener).this$0.featureNavigator;
                    if (featureNavigator2 != null) {
                        featureNavigator2.openFighter(((FightEntity)this.fight).fighterOneId);
                    }
                    else {
                        k.t.c.j.k("featureNavigator");
                        throw null;
                    }
                }
                return k.o.a;
            }
        }
    }
}
