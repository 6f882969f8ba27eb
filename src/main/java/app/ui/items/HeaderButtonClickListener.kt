/*
 * Forwards header button clicks to the item's current onButtonClick callback, when set.
 */
package app.ui.items

import android.view.View

class HeaderButtonClickListener(private val sectionHeaderItem: SectionHeaderItem): View.OnClickListener {
    override fun onClick(view: View) {
        sectionHeaderItem.onButtonClick?.invoke()
    }
}
