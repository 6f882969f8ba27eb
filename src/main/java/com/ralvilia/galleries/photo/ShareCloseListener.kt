/*
 * Click handler for the photo screen's share and close buttons, chosen by action code. Any code
 * other than 0 or 1 throws when clicked. Sharing captures the pager view through the fragment's
 * sharer, working on the secondary scheduler and delivering results on the primary one. The
 * subscription is then handed to the fragment to hold.
 */
package com.ralvilia.galleries.photo

import android.view.View
import android.widget.ImageView
import app.modules.core.show
import app.gallery.photo.ShareErrorConsumer
import app.gallery.photo.ShareIntentConsumer as ShareSuccessConsumer
import com.ralvilia.galleries.GalleriesActivity
import com.ralvilia.ufcmma.R

class ShareCloseListener(private val action: Int, private val fragment: PhotoFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Share the currently shown photo
                fragment.imageSharer
                    .shareView(fragment.binding.pager, fragment.getString(R.string.galleries_share_message))
                    .subscribeOn(fragment.schedulerProvider.secondary)
                    .observeOn(fragment.schedulerProvider.primary)
                    .subscribe(ShareSuccessConsumer(fragment), ShareErrorConsumer(fragment))
                    .apply { fragment.addDisposable(this) }
            }
            1 -> {
                // Close the photo viewer
                fragment.navigateUpWithDeepLink()
                // Undoes the hide done in PhotoFragment.bindViews, so the decoration returns once
                // the viewer closes.
                val decorationTop = (fragment.requireActivity() as GalleriesActivity).findViewById<ImageView>(R.id.decoration_top)
                decorationTop.show()
            }
            else -> throw NullPointerException()
        }
    }
}
