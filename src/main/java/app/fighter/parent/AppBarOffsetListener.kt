package app.fighter.parent

import com.ralvilia.fighter.parent.FighterParentFragment
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarOffsetListener(private val fragment: FighterParentFragment, private val title: String) : AppBarLayout.OnOffsetChangedListener {

    // Shows the title only once the app bar is fully collapsed
    override fun onOffsetChanged(barLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset runs from 0 down to -totalScrollRange; with a range of 300, the title
        // shows only at -300.
        fragment.binding.collapsingToolbar.title = if (abs(verticalOffset) - barLayout.totalScrollRange == 0) title else ""
    }
}
