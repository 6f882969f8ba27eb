package app.core.ui

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.analytics.Analytics
import app.ui.gone
import app.ui.load
import app.ui.setPaddings
import app.ui.visible
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestOptions
import app.analytics.logScreenView as trackScreenView
import app.ui.observe as observeNotNull
import app.ui.setVisible as setShown

/*
 * The view helpers of app.ui (ImageLoader.kt) in the form the event details screen and the fighter
 * profile call them.
 */

fun View.hide() = gone()

fun View.show() = visible()

infix fun View.setVisible(visibleIf: Boolean) = setShown(visibleIf)

fun View.applyPadding(left: Int, top: Int, right: Int) = setPaddings(left, top, right)

/** Pads the view's top by the given inset (the status bar), keeping its bottom padding. */
fun View.applyTopInset(left: Int, top: Int, right: Int) = setPaddings(left, top, right)

fun ImageView.loadImage(url: String, transform: BitmapTransformation, placeholderResId: Int) =
    load(url, transform, placeholderResId)

fun ImageView.loadImageWithOptions(url: String, options: RequestOptions, placeholderResId: Int) =
    load(url, options, placeholderResId)

fun Analytics.logEvent(screenName: String) = trackScreenView(screenName)

fun Analytics.logScreenView(screenName: String) = trackScreenView(screenName)

/** Observes with the view's lifecycle, skipping null values. */
fun <T> Fragment.observe(liveData: LiveData<T>, body: (T) -> Unit) =
    observeNotNull(liveData) { value -> value?.let(body) }
