package adapterutil

import recycler.ItemAdapterSection

/**
 * A new ItemAdapterSection that hides itself while it holds no rows when hideWhenEmpty is true.
 */
fun withFlag(hideWhenEmpty: Boolean) = ItemAdapterSection().apply { setHideWhenEmpty(hideWhenEmpty) }
