/*
 * Wraps an array of values as a successful list Result.
 */
package app.domain.usecase

import io.reactivex.functions.Function
import app.common.base.Result
import app.common.util.success

object FighterListMapper : Function<Array<Any>, Result<List<Any>>> {
    override fun apply(fighterResult: Array<Any>) : Result<List<Any>> {
        // Keeps the array's order, for example the outputs of a zip.
        return fighterResult.asList().success()
    }
}
