/*
 * Hosts a horizontally scrolling nested list inside one row of an outer list. The section passed
 * in is added once to the inner adapter in init, so callers fill the carousel by changing that
 * section. bind only wires the inner RecyclerView to that adapter and applies the decoration,
 * background, snapping and scroll position.
 */
package app.ui.items

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_carousel.view.*
import androidx.recyclerview.widget.LinearSnapHelper
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class CarouselItem(
    val section: Section = Section(),
    private val carouselAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter(),
    private val itemDecoration: RecyclerView.ItemDecoration? = null,
    @DrawableRes
    private val backgroundRes: Int = android.R.color.transparent,
    private val snapEnabled: Boolean = true,
    var scrollPosition: Int? = null
) :
    Item() {

    /** The same carousel under the parameter names the video screens' hub uses. */
    constructor(section: Section, adapter: GroupAdapter<GroupieViewHolder>, decoration: RecyclerView.ItemDecoration?) :
        this(section, carouselAdapter = adapter, itemDecoration = decoration)

    init {
        carouselAdapter.add(section)
    }

    override fun getLayout(): Int {
        return R.layout.item_carousel
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            with(this.recyclerView) {
                // An existing layout manager and adapter are kept, so rebinding does not reset the
                // inner list.
                if (this.layoutManager == null) {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                }
                if (adapter != carouselAdapter) {
                    adapter = carouselAdapter
                }
                // Remove first so the same object is not added twice
                itemDecoration?.run { removeItemDecoration(this) }
                itemDecoration?.run { addItemDecoration(this) }
                // Each bind attaches a new LinearSnapHelper, which throws if a fling listener is
                // already set, so the old one is cleared first.
                onFlingListener = null
                this.setBackgroundResource(backgroundRes)
                if (snapEnabled) {
                    val snapHelper = LinearSnapHelper()
                    snapHelper.attachToRecyclerView(this)
                }
                // A non-null scrollPosition is applied on every bind, not only the first.
                scrollPosition?.run {
                    this@with.scrollToPosition(this)
                }
            }
        }
    }

}
