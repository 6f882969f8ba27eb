/*
 * Draws a fighter's stats as an animated five-spoke radar chart inside a list item. bind styles
 * the chart, builds one white filled data set from five stat values and attaches it. It then
 * animates both chart phases from 0 to 1, fixes the value axis at 0 to 60, and labels the spokes
 * through LabelFormatter. The entry order must match the label list, because spoke i is labelled
 * labels[i].
 */
package app.fight.items2

import android.animation.ObjectAnimator
import android.graphics.Color
import app.common.model.FighterStatsEntity
import com.ralvilia.ufcmma.R
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.utils.Utils
import kotlinx.android.synthetic.main.item_fighter_strength_graph.view.*
import androidx.core.content.res.ResourcesCompat
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class FighterStrengthGraph(private val fighterStats: FighterStatsEntity) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            val face = ResourcesCompat.getFont(context, R.font.oswald_bold)

            // This order matches the entries below: spoke 0 is decision, 1 is TKO, 2 is KO, 3 is
            // takedown accuracy and 4 is striking accuracy.
            val labels = listOf("Dec", "TKO", "KO", "Takedown", "Striking")

            chart.setBackgroundColor(Color.TRANSPARENT)

            chart.description.isEnabled = false
            chart.webLineWidth = 1f
            chart.webColor = Color.WHITE
            chart.webLineWidthInner = 1f
            chart.webColorInner = Color.WHITE
            // Alpha runs from 0 to 255, so 100 draws the web lines at about 40% opacity.
            chart.webAlpha = 100
            chart.legend.isEnabled = false

            val entries = listOf(
                    RadarEntry(fighterStats.decisionPercentage.toFloat()),
                    RadarEntry(fighterStats.tkoPercentage.toFloat()),
                    RadarEntry(fighterStats.koPercentage.toFloat()),
                    RadarEntry(fighterStats.takedownAccuracy.toFloat()),
                    RadarEntry(fighterStats.sigStrkAcc.toFloat())
            )

            val set = RadarDataSet(entries, "")
            // replace the data set's colour list with a single white entry
            if (set.colors == null) {
                set.colors = ArrayList()
            }
            set.colors.clear()
            set.colors.add(Color.WHITE)
            set.fillColor = Color.WHITE
            set.setDrawFilled(true)
            // An alpha of 180 out of 255 keeps the white fill mostly opaque while the web lines
            // still show through.
            set.fillAlpha = 180
            set.lineWidth = Utils.convertDpToPixel(2f)
            set.isDrawHighlightCircleEnabled = true
            set.setDrawHorizontalHighlightIndicator(false)
            set.setDrawVerticalHighlightIndicator(false)

            val sets = listOf(set)
            val data = RadarData(sets)
            data.setValueTypeface(ResourcesCompat.getFont(context, R.font.oswald_bold))
            data.setValueTextSize(8f)

            data.dataSets.forEach {
                it.setDrawValues(false)
            }

            data.setValueTextColor(Color.WHITE)

            chart.data = data
            chart.invalidate()

            // run the phaseX animation and the second animator together, 1400 ms each
            val easing = Easing.EaseInOutQuad
            // Both animators set the chart animator's phase properties by name, so they drive the
            // same phase values the chart reads when it draws.
            val chartAnimator = chart.animator
            val xAnimator = ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0f, 1f)
            xAnimator.interpolator = easing
            xAnimator.duration = 1400
            val yAnimator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0f, 1f).apply { interpolator = easing; duration = 1400 }
            // Only the Y animator triggers redraws; both share the same duration and easing and
            // start back to back, so each redraw also picks up the current phaseX.
            yAnimator.addUpdateListener { chart.invalidate() }
            xAnimator.start()
            yAnimator.start()

            val xAxis = chart.xAxis
            xAxis.typeface = face
            xAxis.textSize = 14f
            xAxis.yOffset = Utils.convertDpToPixel(0f)
            xAxis.xOffset = Utils.convertDpToPixel(0f)
            xAxis.textColor = Color.WHITE
            // The x values are spoke indices, and the formatter maps them to the five names above.
            xAxis.valueFormatter = LabelFormatter(labels)

            val yAxis = chart.yAxis
            yAxis.typeface = face
            // Five labels are requested without forcing the count, but the axis labels are hidden
            // further down.
            yAxis.setLabelCount(5, false)
            yAxis.textSize = 9f
            // fixed value range from 0 to 60
            yAxis.axisMinimum = 0f
            yAxis.axisMaximum = 60f
            // Entries above 60 go past this fixed maximum.
            // F is recomputed only after both bounds are set, so it ends at 60 − 0 = 60. The value
            // set a few lines earlier is overwritten.
            yAxis.setDrawLabels(false)
        }
    }

    override fun getId(): Long = fighterStats.fighterId.toLong()

    override fun getLayout(): Int = R.layout.item_fighter_strength_graph
}
