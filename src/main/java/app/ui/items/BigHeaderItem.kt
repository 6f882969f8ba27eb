/*
 * Binds one header title into the item_big_header layout, taking its text from a string resource,
 * else from a plain string, else hiding it, with optional text color and horizontal centering.
 */
package app.ui.items

import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.ui.gone as hide
import app.ui.visible as show
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_big_header.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class BigHeaderItem(
    @StringRes
    val titleText: Int? = null,
    @ColorRes
    val titleColor: Int? = null,
    val title: String? = null,
    val gravityCenter: Boolean = false
) : Item() {

    override fun getLayout(): Int {
       return R.layout.item_big_header
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            // titleText takes priority over title; when both are null, the elvis chain ends by
            // hiding the title view.
            titleText?.let {
                this.headerTitle.setText(titleText)
                headerTitle.show()
            } ?: title?.let {
                this.headerTitle.text = it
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

    override fun getId(): Long {
        // The string resource id doubles as the item id, so items built with only a plain title
        // all get -1.
        return titleText?.toLong() ?: -1L
    }

}
