/*
 * Sets horizontal margins on fighter cards in a RecyclerView. The first card gets a wide left
 * margin and the last card a wide right margin, and every gap between cards uses the small margin
 * dimension. Items of any other type get no margins from this decoration.
 */
package app.caltavik.args

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.caltavik.item.CaltaVikItem
import app.ui.setMargins
import app.ui.base.GroupItemDecoration
import com.xwray.groupie.Item
import com.ralvilia.ufcmma.R

class FighterItemDecoration : GroupItemDecoration() {
    override fun applyMargins(view: View, parent: RecyclerView, position: Int,
                              item: Item<*>,
                              previousItem: Item<*>?,
                              nextItem: Item<*>?,
                              spanIndex: Int,
                              spanCount: Int) {
        val marginSmall = view.resources.getDimension(R.dimen.margin_small).toInt()
        val metrics = parent.context.resources.displayMetrics
        val fighterCardWidth = 280
        // centres the first and last card horizontally
        val margin = ((metrics.widthPixels - fighterCardWidth * metrics.density).toFloat() / 2).toInt()
        when (item) {
            is CaltaVikItem -> {
                // Position 0 is checked first, so a lone card gets the wide margin on its left
                // side only.
                if (position == 0) {
                    view.setMargins(leftMargin = margin, rightMargin = marginSmall)
                } else if (parent.adapter?.let { position == it.itemCount - 1 } == true) {
                    view.setMargins(leftMargin = marginSmall, rightMargin = margin)
                } else {
                    view.setMargins(leftMargin = marginSmall, rightMargin = marginSmall)
                }
            }
        }
    }
}
