/*
 * Takes a FightEntity on behalf of a PredictionsViewModel. Kind 1 wraps the fight in Success and
 * passes it to the view model's state. Kind 0 uses the fight only for the k.t.c.j.e call and reads
 * the two fighter ids from fighterIdsSubject. It then requests predictions for those ids from the
 * use case's predictionRepository and subscribes content and error observers.
 */
package unnamed;

import app.common.model.FightEntity;
import app.domain.usecase.FightScreenUseCase;
import app.common.util.ResultObserver;
import app.predictor.predictions.wiring.PredictionsContentObserver;
import app.predictor.predictions.wiring.PredictionsLoadErrorObserver;
import app.ui.common.Success;

import com.ralvilia.predictor.predictions.PredictionsViewModel;

import k.t.c.k_2;

public final class PredictionSubmitAction extends k_2 implements k.t.b.l<FightEntity, k.o>
{
    public final int kind;
    public final Object viewModel;
    
    public PredictionSubmitAction(final int kind, final Object viewModel) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object e(final Object o) {
        final int kind = this.kind;
        switch (kind) {
            default: {
                // Kinds other than 0 or 1 throw NullPointerException through throw null.
                throw null;
            }
            case 1: {
                final FightEntity fight = (FightEntity)o;
                k.t.c.j.e(fight, "it");
                ((PredictionsViewModel)this.viewModel).state.j(new Success<>(fight));
                return k.o.a;
            }
            case 0: {
                k.t.c.j.e((FightEntity)o, "it");
                final PredictionsViewModel predictionsViewModel = (PredictionsViewModel)this.viewModel;
                // C() is read once per id, and each result is passed to k.t.c.j.c before its cast
                // to k.i.
                final Object first = predictionsViewModel.fighterIdsSubject.C();
                k.t.c.j.c(first);
                // The pair's e field gives the first id and its f field the second, so a pair
                // holding 12 and 34 requests getFightPredictions(12, 34).
                final long longValue = ((Number)((k.i)first).e).longValue();
                final Object second = ((PredictionsViewModel)this.viewModel).fighterIdsSubject.C();
                k.t.c.j.c(second);
                final long longValue2 = ((Number)((k.i)second).f).longValue();
                final FightScreenUseCase fightScreenUseCase = predictionsViewModel.predictorUseCase;
                // The repository call passes through x.u.z.c.e with the use case's
                // schedulerProvider and then through trackLoading; the resulting a0.c.r is what
                // gets subscribed.
                final a0.c.r single = predictionsViewModel.trackLoading(x.u.z.c.e(fightScreenUseCase.predictionRepository.getFightPredictions(longValue, longValue2), fightScreenUseCase.schedulerProvider));
                final PredictionsContentObserver onSuccess = new PredictionsContentObserver(predictionsViewModel);
                final PredictionsLoadErrorObserver onError = new PredictionsLoadErrorObserver(predictionsViewModel);
                k.t.c.j.e(single, "$this$subscribeUfcResult");
                k.t.c.j.e(onSuccess, "onSuccess");
                k.t.c.j.e(onError, "onError");
                // ResultObserver combines the content and error observers. It is subscribed to the
                // single first and then handed to addToComposite on the view model.
                final ResultObserver resultObserver = new ResultObserver(onSuccess, onError);
                single.b(resultObserver);
                predictionsViewModel.addToComposite(resultObserver);
                return k.o.a;
            }
        }
    }
}
