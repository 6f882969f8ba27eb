package app.renbefen.di

import app.common.model.EmojiRatingsEntity

/**
 * Orders items by votes, most voted first. Any T that is not EmojiRatingsEntity throws
 * ClassCastException.
 */
class RoundComparator<T> : Comparator<T> {

    override fun compare(item1: T, item2: T): Int {
        return item2.let { it as EmojiRatingsEntity }.votes.compareTo(
            item1.let { it as EmojiRatingsEntity }.votes
        )
    }
}
