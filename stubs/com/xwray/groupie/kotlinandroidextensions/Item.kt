// Stand-in for groupie-kotlin-android-extensions' Item (served only by JitPack, not here): an Item
// bound to the GroupieViewHolder of this package.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View

abstract class Item : com.xwray.groupie.Item<GroupieViewHolder>() {
    override fun createViewHolder(itemView: View): GroupieViewHolder = GroupieViewHolder(itemView)
}
