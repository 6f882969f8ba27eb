package app.fight.items2

import android.animation.ObjectAnimator
import android.graphics.Color
import app.common.model.FighterStatsEntity
import com.ralvilia.ufcmma.R
import d.i.b.a.e.o
import d.i.b.a.e.p
import d.i.b.a.e.q
import kotlinx.android.synthetic.main.item_fighter_strength_graph.view.*
import x.h.d.b.h

data class FighterStrengthGraph(private val fighterStats: FighterStatsEntity) : d.p.a.m.a() {

    override fun b(viewHolder: d.p.a.m.b, position: Int) {
        with(viewHolder.itemView) {
            val face = h.a(context, R.font.oswald_bold)

            // The label order must match the entries order below: decision, TKO, KO, takedown,
            // striking.
            val labels = listOf("Dec", "TKO", "KO", "Takedown", "Striking")

            chart.setBackgroundColor(Color.TRANSPARENT)

            chart.description.a_6 = false
            chart.webLineWidth = 1f
            chart.webColor = Color.WHITE
            chart.webLineWidthInner = 1f
            chart.webColorInner = Color.WHITE
            chart.webAlpha = 100
            chart.legend.a_6 = false

            // Takedown and striking use the accuracy fields here, while the other three use
            // percentages.
            val entries = listOf(
                    q(fighterStats.decisionPercentage.toFloat()),
                    q(fighterStats.tkoPercentage.toFloat()),
                    q(fighterStats.koPercentage.toFloat()),
                    q(fighterStats.takedownAccuracy.toFloat()),
                    q(fighterStats.sigStrkAcc.toFloat())
            )

            val set = p(entries, "")
            // replace the data set's colour list with a single white entry
            if (set.a_6 == null) {
                set.a_6 = ArrayList()
            }
            set.a_6.clear()
            set.a_6.add(Color.WHITE)
            set.z = Color.WHITE
            set.C = true
            set.A = 180
            set.B = d.i.b.a.l.g.d(2f)
            set.D = true
            set.w = false
            set.x = false

            val sets = listOf(set)
            val data = o(sets)
            data.k(h.a(context, R.font.oswald_bold))
            data.j(8f)

            data.i_3.forEach {
                it.g0(false)
            }

            data.i(Color.WHITE)

            chart.data = data
            chart.invalidate()

            // run the phaseX animation and the second animator together, 1400 ms each
            val easing = d.i.b.a.a.b.b_5
            val chartAnimator = chart.y
            val xAnimator = ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0f, 1f)
            xAnimator.interpolator = easing
            xAnimator.duration = 1400
            val yAnimator = chartAnimator.a(1400, easing)
            yAnimator.addUpdateListener(chartAnimator.a)
            xAnimator.start()
            yAnimator.start()

            val xAxis = chart.xAxis
            xAxis.d_5 = face
            xAxis.a(14f)
            xAxis.c_4 = d.i.b.a.l.g.d(0f)
            xAxis.b_5 = d.i.b.a.l.g.d(0f)
            xAxis.f = Color.WHITE
            xAxis.g_3 = LabelFormatter(labels)

            val yAxis = chart.yAxis
            yAxis.d_5 = face
            yAxis.p = 5
            yAxis.s = false
            yAxis.s = false
            yAxis.a(9f)
            // fixed value range from 0 to 60
            yAxis.B = true
            yAxis.E = 0f
            yAxis.F = Math.abs(yAxis.D - 0f)
            yAxis.C = true
            // Entries above 60 go past this fixed maximum.
            yAxis.D = 60f
            // F is recomputed only after both bounds are set, so it ends at 60 − 0 = 60. The value
            // set a few lines earlier is overwritten.
            yAxis.F = Math.abs(60f - yAxis.E)
            yAxis.v = false
        }
    }

    /**
     * This returns the same f() as FighterStatsItem for the same fighterId.
     */
    override fun f(): Long = fighterStats.fighterId.toLong()

    override fun g(): Int = R.layout.item_fighter_strength_graph
}
