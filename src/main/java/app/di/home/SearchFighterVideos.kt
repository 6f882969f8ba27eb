package app.di.home

import app.common.base.Result
import app.common.model.AthleteEntity
import app.common.model.VideoEntity
import com.ralvilia.main.home.HomeViewModel
import io.reactivex.Observable
import app.common.rx.applySingleSchedulers
import app.common.rx.mapSuccess

class SearchFighterVideos(private val viewModel: HomeViewModel) :
    (AthleteEntity) -> Observable<Result<Pair<AthleteEntity, List<VideoEntity>>>> {

    /**
     * The query is first and last name joined by one space, so a blank name part leaves a stray
     * space. Results are paired untrimmed.
     */
    override fun invoke(fighter: AthleteEntity) =
        viewModel.searchVideosUseCase.let { useCase ->
            // Searches by the fighter's full name, applies the use case's schedulers and pairs the result with the fighter
            mapSuccess(applySingleSchedulers(useCase.videosRepository.getVideos("${fighter.firstName} ${fighter.lastName}",
                                                    2),
                    useCase.schedulerProvider),
                PairWithFighter(fighter))
                .toObservable()
        }

}
