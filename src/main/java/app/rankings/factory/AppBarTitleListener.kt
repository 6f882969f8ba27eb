/*
 * Toggles the collapsing toolbar's title as the app bar scrolls, so the title appears only once
 * the bar is fully collapsed. It writes through the fragment's binding on each offset change, so
 * it must only be registered while that binding exists.
 */
package app.rankings.factory

import com.ralvilia.rankings.weightclass.WeightRankingsFragment
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarTitleListener(
    private val fragment: WeightRankingsFragment,
    private val title: String
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is 0 when fully expanded and grows negative as the bar collapses; e.g. with
        // range 300, offset -300 shows the title and -299 clears it.
        fragment.binding.collapsingToolbar.title = if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
            title
        } else {
            ""
        }
    }
}
