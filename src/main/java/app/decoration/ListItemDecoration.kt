package app.decoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.GroupItemDecoration
import app.ui.items.SectionHeaderItem
import app.ui.setMargins
import com.xwray.groupie.Item

/**
 * Spacing for the single-column lists: every row keeps a small margin at its sides, and a section
 * header that follows other rows gets a larger gap above it.
 */
class ListItemDecoration : GroupItemDecoration() {
    override fun applyMargins(
        view: View,
        parent: RecyclerView,
        position: Int,
        item: Item<*>,
        previousItem: Item<*>?,
        previousPreviousItem: Item<*>?,
        marginSmall: Int,
        marginMedium: Int
    ) {
        val top = if (item is SectionHeaderItem && previousItem != null) marginMedium else 0
        view.setMargins(marginSmall, top, marginSmall, 0)
    }
}
