package app.event.decoration

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.ralvilia.ufcmma.R

/**
 * A thin line under each row of the year list and the archive, in the divider colour.
 */
class DividerDecoration : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        paint.color = parent.context.getColor(R.color.white_transparency_15)
        val height = parent.resources.displayMetrics.density.coerceAtLeast(1f)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val bottom = child.bottom.toFloat()
            canvas.drawRect(child.left.toFloat(), bottom - height, child.right.toFloat(), bottom, paint)
        }
    }
}
