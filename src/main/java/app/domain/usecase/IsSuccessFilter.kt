/*
 * Keeps only successful results so later mappers can read the value.
 */
package app.domain.usecase

import app.common.base.Result
import io.reactivex.functions.Predicate

object IsSuccessFilter : Predicate<Result<Any>> {

  override fun test(result: Result<Any>): Boolean = result is Result.Success
}
