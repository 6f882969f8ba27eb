package app.di.home

import app.common.base.Result
import app.common.model.AthleteEntity
import app.common.model.FightEntity
import app.common.rx.mapSuccess
import com.ralvilia.main.home.HomeViewModel
import io.reactivex.Observable

class FighterDrareVexMapper(private val viewModel: HomeViewModel) :
    (AthleteEntity) -> Observable<Result<Pair<AthleteEntity, List<FightEntity>>>> {

    /**
     * The fighter travels with the last fights, so the receiver knows whose fights arrived.
     */
    override fun invoke(fighter: AthleteEntity) =
        viewModel.fighterDrareVexUseCase.getAthleteFights(fighter.id)
            .mapSuccess { fights -> Pair(fighter, fights) }
            .toObservable()

}
