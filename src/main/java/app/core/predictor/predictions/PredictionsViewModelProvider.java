package app.core.predictor.predictions;

import app.domain.usecase.EventDetailsUseCase;
import app.domain.usecase.FightScreenUseCase;
import app.domain.usecase.FightUseCase;
import com.ralvilia.predictor.predictions.PredictionsViewModel;

import javax.inject.Provider;

/**
 * Builds the view model of the prediction results screen from the fight details, event details and prediction use cases, a
 * new one on each get.
 */
public final class PredictionsViewModelProvider implements Provider<PredictionsViewModel> {
  private final Provider<FightUseCase> fightUseCaseProvider;
  private final Provider<EventDetailsUseCase> eventDetailsUseCaseProvider;
  private final Provider<FightScreenUseCase> fightScreenUseCaseProvider;

  public PredictionsViewModelProvider(Provider<FightUseCase> fightUseCaseProvider,
      Provider<EventDetailsUseCase> eventDetailsUseCaseProvider,
      Provider<FightScreenUseCase> fightScreenUseCaseProvider) {
    this.fightUseCaseProvider = fightUseCaseProvider;
    this.eventDetailsUseCaseProvider = eventDetailsUseCaseProvider;
    this.fightScreenUseCaseProvider = fightScreenUseCaseProvider;
  }

  @Override
  public PredictionsViewModel get() {
    return new PredictionsViewModel(fightUseCaseProvider.get(), eventDetailsUseCaseProvider.get(),
        fightScreenUseCaseProvider.get());
  }
}
