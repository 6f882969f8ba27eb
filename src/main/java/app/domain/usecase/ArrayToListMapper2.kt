/*
 * Turns an array of values into a List, keeping element order.
 */
package app.domain.usecase

import io.reactivex.functions.Function

object ArrayToListMapper2 : Function<Array<Any>, List<Any>> {

  override fun apply(flippedEvents: Array<Any>): List<Any> = flippedEvents.toList()
}
