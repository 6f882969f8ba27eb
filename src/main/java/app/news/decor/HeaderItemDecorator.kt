/*
 * Pads only news items. Each gets small top and bottom padding and large right padding, plus large
 * left padding when it sits at position 0.
 */
package app.news.decor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.news.items.NewsItem
import app.ui.base.GroupItemDecoration
import app.ui.setPaddings
import com.xwray.groupie.Item

class HeaderItemDecorator : GroupItemDecoration() {
	override fun applyMargins(
			view: View, parent: RecyclerView, position: Int, item: Item<*>, previous: Item<*>?,
			next: Item<*>?, large: Int, small: Int
	) {
		if (item is NewsItem) {
			view.setPaddings(if (position == 0) large else 0, small, large, small)
		}
	}
}
