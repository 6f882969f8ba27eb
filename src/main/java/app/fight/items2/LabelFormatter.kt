/*
 * Maps an axis value to a label by truncating it to an index taken modulo the list size, so 6.0
 * with five labels gives labels[1].
 */
package app.fight.items2

import com.github.mikephil.charting.formatter.ValueFormatter

class LabelFormatter(private val labels: List<String>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return labels[value.toInt() % labels.size]
    }
}
