package d.p.a.m

/**
 * Groupie's item as an item-click listener receives it, under the obfuscated name the video hub's
 * click listener names it by; the listener hands on items of any view holder.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias a<VH> = com.xwray.groupie.Item<*>

/** Groupie's kotlin-android-extensions view holder, under the obfuscated name the video hub uses. */
typealias b = com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
