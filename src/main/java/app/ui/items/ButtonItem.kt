package app.ui.items

import androidx.annotation.StringRes
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_button.view.*

/**
 * Button item
 *
 * @param stringRes - the string resource for the text of the button
 * @param onButtonClick - method to call when button clicked
 * @param showArrow false removes the icon of the button.
 */
data class ButtonItem(@StringRes val stringRes: Int, val onButtonClick: () -> Unit, val showArrow: Boolean) : d.p.a.m.a<d.p.a.m.b>() {

    override fun g(): Int {
        return R.layout.item_button
    }

    override fun b(viewHolder: d.p.a.m.b, position: Int) {


        with(viewHolder.itemView) {
            button.setText(stringRes)
            button.setOnClickListener(ButtonClickListener(this@ButtonItem))
            if (!showArrow) {
                button.icon = null
            }
        }

    }

    override fun f() = stringRes.toLong()

}
