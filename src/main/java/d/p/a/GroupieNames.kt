package d.p.a

/**
 * Groupie's base view holder under the obfuscated name the video hub's click listener names it by.
 */
typealias l = com.xwray.groupie.GroupieViewHolder
