/*
 * Kotlin extension helpers for views: visibility switches, keyboard hiding, margins and paddings,
 * Glide image loading into an ImageView, and bridges from LiveData and RxJava to fragments. Each
 * load overload builds a Glide drawable request for the ImageView, sets its model, placeholder,
 * error image and options, and starts it with into. No state is kept between calls.
 */
package app.ui

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.HideKeyboardTask
import app.ui.binding.NullSafeObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestOptions
import com.ralvilia.ufcmma.R
import com.google.firebase.storage.StorageReference
import androidx.lifecycle.LiveDataReactiveStreams

fun View.gone() {
    visibility = View.GONE
}

/**
 * Queues the task on the view's message queue rather than running it at once, and returns post's
 * Boolean result.
 */
fun View.hideKeyboard() = post(HideKeyboardTask(this))

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun ImageView.load(
    resId: Int
) {
    Glide.with(this)
        .asDrawable()
        .load(resId)
        .into(this)
}

fun ImageView.load(
    storageReference: StorageReference,
    options: RequestOptions,
    placeholderResId: Int
) {
    val request = Glide.with(this)
        .asDrawable()
    // Sets the request's model
    request.load(storageReference)
    // The same drawable shows while loading and on failure; because options are applied
    // afterwards, any placeholder or error drawable set in options overrides it.
    request
        .placeholder(placeholderResId)
        .error(placeholderResId)
        .apply(options)
        .into(this)
}

fun ImageView.load(
    url: String,
    placeholderResId: Int
) {
    val request = Glide.with(this)
        .asDrawable()
    // Sets the request's model
    request.load(url)
    request
        .placeholder(placeholderResId)
        .error(placeholderResId)
        .into(this)
}

fun ImageView.load(
    url: String,
    transform: BitmapTransformation,
    placeholderResId: Int
) {
    val request = Glide.with(this)
        .asDrawable()
    // Sets the request's model
    request.load(url)
    request
        .placeholder(placeholderResId)
        .error(placeholderResId)
        .transform(transform)
        .into(this)
}

fun ImageView.load(
    url: String,
    options: RequestOptions,
    placeholderResId: Int
) {
    val request = Glide.with(this)
        .asDrawable()
    // Sets the request's model
    request.load(url)
    request
        .placeholder(placeholderResId)
        .error(placeholderResId)
        .apply(options)
        .into(this)
}

fun ImageView.load(
    url: String,
    options: RequestOptions = RequestOptions(),
    isDark: Boolean = false
) {
    // isDark only picks the placeholder; unlike the other URL overloads, no error drawable is set
    // here.
    val placeholderResId = if (isDark) {
        R.drawable.bg_image_placeholder_dark
    } else {
        R.drawable.bg_image_placeholder_light
    }

    Glide.with(this)
        .asDrawable()
        .load(url)
        .placeholder(placeholderResId)
        .apply(options)
        .into(this)
}

/**
 * Observing with viewLifecycleOwner stops delivery when the fragment's view is destroyed; calling
 * this before onCreateView or after onDestroyView throws, because there is no view owner then.
 */
fun <T> Fragment.observe(liveData: LiveData<T>, body: (T?) -> Unit) =
    liveData.observe(viewLifecycleOwner, NullSafeObserver(body))

fun View.setInvisible(invisibleIf: Boolean) {
    visibility = if (invisibleIf) {
        View.INVISIBLE
    } else {
        View.VISIBLE
    }
}

/**
 * Each null argument keeps the current margin, so setMargins(topMargin = 8) changes only the top;
 * views whose layout params are not MarginLayoutParams are left untouched.
 */
fun View.setMargins(
    leftMargin: Int? = null,
    topMargin: Int? = null,
    rightMargin: Int? = null,
    bottomMargin: Int? = null
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.run {
        setMargins(
            leftMargin ?: this.leftMargin,
            topMargin ?: this.topMargin,
            rightMargin ?: this.rightMargin,
            bottomMargin ?: this.bottomMargin
        )
        // Reassigning layoutParams makes the view request a new layout, so the new margins take
        // effect.
        layoutParams = this
    }
}

fun View.setMarginsToGrid(gridLayoutManager: GridLayoutManager, classMargin: Int) {
    // The cast throws ClassCastException unless the view is laid out by a GridLayoutManager.
    val layoutParams = layoutParams as GridLayoutManager.LayoutParams
    // How many items of this span size fit in a row, e.g. spanCount 4 and spanSize 2 give 2.
    val maxColumns = gridLayoutManager.spanCount / layoutParams.spanSize.toFloat()
    val relativeSpan = layoutParams.spanIndex / layoutParams.spanSize.toFloat()
    val classMarginRelative = classMargin.toFloat()

    // Outer edges get the full margin and inner edges share it: with 2 columns and classMargin 16,
    // column 0 gets left 16 and right 8, and column 1 gets left 8 and right 16, so the gap between
    // them is 16.
    val leftMargin = ((maxColumns - relativeSpan) / maxColumns * classMarginRelative).toInt()
    setMargins(leftMargin = leftMargin)
    val rightMargin = ((relativeSpan + 1) / maxColumns * classMarginRelative).toInt()
    setMargins(rightMargin = rightMargin)
}

/**
 * Sets the view's paddings; a bottom left out keeps the current one.
 */
fun View.setPaddings(left: Int, top: Int, right: Int, bottom: Int = paddingBottom) =
    setPadding(left, top, right, bottom)

/**
 * Unlike setInvisible, false uses GONE, so the view also gives up its layout space.
 */
fun View.setVisible(visibleIf: Boolean) {
    visibility = if (visibleIf) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * LiveData subscribes to the Flowable only while it has active observers and cancels the
 * subscription when none remain; an error from the stream is rethrown as a RuntimeException.
 */
fun <T> Observable<T>.toLiveData(
    backPressureStrategy: BackpressureStrategy
): LiveData<T> = LiveDataReactiveStreams.fromPublisher(toFlowable(backPressureStrategy))

fun View.visible() {
    visibility = View.VISIBLE
}
