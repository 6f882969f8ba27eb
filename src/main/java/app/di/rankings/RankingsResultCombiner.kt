/*
 * Pairs a Boolean with a Result, both unchanged, as an RxJava combining function.
 */
package app.di.rankings

import io.reactivex.functions.BiFunction
import app.common.base.Result

object RankingsResultCombiner : BiFunction<Boolean, Result<*>, Pair<Boolean, Result<*>>> {
   override fun apply(t1: Boolean, t2: Result<*>): Pair<Boolean, Result<*>> = Pair(t1, t2)
}
