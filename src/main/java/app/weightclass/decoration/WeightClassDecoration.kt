/*
 * Spaces out ranking rows. Each WeightClassRankingItem gets the given spacing as its margin on all
 * four sides. Every other item type has no branch here and is left unchanged.
 */
package app.weightclass.decoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.setMargins
import app.ui.base.GroupItemDecoration
import app.weightclass.items.WeightClassRankingItem
import com.xwray.groupie.Item

class WeightClassDecoration : GroupItemDecoration() {
    override fun applyMargins(
        view: View,
        parent: RecyclerView,
        position: Int,
        item: Item<*>,
        previousItem: Item<*>?,
        nextItem: Item<*>?,
        spacing: Int,
        spanCount: Int
    ) {
        // Only the item's type decides the margins. Position, the neighbouring items and the span
        // count are not used.
        when(item) {
            is WeightClassRankingItem -> {
                view.setMargins(spacing, spacing, spacing, spacing)
            }
        }
    }
}
