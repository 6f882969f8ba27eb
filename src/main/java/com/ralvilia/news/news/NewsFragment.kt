/*
 * Shows news articles in a two-column grid and switches between a no-connection view, an empty
 * view and the list according to the view model's state. Pull-to-refresh and reaching the end of
 * the list push ViewState values into a relay, and a NewsStateConsumer built on the view model
 * consumes them. A full load rebuilds the list with the first article as a hero item. Later pages
 * are appended as regular items. Tapping either item type navigates to that article.
 */
package com.ralvilia.news.news

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.Analytics
import app.ui.base.BaseFragment2
import app.ui.gone as hide
import app.ui.visible as show
import app.ui.common.ViewState
import app.ui.common.Resource
import app.news.actions.NewsStateConsumer
import app.news.actions.OpenArticle
import news.databinding.NewsListBindingBase
import app.news.decor.ArticleItemDecorator
import app.news.items.NewsHeroItem
import app.news.items.NewsItem
import com.ralvilia.ufcmma.R
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import javax.inject.Inject

class NewsFragment : BaseFragment2<NewsListBindingBase, NewsViewModel>() {

    /**
     * A PublishRelay does not replay, so actions accepted before the subscription in
     * onActivityCreated are not delivered.
     */
    private val actionRelay = PublishRelay.create<ViewState>()
    /**
     * The span count of 2 is read again in bindViews to size the GridLayoutManager, so both always
     * agree.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>().apply {
        spanCount = 2
    }
    /**
     * With hide-when-empty set, the section reports no items while it has no content.
     */
    private val itemsAdapter = Section().apply { setHideWhenEmpty(true) }

    /**
     * The section is added once per fragment instance, so it survives view recreation along with
     * the adapter.
     */
    init {
        adapter.add(itemsAdapter)
    }

    @Inject
    lateinit var firebaseAnalytics: Analytics

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated can run again for the same fragment instance, and this guard keeps the
        // relay subscribed only once.
        if (!actionRelay.hasObservers()) {
            with(viewModel) {
                actionRelay
                    .subscribe(NewsStateConsumer(this))
                    .addToComposite()
            }
        }
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    val isLoading = it.isLoading
                    binding.refreshLayout.run {
                        isRefreshing = isLoading
                    }
                }
                is Resource.Error -> showSnackbar(it.errorMessage)
                is Resource.Idle -> {
                    binding.emptyView.hide()
                    binding.noInternetView.show()
                    binding.recyclerView.hide()
                }
                is Resource.Empty -> {
                    binding.noInternetView.hide()
                    binding.emptyView.show()
                    binding.recyclerView.hide()
                }
                is Resource.Success -> {
                    binding.noInternetView.hide()
                    binding.emptyView.hide()
                    binding.recyclerView.show()
                    // update replaces the section's content. For three entities the result is
                    // NewsHeroItem, NewsItem, NewsItem.
                    itemsAdapter.update(it.data.mapIndexed { index, newsEntity ->
                        if (index == 0) NewsHeroItem(newsEntity)
                        else NewsItem(newsEntity)
                    })
                    binding.recyclerView.loading = false
                }
                is Resource.SuccessMore -> {
                    binding.noInternetView.hide()
                    binding.emptyView.hide()
                    binding.recyclerView.show()
                    // Appended pages never get a hero item, because only a full load maps index 0
                    // to NewsHeroItem.
                    itemsAdapter.addAll(it.data.map { NewsItem(it) })
                    binding.recyclerView.loading = false
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_news

    override fun bindViews() {
        binding.refreshLayout.setOnRefreshListener {
            actionRelay.accept(ViewState.Shown)
        }
        with(binding.recyclerView) {
            // The grid takes its span count and span-size lookup from the adapter, so each item
            // decides how many of the two columns it fills.
            layoutManager =
                GridLayoutManager(context, this@NewsFragment.adapter.spanCount).apply {
                    spanSizeLookup = this@NewsFragment.adapter.spanSizeLookup
                }
            adapter = this@NewsFragment.adapter
            onLoadMore = {
                actionRelay.accept(ViewState.Hidden)
            }
            addItemDecoration(ArticleItemDecorator())
        }
        // Clicks on other item types are ignored. Both article item types open OpenArticle with
        // the item's id.
        adapter.setOnItemClickListener { item, _ ->
            when (item) {
                is NewsHeroItem, is NewsItem -> navigate(OpenArticle(item.id))
                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen records another screen view.
        firebaseAnalytics.trackScreen("news")
    }

    override fun onStarted() {
    }
}
