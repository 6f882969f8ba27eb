/*
 * Two-argument callback that unboxes two Long values and forwards them to the navigator of the
 * screen reached through the PredictorListener's this$0. Kind 0 calls openPredictor, while kinds
 * 1, 2 and 3 call openPredictions with the same two values.
 */
package unnamed;

import k.t.c.k_2;

public final class TimeRangeAction extends k_2 implements k.t.b.p<Long, Long, k.o>
{
    public final int kind;
    /**
     * Cast to PredictorListener on every call, so any other type fails with ClassCastException.
     */
    public final Object listener;
    
    public TimeRangeAction(final int kind, final Object listener) {
        super(2);
        this.kind = kind;
        this.listener = listener;
    }
    
    @Override
    public final Object d(final Object o, final Object o2) {
        final int kind = this.kind;
        switch (kind) {
            // Kinds outside 0 to 3 throw NullPointerException through throw null.
            default: {
                throw null;
            }
            case 3: {
                // Values keep their order after Number.longValue, so (3, 6) yields
                // openPredictions(3, 6), and a null argument throws NullPointerException here.
                final long longValue = ((Number)o).longValue();
                final long longValue2 = ((Number)o2).longValue();
                ((PredictorListener)this.listener).this$0.getFeatureNavigator().openPredictions(longValue, longValue2);
                return k.o.a;
            }
            case 2: {
                final long longValue3 = ((Number)o).longValue();
                final long longValue4 = ((Number)o2).longValue();
                ((PredictorListener)this.listener).this$0.getFeatureNavigator().openPredictions(longValue3, longValue4);
                return k.o.a;
            }
            case 1: {
                final long longValue5 = ((Number)o).longValue();
                final long longValue6 = ((Number)o2).longValue();
                ((PredictorListener)this.listener).this$0.getFeatureNavigator().openPredictions(longValue5, longValue6);
                return k.o.a;
            }
            case 0: {
                final long longValue7 = ((Number)o).longValue();
                final long longValue8 = ((Number)o2).longValue();
                ((PredictorListener)this.listener).this$0.getFeatureNavigator().openPredictor(longValue7, longValue8);
                return k.o.a;
            }
        }
    }
}
