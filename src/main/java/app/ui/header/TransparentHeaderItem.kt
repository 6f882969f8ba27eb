/*
 * A Groupie list row that shows a heading over a background, with background and text colour set
 * per item.
 */
package app.ui.header

import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvilia.ufcmma.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/**
 * heading is a string resource id; backgroundId and textColour are colour resource ids, defaulting
 * to transparent and white.
 */
data class TransparentHeaderItem(
   val heading: Int,
   val backgroundId: Int = android.R.color.transparent,
   val textColour: Int = android.R.color.white
) : Item() {
   override fun bind(viewHolder: GroupieViewHolder, position: Int) {
      viewHolder.itemView.run {
         findViewById<TextView>(R.id.header_title).run {
            // ContextCompat resolves textColour into a colour value, because setTextColor takes a
            // colour value rather than a resource id.
            setTextColor(ContextCompat.getColor(context, textColour))
            text = context.getString(heading)
         }
         // backgroundId goes straight to setBackgroundResource, which takes a resource id.
         findViewById<FrameLayout>(R.id.header_container).setBackgroundResource(backgroundId)
      }
   }

   override fun getLayout(): Int {
      return R.layout.item_transparent_header
   }
}
