/*
 * Sends each incoming id and the held fragment to RankingsFragment.navigateToFighter.
 */
package app.di.rankings

import com.ralvilia.main.rankings.RankingsFragment

class RankingsLeagueCallback(val fragment: RankingsFragment) : (Long) -> Unit {
   override fun invoke(id: Long) {
      RankingsFragment.navigateToFighter(fragment, id)
   }
}
