package app.ui.items

import androidx.annotation.StringRes
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_button.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/**
 * Button item
 *
 * @param stringRes - the string resource for the text of the button
 * @param onButtonClick - method to call when button clicked
 * @param showArrow false removes the icon of the button.
 */
data class ButtonItem(@StringRes val stringRes: Int, val onButtonClick: () -> Unit, val showArrow: Boolean) : Item() {

    override fun getLayout(): Int {
        return R.layout.item_button
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {


        with(viewHolder.itemView) {
            button.setText(stringRes)
            button.setOnClickListener(ButtonClickListener(this@ButtonItem))
            if (!showArrow) {
                button.icon = null
            }
        }

    }

    override fun getId() = stringRes.toLong()

}
