/*
 * Shows one gallery's photos in a two-column grid under a collapsing toolbar, and opens a photo
 * screen when a photo is tapped. The gallery id from the navigation arguments is pushed into the
 * view model on every start. The view model's state LiveData then decides which of the empty,
 * no-internet or grid views is visible. Pull-to-refresh goes through a relay that is subscribed to
 * the view model only once.
 */
package com.ralvilia.galleries.album

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.album.nav.AlbumFragmentArgs
import app.ufc.galleries.album.AlbumFragmentDirections
import app.gallery.databinding.AlbumBinding
import app.album.decoration.AlbumItemDecoration
import app.galleries.item.PhotoItem
import app.analytics.Analytics
import app.ui.base.BaseFragment2
import app.ui.common.Resource
import app.ufc.ui.common.UiAction
import app.ufc.ui.common.statusBarHeight
import app.ufc.ui.hide
import app.ui.items.DummyItem
import app.ui.items.FooterItem
import app.ufc.ui.load
import app.ufc.ui.logScreen
import app.ufc.ui.setMargins
import app.ufc.ui.show
import com.ralvilia.ufcmma.R
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import javax.inject.Inject
import kotlin.math.ceil

class AlbumFragment : BaseFragment2<AlbumBinding, AlbumViewModel>() {

    @Inject
    lateinit var firebaseAnalytics: Analytics

    /**
     * Read lazily, so the navigation arguments are resolved on first use rather than when the
     * fragment is constructed, and then reused on each start.
     */
    private val galleryIdLazy by lazy {
        navArgs<AlbumFragmentArgs>().value.galleryId
    }

    private val actionRelay = PublishRelay.create<UiAction>()

    /**
     * Two columns. The GridLayoutManager below is given the same count, and the adapter's span
     * lookup lets each item choose how many of these columns it fills.
     */
    private val fastAdapter = GroupAdapter<GroupieViewHolder>().apply {
        spanCount = 2
    }

    private val itemAdapter = Section()

    private var photoUrls: Array<String>? = null

    /**
     * Photos live in the middle section, so updating that section replaces the photos while the
     * leading dummy item and the trailing footer stay in place.
     */
    init {
        fastAdapter.add(DummyItem())
        fastAdapter.add(itemAdapter)
        fastAdapter.add(FooterItem())
    }

    override fun bindViews() {
        binding.toolbar.apply {
            binding.collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT)
            setNavigationIcon(R.drawable.ic_arrow_back_white)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
        // The status bar height is measured once and cached for later use
        var topMargin = statusBarHeight
        // A value of zero or less means no height has been stored yet.
        if (topMargin <= 0) {
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            topMargin = if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            } else {
                // This fallback runs when the system dimension is missing. It takes 24 dp from API
                // 23 on and 25 dp below that, converts to pixels and rounds up. At density 2.75,
                // 24 dp gives 66 px; at density 1.5, 25 dp gives 37.5, rounded up to 38 px.
                ceil((if (Build.VERSION.SDK_INT >= 23) 24 else 25).toDouble() * resources.displayMetrics.density).toInt()
            }
            statusBarHeight = topMargin
        }
        // Pushes the toolbar down so that it sits below the status bar.
        binding.toolbar.setMargins(0, topMargin, 0)
        binding.refreshLayout.setOnRefreshListener { actionRelay.accept(UiAction.Refresh) }
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this.context, fastAdapter.spanCount)
                .apply {
                    spanSizeLookup = fastAdapter.spanSizeLookup
                }
            adapter = fastAdapter
            addItemDecoration(AlbumItemDecoration())
        }

        fastAdapter.setOnItemClickListener { item, _ ->
            if (item is PhotoItem) {
                // Nothing happens until a Success state has filled photoUrls. item.position is the
                // photo's index in gallery.photos, and that is also its index in this array.
                photoUrls?.let { navigate(AlbumFragmentDirections.actionPhoto(it, item.position)) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.logScreen("gallery")
    }

    override fun getLayoutId(): Int = R.layout.fragment_album

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The relay lives as long as the fragment, so this guard stops a new activity creation
        // from adding a second subscription that would handle each refresh twice.
        if (!actionRelay.hasObservers()) {
            viewModel.apply { addToComposite(actionRelay.subscribe { handleAction(it) }) }
        }
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is Resource.Loading -> binding.refreshLayout.isRefreshing = state.isLoading
                is Resource.Error -> showSnackbar(state.errorMessage)
                is Resource.Idle -> {
                    // The view model posts Idle for network failures, so this case shows the
                    // no-internet view.
                    binding.emptyView.hide()
                    binding.noInternetView.show()
                    binding.recyclerView.hide()
                }
                is Resource.Empty -> {
                    binding.emptyView.show()
                    binding.noInternetView.hide()
                    binding.recyclerView.hide()
                }
                is Resource.Success -> {
                    val gallery = state.data

                    binding.emptyView.hide()
                    binding.noInternetView.hide()
                    binding.recyclerView.show()

                    // The header takes its title and image from the first photo in the gallery.
                    binding.title.text = gallery.photos.first().description
                    binding.collapsingToolbar.title = gallery.photos.first().description

                    binding.headerImg.load(gallery.photos.first().photoUrl)

                    binding.gallerySize.text = activity?.getString(R.string.n_images, gallery.totalImages)

                    // Built in the same order as the PhotoItems below, so a tapped item's index
                    // selects its URL.
                    photoUrls = gallery.photos.map { it.photoUrl }.toTypedArray()

                    itemAdapter.update(gallery.photos.mapIndexed { index, item ->
                        PhotoItem(item, index)
                    })
                }
                is Resource.SuccessMore -> Unit
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. Because the view model switch-maps refreshSubject, a new id
        // replaces any load that is still in flight.
        viewModel.refreshSubject.onNext(galleryIdLazy)
    }
}
