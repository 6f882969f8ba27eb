/*
 * Renders a selectable text row. A selected row shows a tick and a highlighted background behind
 * bold white text. An unselected row hides both and uses plain black text.
 */
package app.ui.items

import android.graphics.Typeface
import android.os.Build
import app.ui.gone as hide
import app.ui.visible as show
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_selectable_row.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/**
 * selected is a var, so callers can flip it and rebind. When rowId is null the id is the text's
 * hash, so two id-less rows with equal text share an id.
 */
data class SelectableRowItem(
    val rowId: Long?,
    val selectableText: String,
    var selected: Boolean,
    val isCompetition: Boolean = false
) : Item() {

    // Item id: the row id, else the hash of the text
    override fun getId() = rowId ?: selectableText.hashCode().toLong()

    // Layout resource
    override fun getLayout() = R.layout.item_selectable_row

    // Binds the item to the row view
    override fun bind(
        viewHolder: GroupieViewHolder,
        position: Int
    ) = with(viewHolder.itemView) {
        rowText.text = selectableText

        // Both branches set every styled property, so a recycled view carries no state over from
        // its previous row. Below API 23 the getColor overload without a theme is used.
        if(selected) {
            tick.show()
            selectedBackground.show()
            rowText.setTextColor(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                resources.getColor(android.R.color.white, null)
            } else {
                resources.getColor(android.R.color.white)
            })
            rowText.setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            tick.hide()
            selectedBackground.hide()
            rowText.setTextColor(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                resources.getColor(android.R.color.black, null)
            } else {
                resources.getColor(android.R.color.black)
            })
            rowText.setTypeface(Typeface.DEFAULT)
        }
    }
}
