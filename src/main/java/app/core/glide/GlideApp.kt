package app.core.glide

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The entry the event screens load images through. Glide's annotation processor would generate it
 * from the app's Glide module; here it hands each request on to Glide itself.
 */
object GlideApp {
    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}
