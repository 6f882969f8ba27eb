package app.domain.usecase

import app.common.base.Streams
import app.common.contract.AthleteRepository
import app.common.model.AthleteEntity
import app.common.base.Result
import app.common.rx.applySingleSchedulers
import io.reactivex.Single

class GetAthleteUseCase(private val athleteRepository: AthleteRepository,
                        private val schedulerProvider: Streams) {

    /**
     * Returns the repository's Result as is, adding only applySingleSchedulers with
     * schedulerProvider.
     */
    fun getAthlete(id: Long): Single<Result<AthleteEntity>> =
            athleteRepository.getAthlete(id).applySingleSchedulers(schedulerProvider)

    /**
     * The athlete with this id, under the name the weight-class table calls it by.
     */
    fun getAthleteEntityById(id: Long): Single<Result<AthleteEntity>> = getAthlete(id)
}
