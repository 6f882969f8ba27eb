/*
 * Sealed hierarchy of thirteen singleton states that carry no data, so states compare by identity
 * and a `when` over FeedState2 can be exhaustive without an else branch.
 */
package app.common.model

sealed class FeedState2 {
    object Idle : FeedState2()

    object Empty : FeedState2()

    object Refreshing : FeedState2()

    object Timeout : FeedState2()

    object Retrying : FeedState2()

    object Offline : FeedState2()

    object Expired : FeedState2()

    object Loading : FeedState2()

    object Paused : FeedState2()

    object Started : FeedState2()

    object Unknown : FeedState2()

    object Completed : FeedState2()

    object Cancelled : FeedState2()
}
