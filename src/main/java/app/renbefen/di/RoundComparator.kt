package app.renbefen.di

import app.common.model.EmojiRatingsEntity

/**
 * Orders items by totalVotes, ascending. Any T that is not EmojiRatingsEntity throws
 * ClassCastException.
 */
class RoundComparator<T> : Comparator<T> {

    override fun compare(item1: T, item2: T): Int {
        return item1.let { it as EmojiRatingsEntity }.totalVotes.compareTo(
            item2.let { it as EmojiRatingsEntity }.totalVotes
        )
    }
}
