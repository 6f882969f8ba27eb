package recycler

import com.xwray.groupie.Group
import com.xwray.groupie.Section

/**
 * A section of an ItemAdapter whose rows are replaced as a whole by set.
 */
class ItemAdapterSection : Section() {

    /** Replaces the section's rows with these. */
    fun set(items: Collection<Group>) = update(items)
}
