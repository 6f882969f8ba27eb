/*
 * Renders a labelled switch row. Its initial state comes from check, and later changes reach
 * onCheckChangedListener through SwitchCheckedListener.
 */
package app.ui.items

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_switch.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class SwitchItem(
    private val check: Boolean,
    val onCheckChangedListener: (Boolean) -> Unit,
    @StringRes val stringRes: Int,
    @ColorRes val titleColor: Int?
) : Item() {

    // Same item when it is a switch with the same title
    override fun isSameAs(other: com.xwray.groupie.Item<*>) = other is SwitchItem && other.stringRes == stringRes

    // Layout resource
    override fun getLayout() = R.layout.item_switch

    // Binds the item to the row view
    override fun bind(viewHolder: GroupieViewHolder, position: Int) = with(viewHolder.itemView) {
        // Detaching the listener before setting isChecked stops the programmatic change from
        // firing the callback. For example, a recycled switch that was on would otherwise report
        // false when rebound as off.
        toggle.setOnCheckedChangeListener(null)
        toggle.isChecked = check
        toggle.setOnCheckedChangeListener(SwitchCheckedListener(this@SwitchItem))
        toggle.setText(context.getText(stringRes))
        // A null titleColor keeps the view's current text colour.
        titleColor?.let {
            toggle.setTextColor(
                ContextCompat.getColor(
                    context,
                    it
                )
            )
        }
        Unit
    }
}
