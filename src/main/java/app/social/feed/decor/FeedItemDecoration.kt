/*
 * Item decoration that gives margins only to SocialItem rows and leaves the margins of every other
 * item type unchanged.
 */
package app.social.feed.decor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.social.item.SocialItem
import app.ui.base.GroupItemDecoration
import app.ui.setMargins
import com.xwray.groupie.Item

class FeedItemDecoration : GroupItemDecoration() {
    override fun applyMargins(
        view: View,
        recyclerView: RecyclerView,
        position: Int,
        item: Item<*>,
        previous: Item<*>?,
        next: Item<*>?,
        spanCount: Int,
        margin: Int,
    ) {
        if (item is SocialItem) {
            // setMargins receives the same margin value three times; neighbouring items, position
            // and spanCount do not affect the result.
            view.setMargins(margin, margin, margin)
        }
    }
}
