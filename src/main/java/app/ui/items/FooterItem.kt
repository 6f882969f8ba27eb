package app.ui.items

import com.ralvilia.ufcmma.R

class FooterItem : d.p.a.m.a<d.p.a.m.b>() {

    override fun g(): Int {
        return R.layout.item_adapter_footer
    }

    override fun b(viewHolder: d.p.a.m.b, position: Int) {

    }

    override fun j(other: d.p.a.m.a<*>?): Boolean {
        return other is FooterItem
    }

}
