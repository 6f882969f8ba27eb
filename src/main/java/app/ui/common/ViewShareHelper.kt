/*
 * Draws a view into a PNG file in the app's files directory, hands the file to the media scanner
 * and builds a share intent with ShareIntentCallable. All of this runs inside one Single, only
 * when it is subscribed.
 */
package app.ui.common

import io.reactivex.Single
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import io.reactivex.functions.Function
import java.util.concurrent.Callable

class ViewShareHelper(
    val context: Context
) {

    fun shareView(view: View, content: String): Single<Intent> {
        return Single.fromCallable<File>(Callable<File> {
            val viewContext = view.context
            // The file name is the current time in milliseconds, so two shares in the same
            // millisecond write to the same file.
            val f = File(viewContext.filesDir
                .path + File.separator + System.currentTimeMillis().toString() + ".png")

            // The bitmap takes the view's current size; a view that has not been laid out has zero
            // size, and createBitmap then throws.
            val b: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(b)
            val bg = view.background

            // The background is drawn first so that it shows behind the view; a view without one
            // gets a black backdrop.
            if (bg != null) {
                bg.draw(canvas)
            } else {
                canvas.drawColor(Color.BLACK)
            }

            view.draw(canvas)

            // Write failures are logged and then passed on as an error.
            try {

                f.createNewFile()
                val fOut = FileOutputStream(f)

                // PNG is lossless, so the quality value 90 has no effect.
                b.compress(Bitmap.CompressFormat.PNG, 90, fOut)

                fOut.flush()
                fOut.close()

            } catch (e: IOException) {
                e.printStackTrace()
                throw e
            }

            val folderPath = f.absolutePath

            // A failed scan is only printed; the file is still passed on and shared.
            try {
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf<String>(folderPath),
                    null, ScanCompletedListener
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            f
        }).flatMap(Function<File, Single<Intent>> { file: File ->
            Single.fromCallable<Intent>(
                ShareIntentCallable(
                    this,
                    file,
                    content
                )
            )
        })
    }
}
