/*
 * Holds an activity together with any number of its views.
 */
package app.ui.common

import android.app.Activity
import android.view.View

class ActivityViews(
    val activity: Activity,
    vararg val views: View
)
