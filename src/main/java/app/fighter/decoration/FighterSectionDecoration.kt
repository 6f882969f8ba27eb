/*
 * Sets the spacing of fighter profile rows and paints a black backdrop behind some of them. onDraw
 * runs under the children and walks the visible ones. For FighterStrengthGraph,
 * StrikingTakedownAccuracyItem, TotalFightsItem and FighterRecordsItem rows it fills the child's
 * decorated bounds, widened by its layout margins. applyMargins picks margins by item type.
 * sectionMargin goes only on top of headers, profile and stats rows, and item types it does not
 * list get no margins from it.
 */
package app.fighter.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fight.items2.FighterProfileItem
import app.fight.items2.FighterRecordsItem
import app.fight.items2.FighterItem
import app.fight.items2.FighterStatsItem
import app.fight.items2.FighterStrengthGraph
import app.fight.items2.LastFightCardItem
import app.fight.items2.StrikingTakedownAccuracyItem
import app.fight.items2.TotalFightsItem
import app.news.items.NewsItem
import app.ui.base.GroupItemDecoration
import app.ui.items.SectionHeaderItem
import app.ui.setGridMargins
import app.fighter.decoration.setMargins
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item

class FighterSectionDecoration : GroupItemDecoration() {

    /**
     * A single Paint is reused for every rectangle, and its colour is set to black again on each
     * pass of the loop.
     */
    private val paint: Paint = Paint()

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        val context = parent.context
        val sectionBackgroundColor = ContextCompat.getColor(context, android.R.color.black)
        for (i in 0 until childCount) {
            paint.color = sectionBackgroundColor
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // A child with no adapter position is skipped, so only it gets no backdrop this
            // frame.
            if (position == RecyclerView.NO_POSITION) {
                continue
            }
            // The adapter must be a GroupAdapter, or this cast throws.
            val item = (parent.adapter as GroupAdapter<*>).getItem(position)
            // A missing layout manager or non-margin layout params ends the whole loop, so later
            // children get no backdrop either.
            val lm = parent.layoutManager ?: break
            val columnParams = child.layoutParams as? ViewGroup.MarginLayoutParams ?: break
            // Example: decorated left 40, translationX 0 and leftMargin 16 give a left edge of 24.
            // Adding the translation keeps the rectangle under a row while it is animated.
            val left: Float = lm.getDecoratedLeft(child) + child.translationX - columnParams.leftMargin
            val top: Float = lm.getDecoratedTop(child) + child.translationY - columnParams.topMargin
            val right: Float = lm.getDecoratedRight(child) + child.translationX + columnParams.rightMargin
            val bottom: Float = lm.getDecoratedBottom(child) + child.translationY + columnParams.bottomMargin
            when (item) {
                is FighterStrengthGraph,
                is StrikingTakedownAccuracyItem,
                is TotalFightsItem,
                is FighterRecordsItem -> {
                    c.drawRect(left, top, right, bottom, paint)
                }
            }
        }
    }

    override fun applyMargins(
        view: View,
        parent: RecyclerView,
        position: Int,
        item: Item<*>,
        previousItem: Item<*>?,
        nextItem: Item<*>?,
        margin: Int,
        sectionMargin: Int
    ) {
        // Each branch sets only the sides it names. FighterItem and LastFightCardItem also get a
        // top margin, and TotalFightsItem gets a bottom one.
        when (item) {
            is FighterItem -> view.setMargins(margin, top = margin, end = margin)
            is FighterStrengthGraph -> view.setMargins(margin, end = margin)
            is StrikingTakedownAccuracyItem -> view.setMargins(margin, end = margin)
            is LastFightCardItem -> view.setMargins(margin, top = margin, end = margin)

            is SectionHeaderItem,
            is FighterProfileItem,
            is FighterStatsItem -> view.setMargins(top = sectionMargin)

            is NewsItem -> {
                view.setMargins(top = margin)
                // Grid layouts get per-column margins from setGridMargins. Any other layout gets
                // the same call the graph rows use.
                when (val lm = parent.layoutManager) {
                    is GridLayoutManager -> view.setGridMargins(lm, margin)
                    else -> view.setMargins(margin, end = margin)
                }
            }

            is TotalFightsItem -> view.setMargins(margin, end = margin, bottom = margin)

            is FighterRecordsItem -> view.setMargins(margin, end = margin)
        }
    }
}
