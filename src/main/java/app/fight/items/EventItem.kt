/*
 * Renders one event as a Groupie list row. bind fills the item_event layout from the EventEntity,
 * showing the canceled and postponed labels only when those flags are set, and loads the event
 * image from Firebase Storage with a placeholder. The event id is the stable item id, and the
 * landscape flag halves the row's grid span.
 */
package app.fight.items

import app.common.model.EventEntity
import app.common.util.formatDate
import app.ui.setVisible as isVisibleIf
import app.ui.load as loadStorageImage
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.storage.FirebaseStorage
import kotlinx.android.synthetic.main.item_event.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class EventItem(
        val event: EventEntity,
        val isLandscape: Boolean = false
) : Item() {
    // Layout resource of this item
    override fun getLayout(): Int = R.layout.item_event

    // Stable item id
    override fun getId(): Long {
        return event.id
    }

    // Span size
    override fun getSpanSize(
            totalSpanSize: Int,
            position: Int
    ): Int {
        // In landscape each row takes half the grid, so two events share a row; a total of 4 gives
        // 2, while an odd total rounds down, 3 giving 1.
        return if (isLandscape) totalSpanSize / 2 else totalSpanSize
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            canceledLabel.isVisibleIf(event.hasBeenCanceled)
            postponedLabel.isVisibleIf(event.hasBeenPostponed)
            eventName.text = event.name
            eventMainFight.text = event.mainFight
            eventDate.text = event.startDate.formatDate("dd MMM yyyy")

            val imageReference = FirebaseStorage.getInstance().reference.child(event.imageUrl)
            eventImage.loadStorageImage(
                    imageReference,
                    options = RequestOptions.centerCropTransform(),
                    placeholderResId = R.drawable.bg_event_background
            )
        }
    }
}
