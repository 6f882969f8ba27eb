package app.ui.items

import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.ui.hide
import app.ui.show
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_header.view.*

data class HeaderItem(
    @StringRes
    val titleText: Int? = null,
    @ColorRes
    val titleColor: Int? = null,
    val title: String? = null,
    val gravityCenter: Boolean = false
) : d.p.a.m.a<d.p.a.m.b>() {

    override fun g(): Int {
        return R.layout.item_header
    }

    override fun b(viewHolder: d.p.a.m.b, position: Int) {
        with(viewHolder.itemView) {
            titleText?.let {
                headerTitle.setText(titleText)
                headerTitle.show()
            } ?: title?.let {
                headerTitle.text = it
                headerTitle.show()
            } ?: headerTitle.hide()
            titleColor?.let {
                headerTitle.setTextColor(ContextCompat.getColor(context, it))
            }
            if (gravityCenter) {
                headerTitle.gravity = Gravity.CENTER_HORIZONTAL
            }
        }
    }

    override fun f(): Long {
        return titleText?.toLong() ?: -1L
    }
}
