/*
 * Sets margins and paints backgrounds for Groupie video items in a RecyclerView. applyMargins
 * picks margins by item type from the horizontal and vertical spacing it receives. drawItem fills
 * a rectangle behind VideoItem and CarouselVideoItem views. onDraw resolves the colour into
 * backgroundColor before calling the base class, and drawItem copies that field into the shared
 * paint.
 */
package app.ui.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.GroupItemDecoration
import app.ui.items.CarouselHeaderItem
import app.ui.items.SectionHeaderItem
import app.ui.setMarginsToGrid as setGridMargins
import app.ui.setMargins
import app.ui.video.CarouselVideoItem
import app.ui.video.VideoHeaderGroup
import app.ui.video.VideoHeroItem
import app.ui.video.VideoItem
import app.ui.video.VideoListItem
import com.xwray.groupie.Group
import com.xwray.groupie.Item

class BackgroundDecoration : GroupItemDecoration() {
  val paint = Paint()
  var backgroundColor = 0

  override fun onDraw(
    canvas: Canvas,
    parent: RecyclerView, state: RecyclerView.State
  ) {
    // The colour is resolved on every draw from the parent's context, because the class holds no
    // context of its own.
    backgroundColor = ContextCompat.getColor(parent.context, android.R.color.black)
    super.onDraw(canvas, parent, state)
  }

  override fun applyMargins(
    view: View,
    parent: RecyclerView,
    position: Int,
    item: Item<*>,
    previous: Item<*>?,
    next: Item<*>?,
    horizontal: Int,
    vertical: Int
  ) {
    when (item) {
      is VideoListItem -> {
        view.setMargins(horizontal, horizontal, horizontal)
      }
      is CarouselVideoItem -> {
        view.setMargins(rightMargin = horizontal)
        // Only the first carousel card (position 0) gets a leading gap; later cards rely on the
        // previous card's right margin for spacing.
        view.setMargins(leftMargin = if (position == 0) horizontal else 0)
      }
      is CarouselHeaderItem, is SectionHeaderItem -> {
        view.setMargins(topMargin = vertical)
      }
      is VideoHeroItem -> {
        view.setMargins(horizontal, vertical, horizontal)
      }
      is VideoItem -> {
        // A card with a section header on either side drops its top margin. For example, with
        // horizontal 16 it gets top 0 instead of 16, leaving the header's own vertical top margin
        // as the gap.
        val isHeaderAtTop = previous is SectionHeaderItem || next is SectionHeaderItem
        view.setMargins(topMargin = if (isHeaderAtTop) 0 else horizontal)
        when(parent.layoutManager) {
          is GridLayoutManager -> view.setGridMargins(parent.layoutManager as GridLayoutManager, horizontal)
          else -> view.setMargins(leftMargin = horizontal, rightMargin = horizontal)
        }
      }
    }
  }

  override fun drawItem(
    canvas: Canvas,
    parent: RecyclerView,
    view: View,
    position: Int,
    item: Item<*>,
    group: Group,
    rect: RectF
  ) {
    paint.color = backgroundColor
    when (item) {
      is VideoItem -> {
        if (group !is VideoHeaderGroup) {
          canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint)
        }
      }
      is CarouselVideoItem -> canvas.drawRect(
        rect.left,
        rect.top,
        parent.x + parent.width,
        rect.bottom,
        paint
      )
    }
  }
}
