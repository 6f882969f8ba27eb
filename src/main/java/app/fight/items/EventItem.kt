package app.fight.items

import app.common.model.EventEntity
import app.common.util.formatDate
import app.util.isVisibleIf
import app.util.loadStorageImage
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.storage.FirebaseStorage
import kotlinx.android.synthetic.main.item_event.view.*

data class EventItem(
        val event: EventEntity,
        val isLandscape: Boolean = false
) : d.p.a.m.a() {
    // Layout resource of this item
    override fun g(): Int = R.layout.item_event

    // Stable item id
    override fun f(): Long {
        // The event id serves as the stable id, so two items for one event share it.
        return event.id
    }

    // Span size
    override fun i(
            totalSpanSize: Int,
            position: Int
    ): Int {
        // In landscape an event takes half the row: 4 spans give 2, so two events sit side by
        // side; an odd total rounds down.
        return if (isLandscape) totalSpanSize / 2 else totalSpanSize
    }

    override fun b(viewHolder: d.p.a.m.b, position: Int) {
        with(viewHolder.itemView) {
            canceledLabel.isVisibleIf(event.hasBeenCanceled)
            postponedLabel.isVisibleIf(event.hasBeenPostponed)
            eventName.text = event.name
            eventMainFight.text = event.mainFight
            eventDate.text = event.startDate.formatDate("dd MMM yyyy")

            // imageUrl is treated as a path under the root of the default Firebase Storage bucket.
            val imageReference = FirebaseStorage.getInstance().reference.child(event.imageUrl)
            eventImage.loadStorageImage(
                    imageReference,
                    options = RequestOptions.centerCropTransform(),
                    defaultResId = R.drawable.bg_event_background
            )
        }
    }
}
