/*
 * Promo variants: NoPromo is a singleton, and each other variant wraps a PredictionEntity and
 * compares by data-class equality.
 */
package app.common.model

sealed class PromoState {
  object NoPromo : PromoState()
  data class PostPredictionPromo(val prediction: PredictionEntity) : PromoState()
  data class PredictFightPromo(val prediction: PredictionEntity) : PromoState()
  data class PredictionCorrectPromo(val prediction: PredictionEntity) : PromoState()
  data class PredictionIncorrectPromo(val prediction: PredictionEntity) : PromoState()
}
