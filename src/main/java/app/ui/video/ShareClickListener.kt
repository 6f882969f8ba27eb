/*
 * Routes a share tap to the header item's onClick with its videoId.
 */
package app.ui.video

import android.view.View

class ShareClickListener(private val holder: VideoPlayerHeaderItem) : View.OnClickListener {
  override fun onClick(v: View?) {
    holder.onClick(holder.videoEntity.videoId)
  }
}
