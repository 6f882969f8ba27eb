/*
 * Forwards each received id and the fragment to RankingsFragment.navigateToFighter.
 */
package app.di.rankings

import com.ralvilia.main.rankings.RankingsFragment

class RankingsStatCallback(val fragment: RankingsFragment) : (Long) -> Unit {
   override fun invoke(id: Long) {
      RankingsFragment.navigateToFighter(fragment, id)
   }
}
