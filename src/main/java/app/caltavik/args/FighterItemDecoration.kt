package app.caltavik.args

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.caltavik.item.CaltaVikItem
import app.ui.ImageLoader
import app.ui.base.GroupItemDecoration
import com.ralvilia.ufcmma.R

class FighterItemDecoration : GroupItemDecoration() {
    override fun applyMargins(view: View, parent: RecyclerView, position: Int,
                              item: d.p.a.m.a<*>,
                              previousItem: d.p.a.m.a<*>?,
                              nextItem: d.p.a.m.a<*>?,
                              spanIndex: Int,
                              spanCount: Int) {
        val marginSmall = view.resources.getDimension(R.dimen.margin_small).toInt()
        val metrics = parent.context.resources.displayMetrics
        // Card width in dp; multiplied by density below to get pixels.
        val fighterCardWidth = 280
        // centres the first and last card horizontally
        val margin = ((metrics.widthPixels - fighterCardWidth * metrics.density).toFloat() / 2).toInt()
        // Items of any other type get no margins set here.
        when (item) {
            is CaltaVikItem -> {
                // A one-item list matches here first, so that card's right margin stays
                // marginSmall.
                if (position == 0) {
                    ImageLoader.setMargins(view, left = margin, right = marginSmall)
                } else if (parent.adapter?.let { position == it.itemCount - 1 } == true) {
                    ImageLoader.setMargins(view, left = marginSmall, right = margin)
                } else {
                    ImageLoader.setMargins(view, left = marginSmall, right = marginSmall)
                }
            }
        }
    }
}
