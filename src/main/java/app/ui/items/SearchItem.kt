package app.ui.items

import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_search.view.*

class SearchItem(
    val onSubmit: () -> Unit,
    val onTextChanged: (text: String) -> Unit
) : d.p.a.m.a<d.p.a.m.b>() {

    override fun g(): Int {
        return R.layout.item_search
    }

    override fun b(viewHolder: d.p.a.m.b, position: Int) {
        with(viewHolder.itemView) {
            this.search.setOnQueryTextListener(SearchQueryListener(this@SearchItem))
        }
    }

}
