/*
 * Renders a title row from a string resource, applying a text colour only when one is given.
 */
package app.ui.items

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_title.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class TitleItem(
    @StringRes val stringRes: Int,
    @ColorRes val titleColor: Int? = null
) : Item() {

    // Layout resource
    override fun getLayout() = R.layout.item_title

    // Binds the item to the row view
    override fun bind(viewHolder: GroupieViewHolder, position: Int) = with(viewHolder.itemView) {
        // getText keeps any styling defined in the string resource.
        title.text = context.getText(stringRes)
        titleColor?.let { title.setTextColor(ContextCompat.getColor(context, it)) }
        // Unit matches the with block's value to bind's Unit return type.
        Unit
    }
}
