/*
 * Pages through a list of image URLs, building one zoomable PhotoView for each page the pager
 * requests and loading that page's image into it. The view is removed again when the pager
 * discards the page.
 */
package app.gallery.photo

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.ui.load as loadImage
import com.github.chrisbanes.photoview.PhotoView

class PhotoPagerAdapter(
        private val ctx: Context,
        private val photos: List<String>
) : PagerAdapter() {
    private val views: MutableMap<Int, PhotoView> = HashMap()
    override fun getCount(): Int = photos.size
    /**
     * instantiateItem returns the view itself as the page key, so matching a page to its view is a
     * plain equality check.
     */
    override fun isViewFromObject(view: View, other: Any): Boolean = view == other
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = PhotoView(ctx)
        // Entries are added here and dropped in destroyItem, so the map holds only the currently
        // attached pages.
        views[position] = imageView
        imageView.adjustViewBounds = true
        container.addView(imageView)
        imageView.loadImage(photos[position])
        return imageView
    }
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        views.remove(position)
        container.removeView(item as View)
    }
}
