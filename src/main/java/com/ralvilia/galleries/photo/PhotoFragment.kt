/*
 * Shows a swipeable set of photos whose URLs and start page come from navigation arguments.
 * bindViews hides the activity's top decoration, builds the pager adapter from the URL list and
 * opens the pager at the start page. It then wires the share, close and arrow buttons to listener
 * objects that reach back into this fragment's binding, injected sharer and schedulers. While the
 * pager scrolls, a page-change listener shows or hides the side backgrounds. Each resume logs a
 * "photo" analytics event.
 */
package com.ralvilia.galleries.photo

import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import app.common.base.Streams
import app.analytics.Analytics
import app.modules.core.hide
import app.modules.core.logEvent
import app.modules.core.setVisible
import app.gallery.databinding.PhotoBinding as FragmentPhotoBinding
import app.gallery.photo.PhotoFragmentArgs
import app.gallery.photo.PhotoPagerAdapter
import app.ui.base.BaseFragment2
import app.ui.common.ViewShareHelper
import android.widget.ImageView
import com.ralvilia.galleries.GalleriesActivity
import com.ralvilia.ufcmma.R
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PhotoFragment : BaseFragment2<FragmentPhotoBinding, PhotoViewModel>() {

    /**
     * Both arguments are read lazily, so they are resolved on first use in bindViews, not at
     * construction.
     */
    private val startPosition by lazy { navArgs<PhotoFragmentArgs>().value.position }
    private val imageUrls by lazy { navArgs<PhotoFragmentArgs>().value.photoUrl }
    @Inject
    lateinit var firebaseAnalytics: Analytics
    /**
     * Not private, because ShareCloseListener reads the sharer and the schedulers from outside the
     * fragment.
     */
    @Inject
    lateinit var imageSharer: ViewShareHelper
    @Inject
    lateinit var schedulerProvider: Streams


    override fun getLayoutId() = R.layout.fragment_photo

    override fun bindViews() {
        val decorationTop = (requireActivity() as GalleriesActivity).findViewById<ImageView>(R.id.decoration_top)
        decorationTop.hide()
        val pagerAdapter = PhotoPagerAdapter(requireContext(), imageUrls.toList())
        binding.pager.adapter = pagerAdapter
        // Set only after the adapter is attached, since ViewPager ignores setCurrentItem while it
        // has no adapter.
        binding.pager.currentItem = startPosition

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.leftBg.setVisible(position > 0) // Hide left side bg wherever user can no longer scroll left.
                // With 5 photos, position 4 is the last page, so the right background hides there.
                binding.rightBg.setVisible(position < pagerAdapter.count - 1)
            }

            override fun onPageSelected(position: Int) = Unit

            override fun onPageScrollStateChanged(state: Int) = Unit
        })

        binding.shareButton.setOnClickListener(ShareCloseListener(0, this))
        binding.shareButton.setBackgroundResource(R.drawable.ic_share_white)
        binding.closeButton.setOnClickListener(ShareCloseListener(1, this))
        binding.closeButton.setBackgroundResource(R.drawable.ic_close_gallery)

        binding.leftArrow.setOnClickListener(PagerArrowListener(0, this, pagerAdapter))
        binding.rightArrow.setOnClickListener(PagerArrowListener(1, this, pagerAdapter))
    }

    override fun onStarted() {
        
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this screen logs the event again.
        firebaseAnalytics.logEvent("photo")
    }

    /** Keeps a subscription until the view goes away. */
    fun addDisposable(disposable: Disposable) = disposable.addToComposite()
}
