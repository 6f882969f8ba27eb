package recycler

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * The list adapter the year list and the fighter search build on: a GroupAdapter whose item-click
 * listener is set as the onClickListener property.
 */
class ItemAdapter<VH : GroupieViewHolder> : GroupAdapter<VH>() {

    /** The listener told of a tap on a row; null taps nothing. */
    var onClickListener: ItemClickListener? = null
        set(value) {
            field = value
            setOnItemClickListener(value)
        }
}
