/*
 * Hands every received id, with its fragment, to RankingsFragment.navigateToFighter for
 * navigation.
 */
package app.di.rankings

import com.ralvilia.main.rankings.RankingsFragment

class RankingsSeasonCallback(val fragment: RankingsFragment) : (Long) -> Unit {
   override fun invoke(id: Long) = RankingsFragment.navigateToFighter(fragment, id)
}
