/*
 * Shows a fighter's news as a paged two-column grid. Each start resets the view model's pageIndex
 * to 0, then emits page 0 and the guid from the arguments. When the list's end is reached, Hidden
 * goes through actionRelay to NewsActionObserver, which moves to the next page. The result and
 * error handlers set the view model's state, and the fragment renders it: Success replaces the
 * items, SuccessMore appends them, Error or Empty shows the empty view and Idle shows the
 * no-internet view. Tapping a news item opens its article.
 */
package app.fighter.news

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import d.a.g.binding.EndlessBindingBase
import app.fighter.decoration.FighterSectionDecoration
import app.news.items.NewsItem
import app.analytics.Analytics
import app.ui.base.BaseFragment2
import app.ui.common.Resource
import app.ui.common.ViewState
import app.ui.goneOrInvisible
import app.ui.items.FooterItem
import app.ui.logScreen
import app.navigation.FeatureNavigator
import app.ui.observe
import app.ui.showOrGone
import com.ralvilia.fighter.news.FighterNewsViewModel
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.views.setOnLoadMore
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import javax.inject.Inject

class FighterNewsFragment : BaseFragment2<EndlessBindingBase, FighterNewsViewModel>() {

    @Inject
    lateinit var firebaseAnalytics: Analytics

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    /**
     * A missing key gives an empty guid rather than null.
     */
    private val guid: String by lazy { requireArguments().getString("guid", "") }
    /**
     * Carries list actions from the view to NewsActionObserver; the fragment owns the relay, and
     * the subscription's disposable goes to the view model.
     */
    private val actionRelay = PublishRelay.create<ViewState>()
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val section = Section().apply { setHideWhenEmpty(true) }

    init {
        // Two columns; bindViews gives the grid this count and the adapter's span lookup.
        adapter.spanCount = 2
        section.setFooter(FooterItem())
        adapter.add(section)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fighter_news
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // onActivityCreated can run again for the same fragment instance, and this check keeps a
        // second observer from moving the page twice per event.
        if (!actionRelay.hasObservers()) {
            val disposable = actionRelay.subscribe(NewsActionObserver(viewModel))
            viewModel.addDisposable(disposable)
        }

        observe(viewModel.state) { screenState ->
            when (screenState) {
                is Resource.Loading -> {
                    binding.refreshLayout.isRefreshing = screenState.isLoading
                }
                is Resource.Error, is Resource.Empty -> {
                    binding.emptyView.showOrGone()
                    binding.recyclerView.goneOrInvisible()
                    binding.noInternetView.goneOrInvisible()
                }
                is Resource.Idle -> {
                    binding.emptyView.goneOrInvisible()
                    binding.recyclerView.goneOrInvisible()
                    binding.noInternetView.showOrGone()
                }
                is Resource.Success -> {
                    binding.noInternetView.goneOrInvisible()
                    binding.recyclerView.showOrGone()
                    binding.emptyView.goneOrInvisible()

                    // update replaces the grid's items with the first page.
                    section.update(screenState.data.map {
                        NewsItem(it, android.R.color.white, android.R.color.black)
                    })

                    // The list's loading flag is cleared once a page is placed, here and for
                    // SuccessMore below.
                    binding.recyclerView.loading = false
                }
                is Resource.SuccessMore -> {
                    binding.noInternetView.goneOrInvisible()
                    binding.recyclerView.showOrGone()
                    binding.emptyView.goneOrInvisible()

                    // addAll appends the next page after the items already shown.
                    section.addAll(screenState.data.map {
                        NewsItem(it, android.R.color.white, android.R.color.black)
                    })

                    binding.recyclerView.loading = false
                }
                else -> Unit
            }
        }
    }

    override fun bindViews() {
        with(binding.refreshLayout) {
            isEnabled = false
        }

        with(binding.recyclerView) {
            // Span count and span lookup come from the adapter, so each item's span size decides
            // how many of the two columns it fills.
            layoutManager = GridLayoutManager(context, this@FighterNewsFragment.adapter.spanCount).apply {
                spanSizeLookup = this@FighterNewsFragment.adapter.spanSizeLookup
            }
            adapter = this@FighterNewsFragment.adapter
            // Reaching the end of the list asks for the next page
            setOnLoadMore {
                // NewsActionObserver treats Hidden as a request for the next page and adds 10 to
                // pageIndex.
                actionRelay.accept(ViewState.Hidden)
            }
            addItemDecoration(FighterSectionDecoration())
        }

        // Only news items open an article; clicks on any other item, such as the footer, do
        // nothing.
        adapter.setOnItemClickListener { item, _ ->
            if (item is NewsItem) {
                featureNavigator.openNewsArticle(item.newsEntity.id)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // pageIndex must be 0 before page 0 is emitted, because NewsResultHandler reads it when
        // the result arrives; a leftover 30 from earlier scrolling would turn the first page into
        // SuccessMore and append it.
        viewModel.pageIndex = 0
        viewModel.pageSubject.onNext(0)
        // PageGuidZipper builds the (page, guid) pair that NewsPageLoadFunction takes.
        viewModel.filterSubject.onNext(guid)
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.logScreen("fighter-profile-news")
    }
}

/**
 * The binding's endless list, the one view of this layout that lists the news.
 */
private val EndlessBindingBase.recyclerView get() = endlessRecyclerView
