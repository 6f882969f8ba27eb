package recycler

import com.xwray.groupie.OnItemClickListener

/** A tap on a row of an ItemAdapter: the tapped item and its view. */
fun interface ItemClickListener : OnItemClickListener
