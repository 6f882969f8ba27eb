package app.ui.items

import androidx.annotation.StringRes
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_expandable_header.view.*

class ExpandableHeaderItem(@StringRes val stringRes: Int) : d.p.a.m.a<d.p.a.m.b>(),
    d.p.a.c {

    override fun g(): Int {
        return R.layout.item_expandable_header
    }

    override fun b(viewHolder: d.p.a.m.b, position: Int) {

        with(viewHolder.itemView) {
            headerText.text = context.getString(stringRes)
        }

    }

    override fun f() = stringRes.toLong()

    override fun a(onToggleListener: d.p.a.b) {
    }

}
