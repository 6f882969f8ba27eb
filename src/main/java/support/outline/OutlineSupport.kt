package support.outline

import app.util.ViewUtils
import com.xwray.groupie.Section

/**
 * Makes the list sections of the event videos tab (app.util.ViewUtils.withFlag under the name the
 * tab calls it by).
 */
object OutlineSupport {
    fun createSection(hideWhenEmpty: Boolean): Section = ViewUtils.withFlag(hideWhenEmpty)
}
