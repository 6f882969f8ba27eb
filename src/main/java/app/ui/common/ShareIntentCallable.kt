package app.ui.common

import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import java.util.concurrent.Callable

/**
 * Makes the share intent for a rendered view: the PNG file as the stream, handed out through the
 * app's FileProvider as a content link, and content as the text.
 */
class ShareIntentCallable(
    private val helper: ViewShareHelper,
    private val file: File,
    private val content: String
) : Callable<Intent> {
    override fun call(): Intent = Intent(Intent.ACTION_SEND).apply {
        type = "image/png"
        putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(helper.context, helper.context.packageName + ".fileprovider", file))
        putExtra(Intent.EXTRA_TEXT, content)
    }
}
