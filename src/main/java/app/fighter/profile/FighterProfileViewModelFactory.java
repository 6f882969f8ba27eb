/*
 * Builds a FighterProfileViewModel on each get call from three providers, one GetAthleteUseCase
 * and two AthleteUseCaseFactory sources, each queried afresh per call.
 */
package app.fighter.profile;

import com.ralvilia.fighter.fighterprofile.FighterProfileViewModel;

import app.domain.usecase.AthleteUseCaseFactory;
import app.domain.usecase.GetAthleteUseCase;

import javax.inject.Provider;

public final class FighterProfileViewModelFactory implements Provider {
    public final Provider<GetAthleteUseCase> repositoryProvider;
    /**
     * This and imageRepositoryProvider share a type, so the compiler cannot catch them being
     * swapped in the constructor.
     */
    public final Provider<AthleteUseCaseFactory> statsRepositoryProvider;
    public final Provider<AthleteUseCaseFactory> imageRepositoryProvider;

    public FighterProfileViewModelFactory(Provider<GetAthleteUseCase> repositoryProvider, Provider<AthleteUseCaseFactory> statsRepositoryProvider, Provider<AthleteUseCaseFactory> imageRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.statsRepositoryProvider = statsRepositoryProvider;
        this.imageRepositoryProvider = imageRepositoryProvider;
    }

    @Override
    public Object get() {
        // Arguments go in the order main use case, stats provider's value, then image provider's
        // value.
        return new FighterProfileViewModel(
                repositoryProvider.get(),
                statsRepositoryProvider.get(),
                imageRepositoryProvider.get());
    }
}
