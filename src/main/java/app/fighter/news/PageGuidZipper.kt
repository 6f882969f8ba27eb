/*
 * Pairs a page index with a guid, page first, as NewsPageLoadFunction expects.
 */
package app.fighter.news

import io.reactivex.functions.BiFunction

object PageGuidZipper : BiFunction<Int, String, Pair<Int, String>> {
    override fun apply(t: Int, guid: String): Pair<Int, String> {
        return Pair(t, guid)
    }
}
