/*
 * Relays each checked change of a switch to its SwitchItem's onCheckChangedListener with the new
 * state.
 */
package app.ui.items

import android.widget.CompoundButton

internal class SwitchCheckedListener(
    private val item: SwitchItem
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: CompoundButton, check: Boolean) {
        item.onCheckChangedListener.invoke(check)
    }
}
