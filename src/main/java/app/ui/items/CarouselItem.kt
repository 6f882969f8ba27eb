package app.ui.items

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_carousel.view.*
import x.w.b.o

class CarouselItem(
    private val section: d.p.a.k_2 = d.p.a.k_2(),
    private val carouselAdapter: d.p.a.e<d.p.a.m.b> = d.p.a.e(),
    private val itemDecoration: RecyclerView.l? = null,
    @DrawableRes
    private val backgroundRes: Int = android.R.color.transparent,
    private val snapEnabled: Boolean = true,
    var scrollPosition: Int? = null
) :
    d.p.a.m.a<d.p.a.m.b>() {

    init {
        carouselAdapter.m(section)
    }

    override fun g(): Int {
        return R.layout.item_carousel
    }

    override fun b(viewHolder: d.p.a.m.b, position: Int) {
        with(viewHolder.itemView) {
            with(this.recyclerView) {
                if (this.layoutManager == null) {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                }
                if (adapter != carouselAdapter) {
                    adapter = carouselAdapter
                }
                // Remove first so the same object is not added twice
                itemDecoration?.run { f0(this) }
                itemDecoration?.run { g(this) }
                onFlingListener = null
                this.setBackgroundResource(backgroundRes)
                if (snapEnabled) {
                    val snapHelper = o()
                    snapHelper.b(this)
                }
                scrollPosition?.run {
                    this@with.k0(this)
                }
            }
        }
    }

}
