/*
 * Hands every click to the wrapped ButtonItem's onButtonClick, ignoring which view was clicked.
 */
package app.ui.items

import android.view.View

class ButtonClickListener(private val buttonItem: ButtonItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        buttonItem.onButtonClick()
    }
}
