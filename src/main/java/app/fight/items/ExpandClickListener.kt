package app.fight.items

import android.view.View
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class ExpandClickListener(
        private val owner: FightExpandableItem,
        private val holder: GroupieViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Toggle the group and notify its parent of the removed or inserted children
        val expandableGroup = owner.expandableGroup
        // Counts before and after the toggle give the change: 5 before and 1 after reports 4
        // children removed starting at position 1.
        expandableGroup.onToggleExpanded()

        // Rebinding updates the arrow rotation for the new state.
        owner.bindFightViews(holder)

    }
}
