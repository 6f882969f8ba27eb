/*
 * Takes the prepared share Intent, wraps it in a system chooser titled with a localized string,
 * and launches it from the fragment's activity, which must be attached.
 */
package app.gallery.photo

import android.content.Intent
import com.ralvilia.galleries.photo.PhotoFragment
import com.ralvilia.ufcmma.R
import io.reactivex.functions.Consumer

class ShareIntentConsumer(private val fragment: PhotoFragment) : Consumer<Any> {
    override fun accept(sendIntent: Any) {
        val actualIntent = sendIntent as Intent
        val chooser = Intent.createChooser(actualIntent, fragment.getString(R.string.galleries_share_picture))
        fragment.requireActivity().startActivity(chooser)
    }
}
