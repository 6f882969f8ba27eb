/*
 * Callback for a finished media scan that ignores the path and uri it is given.
 */
package app.ui.common

import android.media.MediaScannerConnection
import android.net.Uri

internal object ScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {}
}
