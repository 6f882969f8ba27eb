/*
 * Keeps only the successful athlete results and returns their values wrapped in one success.
 * Failed lookups vanish, so an empty or all-failed input still gives a success holding an empty
 * list.
 */
package app.domain.usecase

import app.common.base.Result
import app.common.model.AthleteEntity
import io.reactivex.functions.Function

object SuccessfulResultsFilter : Function<List<Result<AthleteEntity>>, Result<List<AthleteEntity>>> {

    override fun apply(results: List<Result<AthleteEntity>>): Result<List<AthleteEntity>> =
            results.filterIsInstance<Result.Success<AthleteEntity>>()
                    .map { success -> success.value }
                    .toList()
                    .let { athletes -> Result.Success(athletes) }
}
