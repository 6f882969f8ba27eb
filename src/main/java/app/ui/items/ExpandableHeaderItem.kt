/*
 * Renders the header row of an expandable group from a string resource and reports that resource
 * id as its item id.
 */
package app.ui.items

import androidx.annotation.StringRes
import com.ralvilia.ufcmma.R
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import kotlinx.android.synthetic.main.item_expandable_header.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class ExpandableHeaderItem(@StringRes val stringRes: Int) : Item(),
    ExpandableItem {

    override fun getLayout(): Int {
        return R.layout.item_expandable_header
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        with(viewHolder.itemView) {
            headerText.text = context.getString(stringRes)
        }

    }

    override fun getId() = stringRes.toLong()

    /**
     * The group passed in is not stored, so this item cannot toggle expansion itself.
     */
    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
    }

}
