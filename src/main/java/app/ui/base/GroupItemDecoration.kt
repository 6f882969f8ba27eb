package app.ui.base

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvilia.ufcmma.R

abstract class GroupItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.J(view)
        // Views that are being removed have no position and get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val adapter = parent.adapter as d.p.a.e<*>
        val item = adapter.o(position)
        // previousItem is null at position 0; previousPreviousItem is null at positions 0 and 1.
        val previousItem = if (position != 0) {
            adapter.o(position - 1)
        } else {
            null
        }
        val previousPreviousItem = if (position > 1) {
            adapter.o(position - 2)
        } else {
            null
        }

        // marginSmall is read from margin_medium and marginMedium from margin_large.
        val marginSmall = view.resources.getDimension(R.dimen.margin_medium).toInt()
        val marginMedium = view.resources.getDimension(R.dimen.margin_large).toInt()

        applyMargins(view, parent, position, item, previousItem, previousPreviousItem, marginSmall, marginMedium)
    }

    abstract fun applyMargins(view: View,
                              parent: RecyclerView,
                              position: Int,
                              item: d.p.a.m.a<*>,
                              previousItem: d.p.a.m.a<*>?,
                              previousPreviousItem: d.p.a.m.a<*>?,
                              marginSmall: Int,
                              marginMedium: Int)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.J(child)
            // Returning stops drawing for all remaining children, not just this one.
            if (position < 0) {
                return
            }
            val adapter = parent.adapter as d.p.a.e<*>
            if (position >= adapter.c()) {
                return
            }
            val item = adapter.o(position)
            // Throws when no group contains the item.
            val group = adapter.c.find { group ->
                group.h(item) >= 0
            } ?: throw IndexOutOfBoundsException("Item is not present in adapter or in any group")

            // break ends the loop, so later children are not drawn either.
            val manager = parent.layoutManager ?: break
            val layoutParams = child.layoutParams as? ViewGroup.MarginLayoutParams ?: break
            // The bounds include margins and translation, so drawing follows item animations.
            val bounds = RectF(
                child.translationX + com.ralvilia.ufcmma.R(child) - layoutParams.leftMargin,
                child.translationY + manager.V(child) - layoutParams.topMargin,
                child.translationX + manager.U(child) + layoutParams.rightMargin,
                child.translationY + manager.P(child) + layoutParams.bottomMargin
            )
            drawItem(c, parent, child, position, item, group, bounds)
        }
    }

    open fun drawItem(canvas: Canvas,
                      parent: RecyclerView,
                      view: View,
                      position: Int,
                      item: d.p.a.m.a<*>,
                      group: d.p.a.d_2,
                      rect: RectF) {
        // By default, do nothing.
        return
    }

}
