/*
 * Lets subclasses set per-item margins and draw per-item backgrounds in a RecyclerView backed by a
 * Groupie GroupAdapter. getItemOffsets collects the item at a position plus up to two items before
 * it, reads two margin sizes, and hands them to applyMargins. onDraw walks the visible children,
 * works out each child's bounds including margins and translation, and passes them with the item's
 * group to drawItem.
 */
package app.ui.base

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvilia.ufcmma.R
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item

abstract class GroupItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position leave outRect untouched, so they get no margins from
        // applyMargins.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        // The parent's adapter must be a GroupAdapter; any other adapter makes this cast throw.
        val adapter = parent.adapter as GroupAdapter<*>
        val item = adapter.getItem(position)
        // At position 0 previousItem is null, and at position 1 previousPreviousItem is null, so
        // applyMargins must accept both as null.
        val previousItem = if (position != 0) {
            adapter.getItem(position - 1)
        } else {
            null
        }
        val previousPreviousItem = if (position > 1) {
            adapter.getItem(position - 2)
        } else {
            null
        }

        // marginSmall is read from margin_medium and marginMedium from margin_large, each
        // truncated to whole pixels.
        val marginSmall = view.resources.getDimension(R.dimen.margin_medium).toInt()
        val marginMedium = view.resources.getDimension(R.dimen.margin_large).toInt()

        applyMargins(view, parent, position, item, previousItem, previousPreviousItem, marginSmall, marginMedium)
    }

    abstract fun applyMargins(view: View,
                              parent: RecyclerView,
                              position: Int,
                              item: Item<*>,
                              previousItem: Item<*>?,
                              previousPreviousItem: Item<*>?,
                              marginSmall: Int,
                              marginMedium: Int)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Children without a position are skipped; the remaining children are still drawn.
            if (position < 0) {
                continue
            }
            val adapter = parent.adapter as GroupAdapter<*>
            // Unlike a negative position, an out-of-range position ends the whole pass, so later
            // children get no drawItem call.
            if (position >= adapter.itemCount) {
                return
            }
            val item = adapter.getItem(position)
            val group = adapter.getGroup(item)

            // A missing layout manager, or layout params without margins, stops the loop instead
            // of skipping only this child.
            val manager = parent.layoutManager ?: break
            val layoutParams = child.layoutParams as? ViewGroup.MarginLayoutParams ?: break
            // Bounds cover the decorated area plus the child's margins, shifted by its
            // translation; e.g. translationX 0, decorated left 10 and leftMargin 4 give left 6.
            val bounds = RectF(
                child.translationX + manager.getDecoratedLeft(child) - layoutParams.leftMargin,
                child.translationY + manager.getDecoratedTop(child) - layoutParams.topMargin,
                child.translationX + manager.getDecoratedRight(child) + layoutParams.rightMargin,
                child.translationY + manager.getDecoratedBottom(child) + layoutParams.bottomMargin
            )
            drawItem(c, parent, child, position, item, group, bounds)
        }
    }

    /**
     * Called once per drawable child with the bounds from onDraw; subclasses override it to paint,
     * and the default draws nothing.
     */
    open fun drawItem(canvas: Canvas,
                      parent: RecyclerView,
                      view: View,
                      position: Int,
                      item: Item<*>,
                      group: Group,
                      rect: RectF) {
        // By default, do nothing.
        return
    }

}
