package recycler

/** The row holder of an ItemAdapter. */
typealias ItemViewHolder = com.xwray.groupie.GroupieViewHolder
