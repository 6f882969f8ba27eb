package app.ui

import android.view.View
import android.widget.ImageView
import app.analytics.Analytics
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestOptions
import com.ralvilia.ufcmma.R

/**
 * The view helpers of ImageLoader.kt called in the static style (ImageLoader.load(view, ...)) that
 * the list items use.
 */
object ImageLoader {

    /** Drops any image request made for the view. */
    fun clear(view: View) = Glide.with(view).clear(view)

    fun cancel(view: View) = Glide.with(view).clear(view)

    fun load(imageView: ImageView, url: String) = imageView.load(url)

    fun load(imageView: ImageView, url: String, options: RequestOptions, placeholderResId: Int) =
        imageView.load(url, options, placeholderResId)

    fun load(imageView: ImageView, url: String, transform: BitmapTransformation, placeholderResId: Int) =
        imageView.load(url, transform, placeholderResId)

    /**
     * With circleCrop the image is also cropped to a circle; the placeholder defaults to the light
     * one.
     */
    fun loadImage(
        imageView: ImageView,
        data: String,
        requestOptions: RequestOptions,
        circleCrop: Boolean = false,
        placeholder: Int = R.drawable.bg_image_placeholder_light
    ) {
        val options = if (circleCrop) RequestOptions().apply(requestOptions).circleCrop() else requestOptions
        imageView.load(data, options, placeholder)
    }

    fun setImageResource(imageView: ImageView, imageResId: Int) = imageView.setImageResource(imageResId)

    fun setMargins(view: View, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
        view.setMargins(left, top, right, bottom)

    fun hide(view: View) = view.gone()

    fun show(view: View) = view.visible()

    fun trackScreen(analytics: Analytics, screenName: String) = analytics.trackScreen(screenName)

    /** Observes the live data for as long as the fragment's view lives; null values are dropped. */
    fun <T> observe(fragment: androidx.fragment.app.Fragment, liveData: androidx.lifecycle.LiveData<T>, body: (T) -> Unit) =
        liveData.observe(fragment.viewLifecycleOwner) { value -> value?.let(body) }

    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
}
