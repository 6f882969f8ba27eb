package app.ui.items

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_info.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/**
 * Adapter item that shows an info text and an optional ok button.
 *
 * @param titleText - the string resource of the info text
 * @param onInfoClick - the method to call when the ok button is clicked; the button is hidden when null
 * @param backgroundColor - the color of the background of the item. [ColorRes] will be used.
 */
data class InfoItem(
    @StringRes
    val titleText: Int,
    val onInfoClick: (() -> Unit)? = null,
    @ColorRes
    val backgroundColor: Int = android.R.color.white
) :
    Item() {
    override fun getLayout(): Int {
        return R.layout.item_info
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {

            this.root.setBackgroundColor(
                ContextCompat.getColor(
                    this.context,
                    this@InfoItem.backgroundColor
                )
            )

            this.infoText.setText(this@InfoItem.titleText)

            okButton.setOnClickListener(InfoClickListener(this@InfoItem))
            okButton.visibility = if (onInfoClick == null) View.GONE else View.VISIBLE

        }
    }

    override fun getId(): Long {
        return titleText.toLong()
    }
}
