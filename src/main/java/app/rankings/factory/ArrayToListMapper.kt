/*
 * Copies an array into a list, keeping the elements in order, for use as an RxJava 3 mapping
 * function.
 */
package app.rankings.factory

import io.reactivex.rxjava3.functions.Function

object ArrayToListMapper : Function<Array<*>, List<*>> {

    override fun apply(t: Array<*>): List<*> {
        return t.toList()
    }
}
