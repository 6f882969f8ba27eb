/*
 * Chooses which prediction promo to show for a fight from its action state, its start date,
 * whether the user predicted, and whether that pick won. Cases are tried in order and the first
 * match wins; anything unmatched yields NoPromo.
 */
package app.domain.usecase

import app.common.model.FighterActionState
import app.common.model.PredictionEntity
import app.common.model.PromoState
import app.common.model.PromoState.NoPromo
import app.common.model.PromoState.PostPredictionPromo
import app.common.model.PromoState.PredictFightPromo
import app.common.model.PromoState.PredictionCorrectPromo
import app.common.model.PromoState.PredictionIncorrectPromo
import app.common.util.isTwoDaysInThePast
import app.common.util.isWithinOneWeek
import io.reactivex.functions.Function

class FightStateMapper(
  private val isCurrent: Boolean
) : Function<PredictionEntity, PromoState> {

  override fun apply(prediction: PredictionEntity): PromoState {
    // Both fight and fightResult must be set on the prediction, or the !! throws a
    // NullPointerException.
    val fight = prediction.fight!!
    val fightStatus = prediction.fightResult!!
    val eventDate = fight.startDate
    val fightActionState = fightStatus.state
    val isFightIdle = fightActionState is FighterActionState.ActionIdle
    val isFightRunning = fightActionState is FighterActionState.ActionLoading

    // Example: a running fight starting within a week with hasPredicted false gives
    // PredictFightPromo; the same fight with hasPredicted true gives PostPredictionPromo.
    return when {
      isFightIdle && eventDate.isTwoDaysInThePast && isCurrent -> NoPromo

      isFightIdle && eventDate.isTwoDaysInThePast && !isCurrent && !prediction.hasPredicted -> NoPromo

      isFightRunning && eventDate.isWithinOneWeek() && !prediction.hasPredicted -> PredictFightPromo(
          prediction
      )

      isFightRunning && eventDate.isWithinOneWeek() && prediction.hasPredicted -> PostPredictionPromo(
          prediction
      )

      // Idle fights with a prediction are graded by the chosen fighter's won flag; a predicted id
      // matching neither fighter falls through to NoPromo.
      isFightIdle && prediction.hasPredicted && prediction.fighterPredictedId == fight.fighterOneId && fight.fighterOneWon -> PredictionCorrectPromo(
          prediction
      )

      isFightIdle && prediction.hasPredicted && prediction.fighterPredictedId == fight.fighterTwoId && fight.fighterTwoWon -> PredictionCorrectPromo(
          prediction
      )

      isFightIdle && prediction.hasPredicted && prediction.fighterPredictedId == fight.fighterOneId && !fight.fighterOneWon -> PredictionIncorrectPromo(
          prediction
      )

      isFightIdle && prediction.hasPredicted && prediction.fighterPredictedId == fight.fighterTwoId && !fight.fighterTwoWon -> PredictionIncorrectPromo(
          prediction
      )

      else -> NoPromo
    }
  }
}
