/*
 * Lays out children horizontally and, after each horizontal scroll, scales every visible child by
 * how far its centre is from the list's centre. Scale changes only here, so a freshly laid-out
 * list keeps its old scales until it is scrolled.
 */
package com.ralvilia.onboarding.caltavik

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class CaltaVikLayoutManager(context: Context) :
    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    /**
     * Returns the distance super actually scrolled, or 0 when the orientation was switched to
     * vertical.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return if (orientation == RecyclerView.HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            val midpoint = width / 2f
            val d0 = 0.9f * midpoint
            // Shrink each child towards 0.9 scale as it moves away from the centre.
            for (i in 0 until childCount) {
                val child = getChildAt(i)!!
                val childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
                // Worked example: width 1000 gives midpoint 500 and d0 450; a child centred at 725
                // is 225 away, so scale = 1 − 0.1·225/450 = 0.95; any distance of 450 or more
                // gives 0.9.
                val scale = 1f + (0.9f - 1f) * min(d0, abs(midpoint - childMidpoint)) / d0
                child.scaleX = scale
                child.scaleY = scale
            }
            scrolled
        } else 0
    }

}
