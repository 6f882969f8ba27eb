/*
 * Forwards a tap on a menu row to that row's clickListener and does nothing when the listener is
 * null.
 */
package app.ui.header

import android.view.View

internal class MoreItemClickListener(
    private val item: MoreItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        item.clickListener?.invoke()
    }
}
