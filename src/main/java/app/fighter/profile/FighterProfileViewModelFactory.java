package app.fighter.profile;

import com.ralvilia.fighter.fighterprofile.FighterProfileViewModel;

import app.domain.usecase.FighterImageUseCase;
import app.domain.usecase.FighterStatsUseCase;
import app.domain.usecase.FighterUseCase;

/**
 * Creates a FighterProfileViewModel from three use cases, each read from its own field.
 */
public final class FighterProfileViewModelFactory implements b0.a.a {
    public final b0.a.a<FighterUseCase> repositoryProvider;
    public final b0.a.a<FighterStatsUseCase> statsRepositoryProvider;
    public final b0.a.a<FighterImageUseCase> imageRepositoryProvider;

    public FighterProfileViewModelFactory(b0.a.a<FighterUseCase> repositoryProvider, b0.a.a<FighterStatsUseCase> statsRepositoryProvider, b0.a.a<FighterImageUseCase> imageRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.statsRepositoryProvider = statsRepositoryProvider;
        this.imageRepositoryProvider = imageRepositoryProvider;
    }

    /**
     * Each call builds a new view model and calls get() on all three fields at that moment, in the
     * order fighter, stats, image.
     */
    @Override
    public Object get() {
        return new FighterProfileViewModel(
                repositoryProvider.get(),
                statsRepositoryProvider.get(),
                imageRepositoryProvider.get());
    }
}
