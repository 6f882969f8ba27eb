/*
 * Passes every received id, with its fragment, to RankingsFragment.navigateToFighter.
 */
package app.di.rankings

import com.ralvilia.main.rankings.RankingsFragment

class RankingsGenreCallback(val fragment: RankingsFragment) : (Long) -> Unit {
   override fun invoke(id: Long) {
      RankingsFragment.navigateToFighter(fragment, id)
   }
}
