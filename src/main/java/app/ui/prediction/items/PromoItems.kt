package app.ui.prediction.items

/*
 * The prediction promos under the names the event results tab gives them: the link to a posted
 * prediction, and the correct/incorrect result that toggles between its two texts.
 */

typealias PromoLinkItem = PredictionPostPromoItem

typealias PromoToggleItem = PredictionCorrectIncorrectPromoItem
