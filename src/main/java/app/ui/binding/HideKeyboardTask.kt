/*
 * Runnable that takes focus off the given view, then asks the input method manager to hide the
 * keyboard for that view's window.
 */
package app.ui.binding

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class HideKeyboardTask(
    private val view: View
) : Runnable {
    override fun run() {
        view.clearFocus()

        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
