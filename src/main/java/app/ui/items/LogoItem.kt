package app.ui.items

import com.ralvilia.ufcmma.R

class LogoItem : d.p.a.m.a<d.p.a.m.b>() {

    override fun g(): Int {
        return R.layout.item_logo
    }

    override fun b(viewHolder: d.p.a.m.b, position: Int) {

    }

    override fun j(other: d.p.a.m.a<*>?): Boolean {
        return other is LogoItem
    }

}
