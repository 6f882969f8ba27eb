/*
 * Hosts a search field that reports each text change and each submit through the two callbacks.
 */
package app.ui.items

import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_search.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class SearchItem(
    val onSubmit: () -> Unit,
    val onTextChanged: (text: String) -> Unit
) : Item() {

    override fun getLayout(): Int {
        return R.layout.item_search
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            // Each bind sets a new listener, replacing the one already on this view.
            this.search.setOnQueryTextListener(SearchQueryListener(this@SearchItem))
        }
    }

}
