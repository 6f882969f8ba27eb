package app.ui.items

import com.ralvilia.ufcmma.R

class DummyItem : d.p.a.m.a<d.p.a.m.b>() {

    override fun g(): Int {
        return R.layout.item_dummy
    }

    override fun b(viewHolder: d.p.a.m.b, position: Int) {
    }
}
