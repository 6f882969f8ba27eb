package app.common.util

import app.common.base.Result

/**
 * Wraps this value in a Success result.
 */
fun <T> T.success(): Result<T> = Result.Success(this)
