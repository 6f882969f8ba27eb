/*
 * Sets per-item margins for the article list. Hero items get large side margins and a small top
 * margin. News items get a large top margin unless a section header is directly before or after
 * them, and they take their side margins from the grid when one is used.
 */
package app.news.decor

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.news.items.NewsHeroItem
import app.news.items.NewsItem
import app.ui.base.GroupItemDecoration
import app.ui.items.SectionHeaderItem
import app.ui.setMarginsToGrid as setGridMargins
import app.ui.setMargins
import com.xwray.groupie.Item

class ArticleItemDecorator : GroupItemDecoration() {
	override fun applyMargins(
			view: View, parent: RecyclerView, position: Int,
			item: Item<*>, previous: Item<*>?,
			next: Item<*>?, large: Int, small: Int
	) {
		when (item) {
			is NewsHeroItem -> view.setMargins(leftMargin = large, topMargin = small, rightMargin = large)
			is NewsItem -> {
				val hasSectionHeader: Boolean = previous is SectionHeaderItem || next is SectionHeaderItem
				view.setMargins(topMargin = if (hasSectionHeader) 0 else large)
				// Any other layout manager, or none, falls back to fixed large left and right
				// margins.
				val layoutManager = parent.layoutManager as? GridLayoutManager
				if (layoutManager != null) {
					view.setGridMargins(layoutManager, large)
				} else {
					view.setMargins(leftMargin = large, rightMargin = large)
				}
			}
		}
	}
}
