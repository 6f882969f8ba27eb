package app.ui.items

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_title.view.*

data class TitleItem(
    @StringRes val stringRes: Int,
    @ColorRes val titleColor: Int? = null
) : d.p.a.m.a<d.p.a.m.b>() {

    // Layout resource
    override fun g() = R.layout.item_title

    // Binds the item to the row view
    override fun b(viewHolder: d.p.a.m.b, position: Int) = with(viewHolder.itemView) {
        title.text = context.getText(stringRes)
        // A null colour leaves the text colour unchanged.
        titleColor?.let { title.setTextColor(ContextCompat.getColor(context, it)) }
        // Makes the block yield Unit rather than the nullable result of let.
        Unit
    }
}
