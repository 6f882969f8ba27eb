/*
 * Forwards clicks to the InfoItem's onInfoClick, doing nothing when that callback is null.
 */
package app.ui.items

import android.view.View

class InfoClickListener(private val infoItem: InfoItem): View.OnClickListener {
    override fun onClick(v: View?) {
        infoItem.onInfoClick?.invoke()
    }
}
