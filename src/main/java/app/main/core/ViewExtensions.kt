package app.main.core

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.analytics.Analytics
import app.ui.gone
import app.ui.load
import app.ui.visible
import app.ui.setPaddings as setPaddingsKeepingBottom
import app.util.observe as observeSet
import com.bumptech.glide.request.RequestOptions

// The view helpers the video player calls, under the names it imports them by.

fun View.showContent() = visible()

fun View.hideContent() = gone()

/** Shown when [visible] is true, gone otherwise. */
fun View.toggleContent(visible: Boolean) = if (visible) showContent() else hideContent()

/** Gone when [hidden] is true, shown otherwise. */
fun View.hideContentIf(hidden: Boolean) = toggleContent(!hidden)

/** Sets the left, top and right paddings and keeps the bottom one. */
fun View.setPaddings(left: Int, top: Int, right: Int) = setPaddingsKeepingBottom(left, top, right)

fun ImageView.loadImage(url: String, requestOptions: RequestOptions, @DrawableRes placeholder: Int) =
    load(url, requestOptions, placeholder)

/** Hands each non-null value of [liveData] to [body] while the fragment's view lives. */
fun <T> Fragment.observe(liveData: LiveData<T>, body: (T) -> Unit) = observeSet(liveData, body)

fun Analytics.trackScreen(screenName: String) = trackScreen(screenName, emptyMap())
