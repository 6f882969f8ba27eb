package app.ui.common

import android.content.Intent
import android.net.Uri
import java.io.File
import java.util.concurrent.Callable

/**
 * Makes the share intent for a rendered view: the PNG file as the stream and content as the text.
 */
class ShareIntentCallable(
    private val helper: ViewShareHelper,
    private val file: File,
    private val content: String
) : Callable<Intent> {
    override fun call(): Intent = Intent(Intent.ACTION_SEND).apply {
        type = "image/png"
        putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        putExtra(Intent.EXTRA_TEXT, content)
    }
}
