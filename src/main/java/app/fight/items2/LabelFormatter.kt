package app.fight.items2

import d.i.b.a.f.e

class LabelFormatter(private val labels: List<String>) : e() {
    /**
     * Values wrap with modulo, so with five labels a value of 5 maps back to the first label. An
     * empty list throws on division by zero.
     */
    override fun b(value: Float): String {
        return labels[value.toInt() % labels.size]
    }
}
