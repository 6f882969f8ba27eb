package app.ui

import a0.c.a
import a0.c.l
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.HideKeyboardTask
import app.ui.binding.NullSafeObserver
import app.view.util.ViewRequestManagers
import com.ralvilia.ufcmma.R
import d.j.c.y.i
import x.p.n

fun View.gone() {
    visibility = View.GONE
}

/**
 * Posted, so the hide runs later on the view's message queue rather than during this call.
 */
fun View.hideKeyboard() = post(HideKeyboardTask(this))

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun ImageView.load(
    resId: Int
) {
    ViewRequestManagers.getRequestManager(this)
        .k()
        .J(resId)
        .I(this)
}

fun ImageView.load(
    storageReference: i,
    options: d.e.a.s.e,
    placeholderResId: Int
) {
    val request = ViewRequestManagers.getRequestManager(this)
        .k()
    // Sets the request's model
    request.J = storageReference
    request.M = true
    request
        .s(placeholderResId)
        .i(placeholderResId)
        .N_2(options)
        .I(this)
}

fun ImageView.load(
    url: String,
    placeholderResId: Int
) {
    val request = ViewRequestManagers.getRequestManager(this)
        .k()
    // Sets the request's model
    request.J = url
    request.M = true
    request
        .s(placeholderResId)
        .i(placeholderResId)
        .I(this)
}

fun ImageView.load(
    url: String,
    transform: d.e.a.o.n.b.e,
    placeholderResId: Int
) {
    val request = ViewRequestManagers.getRequestManager(this)
        .k()
    // Sets the request's model
    request.J = url
    request.M = true
    request
        .s(placeholderResId)
        .i(placeholderResId)
        .z(transform, true)
        .I(this)
}

fun ImageView.load(
    url: String,
    options: d.e.a.s.e,
    placeholderResId: Int
) {
    val request = ViewRequestManagers.getRequestManager(this)
        .k()
    // Sets the request's model
    request.J = url
    request.M = true
    request
        .s(placeholderResId)
        .i(placeholderResId)
        .N_2(options)
        .I(this)
}

/**
 * Placeholder defaults to the light drawable. Unlike the overloads above, the placeholder is
 * passed only to s(...), not to i(...).
 */
fun ImageView.load(
    url: String,
    options: d.e.a.s.e = d.e.a.s.e(),
    isDark: Boolean = false
) {
    val placeholderResId = if (isDark) {
        R.drawable.bg_image_placeholder_dark
    } else {
        R.drawable.bg_image_placeholder_light
    }

    ViewRequestManagers.getRequestManager(this)
        .k()
        .L(url)
        .s(placeholderResId)
        .N_2(options)
        .I(this)
}

/**
 * The body receives T?, so it must handle null values.
 */
fun <T> Fragment.observe(liveData: LiveData<T>, body: (T?) -> Unit) =
    liveData.e(T(), NullSafeObserver(body))

fun View.setInvisible(invisibleIf: Boolean) {
    visibility = if (invisibleIf) {
        View.INVISIBLE
    } else {
        View.VISIBLE
    }
}

fun View.setMargins(
    leftMargin: Int? = null,
    topMargin: Int? = null,
    rightMargin: Int? = null,
    bottomMargin: Int? = null
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.run {
        // A null argument keeps that side's current margin, so callers can change one side only.
        // Views without margin layout params are left unchanged.
        setMargins(
            leftMargin ?: this.leftMargin,
            topMargin ?: this.topMargin,
            rightMargin ?: this.rightMargin,
            bottomMargin ?: this.bottomMargin
        )
        // Reassigning layoutParams makes the view apply the changed margins.
        layoutParams = this
    }
}

/**
 * Throws ClassCastException unless the view's params are GridLayoutManager.b. Example: M = 4, j =
 * 1, i = 1, classMargin = 16 gives maxColumns 4 and relativeSpan 1, so left = (4 - 1) / 4 * 16 =
 * 12 and right = (1 + 1) / 4 * 16 = 8. toInt() truncates any fraction.
 */
fun View.setMarginsToGrid(gridLayoutManager: GridLayoutManager, classMargin: Int) {
    val layoutParams = layoutParams as GridLayoutManager.b
    val maxColumns = gridLayoutManager.M / layoutParams.j.toFloat()
    val relativeSpan = layoutParams.i / layoutParams.j.toFloat()
    val classMarginRelative = classMargin.toFloat()

    val leftMargin = ((maxColumns - relativeSpan) / maxColumns * classMarginRelative).toInt()
    setMargins(leftMargin = leftMargin)
    val rightMargin = ((relativeSpan + 1) / maxColumns * classMarginRelative).toInt()
    // Each setMargins call touches one side, so the left margin set above is kept.
    setMargins(rightMargin = rightMargin)
}

fun View.setVisible(visibleIf: Boolean) {
    visibility = if (visibleIf) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun <T> l<T>.toLiveData(
    backPressureStrategy: a
): LiveData<T> = n(y(backPressureStrategy))

fun View.visible() {
    visibility = View.VISIBLE
}
