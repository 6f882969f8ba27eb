package app.di.home

import app.common.base.Result
import app.common.model.AthleteEntity
import app.common.model.NewsEntity
import com.ralvilia.main.home.HomeViewModel
import io.reactivex.Observable
import app.common.rx.applySingleSchedulers
import app.common.rx.mapSuccess

class LoadFighterNews(private val viewModel: HomeViewModel) :
    (AthleteEntity) -> Observable<Result<Pair<AthleteEntity, List<NewsEntity>>>> {

    /**
     * The fighter travels with the news, so the receiver knows whose items arrived;
     * FighterWithTopList trims them to at most two.
     */
    override fun invoke(fighter: AthleteEntity) =
        viewModel.fighterNewsUseCase.let { useCase ->
            // Fetches the first page of news, applies the use case's schedulers and pairs the result with the fighter
            mapSuccess(applySingleSchedulers(useCase.newsRepository.searchNews(fighter.guid, 0), useCase.schedulerProvider),
                FighterWithTopList(fighter))
                .toObservable()
        }

}
