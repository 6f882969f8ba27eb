/*
 * Passes every id it receives, together with its fragment, to RankingsFragment.navigateToFighter.
 */
package app.di.rankings

import com.ralvilia.main.rankings.RankingsFragment

class RankingsTimeframeCallback(val fragment: RankingsFragment) : (Long) -> Unit {
   override fun invoke(id: Long) {
      RankingsFragment.navigateToFighter(fragment, id)
   }
}
