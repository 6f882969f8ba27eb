package app.fight.items

import android.view.View

class ExpandClickListener(
        private val owner: FightExpandableItem,
        private val holder: d.p.a.m.b
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Toggle the group and notify its parent of the removed or inserted children
        val expandableGroup = owner.expandableGroup
        // Counts before and after the toggle give the change: 5 before and 1 after reports 4
        // children removed starting at position 1.
        val initialItemCount = expandableGroup.d()
        expandableGroup.b = !expandableGroup.b
        val currentItemCount = expandableGroup.d()

        when {
            initialItemCount > currentItemCount -> {
                expandableGroup.a.d(
                        expandableGroup, currentItemCount,
                        initialItemCount - currentItemCount
                )
            }
            else -> {
                expandableGroup.a.c(
                        expandableGroup, initialItemCount,
                        currentItemCount - initialItemCount
                )
            }
        }

        // Rebinding updates the arrow rotation for the new state.
        owner.bindFightViews(holder)

    }
}
