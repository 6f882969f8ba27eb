package app.core.predictor.landing;

import app.domain.usecase.EventDetailsUseCase;
import app.domain.usecase.FightScreenUseCase;
import app.domain.usecase.FightUseCase;
import com.ralvilia.predictor.landing.PredictorLandingViewModel;

import javax.inject.Provider;

/**
 * Builds the view model of the predictor landing screen from the fight details, event details and prediction use cases, a
 * new one on each get.
 */
public final class LandingViewModelProvider implements Provider<PredictorLandingViewModel> {
  private final Provider<FightUseCase> fightUseCaseProvider;
  private final Provider<EventDetailsUseCase> eventDetailsUseCaseProvider;
  private final Provider<FightScreenUseCase> fightScreenUseCaseProvider;

  public LandingViewModelProvider(Provider<FightUseCase> fightUseCaseProvider,
      Provider<EventDetailsUseCase> eventDetailsUseCaseProvider,
      Provider<FightScreenUseCase> fightScreenUseCaseProvider) {
    this.fightUseCaseProvider = fightUseCaseProvider;
    this.eventDetailsUseCaseProvider = eventDetailsUseCaseProvider;
    this.fightScreenUseCaseProvider = fightScreenUseCaseProvider;
  }

  @Override
  public PredictorLandingViewModel get() {
    return new PredictorLandingViewModel(fightUseCaseProvider.get(), eventDetailsUseCaseProvider.get(),
        fightScreenUseCaseProvider.get());
  }
}
