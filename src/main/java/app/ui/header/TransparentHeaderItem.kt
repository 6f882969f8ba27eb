package app.ui.header

import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvilia.ufcmma.R

/**
 * heading, backgroundId and textColour are resource ids; textColour goes through getColor, so a
 * raw ARGB int would fail the lookup.
 */
data class TransparentHeaderItem(
   val heading: Int,
   val backgroundId: Int = android.R.color.transparent,
   val textColour: Int = android.R.color.white
) : d.p.a.m.a() {
   override fun b(viewHolder: d.p.a.l?, position: Int) {
      (viewHolder as d.p.a.m.b).itemView.run {
         findViewById<TextView>(R.id.header_title).run {
            setTextColor(ContextCompat.getColor(context, textColour))
            text = context.getString(heading)
         }
         findViewById<FrameLayout>(R.id.header_container).setBackgroundResource(backgroundId)
      }
   }

   override fun g(): Int {
      return R.layout.item_transparent_header
   }
}
