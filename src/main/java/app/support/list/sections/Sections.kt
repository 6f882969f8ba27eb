package app.support.list.sections

import adapterutil.withFlag

/** A new section that hides itself while it holds no rows when hideWhenEmpty is true. */
fun createSection(hideWhenEmpty: Boolean) = withFlag(hideWhenEmpty)
