/*
 * Fills one weight-class section of RankingsFragment from a LiveData value that holds a Boolean
 * flag and a list of ranking entities. The integer code chosen at construction picks the target
 * section and the callback type that each RankingItem row receives. The fragment observes eleven
 * streams, using codes 0 through 10. A fill replaces the section's body with a RankingHeaderItem
 * followed by one row per entity, while an emptying update makes the section hide itself, header
 * included. Codes outside 0 to 10 throw NullPointerException.
 */
package com.ralvilia.main.rankings

import androidx.lifecycle.Observer
import app.common.model.FighterRankingEntity
import app.di.rankings.RankingsDivisionCallback
import app.di.rankings.RankingsGenreCallback
import app.di.rankings.RankingsLeagueCallback
import app.di.rankings.RankingsMonthCallback
import app.di.rankings.RankingsRegionCallback
import app.di.rankings.RankingsRoundCallback
import app.di.rankings.RankingsSeasonCallback
import app.di.rankings.RankingsSortCallback
import app.di.rankings.RankingsStatCallback
import app.di.rankings.RankingsTimeframeCallback
import app.di.rankings.RankingsWeightCallback
import app.ui.header.RankingHeaderItem
import app.ui.header.RankingItem

// type selects the weight class section that the emitted (flag, rankings) pair fills
class RankingsListObserver<T>(private val type: Int, private val fragment: RankingsFragment) : Observer<T> {

    /**
     * The cast is unchecked: at runtime only the Pair type is checked, so wrong element types fail
     * where the parts are first used. Example: with code 0, a pair of true and three entities sets
     * the heavyweight section to four items. True with an empty list still sets the header item,
     * so the section shows a header with no rows.
     */
    override fun onChanged(pair: T) {
        when (type) {
            0 -> {
                pair as Pair<Boolean, List<FighterRankingEntity>>
                val titles = pair.first
                val results = pair.second
                // For codes 0 and 4 to 10, a true flag fills the section and false empties it.
                if (titles) {
                    val rankingItemList = listOf(RankingHeaderItem())
                    // Each row gets a new callback that holds the fragment; the callback class
                    // differs per code, and here it is RankingsSortCallback.
                    fragment.heavyweightSection.update(listOf(rankingItemList,
                        results.map { rankingEntity ->
                            RankingItem(rankingEntity, RankingsSortCallback(fragment))
                        }).flatten())
                } else {
                    fragment.heavyweightSection.update(emptyList())
                }
            }
            1 -> {
                pair as Pair<Boolean, List<FighterRankingEntity>>
                val titles = pair.first
                val results = pair.second
                // Codes 1, 2 and 3 invert the flag: true empties the section and false fills it,
                // the opposite of every other code.
                if (titles) {
                    // An empty list hides the section, because every weight-class section sets
                    // hideWhenEmpty.
                    fragment.womensStrawweightSection.update(emptyList())
                } else {
                    val rankingItemList = listOf(RankingHeaderItem())
                    fragment.womensStrawweightSection.update(listOf(rankingItemList,
                        results.map { rankingEntity ->
                            RankingItem(rankingEntity, RankingsMonthCallback(fragment))
                        }).flatten())
                }
            }
            2 -> {
                pair as Pair<Boolean, List<FighterRankingEntity>>
                val titles = pair.first
                val results = pair.second
                if (titles) {
                    // The same inverted rule applies to women's flyweight, whose rows use
                    // RankingsStatCallback.
                    fragment.womensFlyweightSection.update(emptyList())
                } else {
                    val rankingItemList = listOf(RankingHeaderItem())
                    fragment.womensFlyweightSection.update(listOf(rankingItemList,
                        results.map { rankingEntity ->
                            RankingItem(rankingEntity, RankingsStatCallback(fragment))
                        }).flatten())
                }
            }
            3 -> {
                pair as Pair<Boolean, List<FighterRankingEntity>>
                val titles = pair.first
                val results = pair.second
                if (titles) {
                    // The same inverted rule applies to women's bantamweight, whose rows use
                    // RankingsRoundCallback.
                    fragment.womensBantamweightSection.update(emptyList())
                } else {
                    val rankingItemList = listOf(RankingHeaderItem())
                    fragment.womensBantamweightSection.update(listOf(rankingItemList,
                        results.map { rankingEntity ->
                            RankingItem(rankingEntity, RankingsRoundCallback(fragment))
                        }).flatten())
                }
            }
            4 -> {
                pair as Pair<Boolean, List<FighterRankingEntity>>
                val titles = pair.first
                val results = pair.second
                // From here on the flag is read directly again: true fills the section and false
                // empties it.
                if (titles) {
                    val rankingItemList = listOf(RankingHeaderItem())
                    // Building a list of the header list and the mapped rows, then flattening it,
                    // puts the RankingHeaderItem first and keeps the rows in entity order.
                    fragment.flyweightSection.update(listOf(rankingItemList,
                        results.map { rankingEntity ->
                            RankingItem(rankingEntity, RankingsRegionCallback(fragment))
                        }).flatten())
                } else {
                    fragment.flyweightSection.update(emptyList())
                }
            }
            5 -> {
                pair as Pair<Boolean, List<FighterRankingEntity>>
                val titles = pair.first
                val results = pair.second
                if (titles) {
                    val rankingItemList = listOf(RankingHeaderItem())
                    fragment.bantamweightSection.update(listOf(rankingItemList,
                        results.map { rankingEntity ->
                            RankingItem(rankingEntity, RankingsTimeframeCallback(fragment))
                        }).flatten())
                } else {
                    fragment.bantamweightSection.update(emptyList())
                }
            }
            6 -> {
                pair as Pair<Boolean, List<FighterRankingEntity>>
                val titles = pair.first
                val results = pair.second
                if (titles) {
                    val rankingItemList = listOf(RankingHeaderItem())
                    // Code 6 fills featherweight, which the fragment feeds from its thirdRankings
                    // stream.
                    fragment.featherweightSection.update(listOf(rankingItemList,
                        results.map { rankingEntity ->
                            RankingItem(rankingEntity, RankingsSeasonCallback(fragment))
                        }).flatten())
                } else {
                    fragment.featherweightSection.update(emptyList())
                }
            }
            7 -> {
                pair as Pair<Boolean, List<FighterRankingEntity>>
                val titles = pair.first
                val results = pair.second
                if (titles) {
                    val rankingItemList = listOf(RankingHeaderItem())
                    fragment.lightweightSection.update(listOf(rankingItemList,
                        results.map { rankingEntity ->
                            RankingItem(rankingEntity, RankingsLeagueCallback(fragment))
                        }).flatten())
                } else {
                    fragment.lightweightSection.update(emptyList())
                }
            }
            8 -> {
                pair as Pair<Boolean, List<FighterRankingEntity>>
                val titles = pair.first
                val results = pair.second
                if (titles) {
                    val rankingItemList = listOf(RankingHeaderItem())
                    // Code 8 fills the welterweight section, which the fragment feeds from its
                    // fifthRankings stream.
                    fragment.welterweightSection.update(listOf(rankingItemList,
                        results.map { rankingEntity ->
                            RankingItem(rankingEntity, RankingsWeightCallback(fragment))
                        }).flatten())
                } else {
                    fragment.welterweightSection.update(emptyList())
                }
            }
            9 -> {
                pair as Pair<Boolean, List<FighterRankingEntity>>
                val titles = pair.first
                val results = pair.second
                if (titles) {
                    val rankingItemList = listOf(RankingHeaderItem())
                    // Code 9 fills middleweight, whose rows use RankingsDivisionCallback.
                    fragment.middleweightSection.update(listOf(rankingItemList,
                        results.map { rankingEntity ->
                            RankingItem(rankingEntity, RankingsDivisionCallback(fragment))
                        }).flatten())
                } else {
                    fragment.middleweightSection.update(emptyList())
                }
            }
            10 -> {
                pair as Pair<Boolean, List<FighterRankingEntity>>
                val titles = pair.first
                val results = pair.second
                if (titles) {
                    val rankingItemList = listOf(RankingHeaderItem())
                    // Code 10 fills light heavyweight from the seventhRankings stream and is the
                    // last mapped code.
                    fragment.lightHeavyweightSection.update(listOf(rankingItemList,
                        results.map { rankingEntity ->
                            RankingItem(rankingEntity, RankingsGenreCallback(fragment))
                        }).flatten())
                } else {
                    fragment.lightHeavyweightSection.update(emptyList())
                }
            }
            else -> throw NullPointerException()
        }
    }
}
