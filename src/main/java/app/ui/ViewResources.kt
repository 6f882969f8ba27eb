package app.ui

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.request.RequestOptions

/**
 * Loads the image at [url] with the given options, showing [placeholder] while it loads and when
 * it fails (the named form the rating screen calls).
 */
fun ImageView.loadImage(url: String, requestOptions: RequestOptions, @DrawableRes placeholder: Int) =
    load(url, requestOptions, placeholder)

/**
 * Sets the view's background to the drawable resource [resId].
 */
fun View.setBackground(@DrawableRes resId: Int) = setBackgroundResource(resId)
