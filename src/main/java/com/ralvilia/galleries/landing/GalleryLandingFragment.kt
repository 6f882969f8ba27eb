/*
 * Shows galleries in a two-column grid, drawing from the view model's state LiveData and sending
 * user actions back through a relay. The adapter holds a DummyItem, a Section for galleries and a
 * FooterItem. Pull-to-refresh and reaching the list end push ViewState values into actionStream,
 * which is routed to the view model's handleAction. Each state then swaps placeholders, replaces
 * or extends the gallery section, or shows a snackbar, and tapping a gallery navigates to its
 * album.
 */
package com.ralvilia.galleries.landing

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.gallery.databinding.GalleryBindingBase
import app.album.decoration.AlbumItemDecoration
import app.galleries.item.GalleriesItem
import app.gallery.landing.ActionAlbum
import app.ui.ImageLoader
import app.analytics.Analytics
import app.ui.base.BaseFragment2
import app.ui.common.Resource
import app.ui.common.ViewState
import app.ui.items.DummyItem
import app.ui.items.FooterItem
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.views.setOnLoadMore
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import javax.inject.Inject

/** Landing gallery screen */
class GalleryLandingFragment : BaseFragment2<GalleryBindingBase, GalleryLandingViewModel>() {

  override fun getLayoutId(): Int = R.layout.fragment_gallery_landing

  @Inject lateinit var firebaseAnalytics: Analytics

  private val actionStream = PublishRelay.create<ViewState>()
  /**
   * The span count of 2 also sizes the GridLayoutManager in bindViews, so both stay in step.
   */
  private val adapter = GroupAdapter<GroupieViewHolder>().apply { spanCount = 2 }
  private val galleryAdapter = Section()

  /**
   * The order matters: the gallery section always sits between the first item and the footer,
   * whatever its size.
   */
  init {
    adapter.add(DummyItem())
    adapter.add(galleryAdapter)
    adapter.add(FooterItem())
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // The relay lives as long as the fragment, but this method can run again. Without the guard, a
    // second call would add a second subscription, and each action would reach handleAction twice.
    if (!actionStream.hasObservers()) {
      viewModel.addToComposite(actionStream.subscribe { viewModel.handleAction(it) })
    }

    // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the binding
    // isn't touched afterwards.
    viewModel.state.observe(viewLifecycleOwner, Observer { res ->
      when (res) {
        is Resource.Loading -> binding.refreshLayout.isRefreshing = res.isLoading
        is Resource.Idle -> {
          // The view model emits Idle on a network failure, so the no-internet view replaces the
          // list.
          ImageLoader.hide(binding.emptyView)
          ImageLoader.show(binding.noInternetView)
          ImageLoader.hide(binding.recyclerView)
        }
        is Resource.Empty -> {
          ImageLoader.hide(binding.noInternetView)
          ImageLoader.show(binding.emptyView)
          ImageLoader.hide(binding.recyclerView)
        }
        is Resource.Success -> {
          ImageLoader.hide(binding.noInternetView)
          ImageLoader.hide(binding.emptyView)
          ImageLoader.show(binding.recyclerView)
          // Only galleries with photos are shown; the first one is highlighted
          val items = arrayListOf<GalleriesItem>()
          // The index counts position in the unfiltered list, so the highlight goes only to a
          // first gallery that has photos. For example, [A(3 photos), B(0), C(2)] gives A
          // highlighted, then C; if A had no photos, nothing is highlighted.
          res.data.forEachIndexed { index, gallery ->
            if (gallery.photos.isNotEmpty()) {
              items.add(GalleriesItem(gallery, index == 0))
            }
          }
          // A first-page result replaces everything already in the section.
          galleryAdapter.update(items)
          binding.recyclerView.loading = false
        }
        is Resource.SuccessMore -> {
          ImageLoader.hide(binding.noInternetView)
          ImageLoader.hide(binding.emptyView)
          ImageLoader.show(binding.recyclerView)
          val items = arrayListOf<GalleriesItem>()
          res.data.forEach { gallery ->
            if (gallery.photos.isNotEmpty()) {
              // Appended pages never carry the highlight.
              items.add(GalleriesItem(gallery, false))
            }
          }
          // Later pages are appended after the existing galleries instead of replacing them.
          galleryAdapter.addAll(items)
          binding.recyclerView.loading = false
        }
        is Resource.Error -> showSnackbar(res.errorMessage)
      }
    })
  }

  override fun bindViews() {
    // Refresh sends Shown through the same relay that onActivityCreated subscribes.
    binding.refreshLayout.setOnRefreshListener { actionStream.accept(ViewState.Shown) }

    with(binding.recyclerView) {
      layoutManager = GridLayoutManager(
          context,
          this@GalleryLandingFragment.adapter.spanCount
      ).apply {
        // Using the adapter's lookup lets each item choose how many of the two spans it takes.
        spanSizeLookup = this@GalleryLandingFragment.adapter.spanSizeLookup
      }
      adapter = this@GalleryLandingFragment.adapter
      // Reaching the end of the list sends Hidden.
      setOnLoadMore { actionStream.accept(ViewState.Hidden) }
      addItemDecoration(AlbumItemDecoration())
    }

    // Only gallery items navigate; taps on the first item or the footer are ignored.
    adapter.setOnItemClickListener { item, _ ->
      if (item is GalleriesItem) {
        navigate(ActionAlbum(item.gallery.id))
      }
    }
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onResume() {
    super.onResume()
    ImageLoader.trackScreen(firebaseAnalytics, "galleries")

  }

  override fun onStarted() {}
}
