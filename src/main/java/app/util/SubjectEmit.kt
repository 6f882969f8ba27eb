package app.util

import io.reactivex.subjects.Subject

/**
 * Pushes a new empty value into the subject, so whatever is switched on it runs again.
 */
fun <T> Subject<T>.emitEmpty() = ViewUtils.emitEmpty(this)
