/*
 * Two-argument callback that turns two Long values into primitives and passes them to the
 * navigator of the screen reached via the PredictionsFragmentListener's this$0. Kind 0 opens the
 * predictor and kinds 1 to 3 open predictions.
 */
package unnamed;

import k.t.c.k_2;

public final class RangeSelectionAction extends k_2 implements k.t.b.p<Long, Long, k.o>
{
    public final int kind;
    /**
     * Cast to PredictionsFragmentListener each time d runs.
     */
    public final Object listener;
    
    public RangeSelectionAction(final int kind, final Object listener) {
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
                // Argument order is kept: o becomes the first parameter and o2 the second, so (8,
                // 2) yields openPredictions(8, 2); a null argument throws NullPointerException on
                // unboxing.
                final long longValue = ((Number)o).longValue();
                final long longValue2 = ((Number)o2).longValue();
                ((PredictionsFragmentListener)this.listener).this$0.getFeatureNavigator().openPredictions(longValue, longValue2);
                return k.o.a;
            }
            case 2: {
                final long longValue3 = ((Number)o).longValue();
                final long longValue4 = ((Number)o2).longValue();
                ((PredictionsFragmentListener)this.listener).this$0.getFeatureNavigator().openPredictions(longValue3, longValue4);
                return k.o.a;
            }
            case 1: {
                final long longValue5 = ((Number)o).longValue();
                final long longValue6 = ((Number)o2).longValue();
                ((PredictionsFragmentListener)this.listener).this$0.getFeatureNavigator().openPredictions(longValue5, longValue6);
                return k.o.a;
            }
            case 0: {
                final long longValue7 = ((Number)o).longValue();
                final long longValue8 = ((Number)o2).longValue();
                ((PredictionsFragmentListener)this.listener).this$0.getFeatureNavigator().openPredictor(longValue7, longValue8);
                return k.o.a;
            }
        }
    }
}
