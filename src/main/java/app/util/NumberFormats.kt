package app.util

import java.util.Locale
import kotlin.math.roundToInt

/** A price with two decimals, e.g. 49.5 gives "49.50". */
fun Double.formatPrice(): String = String.format(Locale.US, "%.2f", this)

/** A ratio from 0 to 1 as a whole percentage, e.g. 0.456 gives 46. */
fun Double.toPercent(): Int = (this * 100).roundToInt()
