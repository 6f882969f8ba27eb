/*
 * Failure handler that does nothing, so a failure leaves all state untouched.
 */
package app.feed.viewmodel

import app.common.base.Failure

object FeedIgnoreErrorHandler : (Failure) -> Unit {

    override fun invoke(failure: Failure) = Unit
}
