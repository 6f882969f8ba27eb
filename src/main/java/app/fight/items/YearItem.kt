/*
 * Shows one archive year as a card, with a "UFC <year>" title and a cover image loaded from
 * Firebase Storage.
 */
package app.fight.items

import android.widget.ImageView
import android.widget.TextView
import app.ui.load
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.storage.FirebaseStorage
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class YearItem(val year: Int) : Item() {

    override fun getLayout(): Int = R.layout.item_year

    /**
     * The year is the item id, so two YearItems with the same year count as the same row.
     */
    override fun getId(): Long = year.toLong()

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.apply {
            findViewById<TextView>(R.id.yearText).text = "UFC $year"
            // The storage path is built from the year: 2019 gives ufc-archive/ufc2019.jpg. It is
            // passed to the load helper along with a center-crop transform and
            // bg_event_background.
            FirebaseStorage.getInstance().reference.child("ufc-archive/ufc$year.jpg").run {
                findViewById<ImageView>(R.id.yearImage)
                    .load(this, RequestOptions.centerCropTransform(), R.drawable.bg_event_background)
            }
        }
    }

}
