package app.decoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.GroupItemDecoration
import app.ui.items.SectionHeaderItem
import app.ui.setMargins
import com.xwray.groupie.Item

/**
 * Spacing between the sections of a list: a section header that follows other rows gets a gap
 * above it; rows inside a section are left as laid out.
 */
class SectionDecoration : GroupItemDecoration() {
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
        if (item is SectionHeaderItem) {
            view.setMargins(topMargin = if (previousItem != null) marginMedium else 0)
        }
    }
}
