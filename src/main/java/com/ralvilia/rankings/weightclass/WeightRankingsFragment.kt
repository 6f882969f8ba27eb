/*
 * Shows the ranked fighters of one weight class. The weight class comes from the navigation
 * arguments and is pushed into the view model's weightClassSubject on every onStart. The view
 * model's Resource state decides which of the no-internet view, the empty view or the list is
 * visible. On success, the first ranked pair fills the collapsing header and every pair becomes a
 * WeightClassRankingItem in one Section. Pull-to-refresh sends ViewState.Shown through a relay to
 * a consumer built on the view model, and tapping a ranking opens that fighter.
 */
package com.ralvilia.rankings.weightclass

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.Analytics
import app.ui.setPaddings as applyPadding
import app.ui.base.BaseFragment2
import app.ui.gone as hide
import app.ui.load as loadCropImage
import app.navigation.FeatureNavigator
import app.util.observe
import app.analytics.logScreenView as reportScreen
import app.ui.visible as show
import app.ui.common.CropTransformation
import app.ui.common.Resource
import app.ufc.core.ui.StatusBar
import app.ui.common.ViewState
import app.common.util.toWeightClassText
import app.rankings.databinding.AbstractRankingsBinding
import app.weightclass.decoration.WeightClassDecoration
import app.rankings.factory.AppBarTitleListener
import app.rankings.factory.WeightRankingsStateConsumer as RankingsActionConsumer
import app.rankings.factory.WeightRankingsFragmentArgs
import app.weightclass.items.WeightClassRankingItem
import com.ralvilia.ufcmma.R
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import javax.inject.Inject
import kotlin.math.ceil

class WeightRankingsFragment : BaseFragment2<AbstractRankingsBinding, WeightRankingsViewModel>() {

    @Inject lateinit var firebaseAnalytics: Analytics
    @Inject lateinit var featureNavigator: FeatureNavigator

    // get the weight class from the navArgs
    private val weightClass by lazy { navArgs<WeightRankingsFragmentArgs>().value.rankingsType }

    private val actionRelay = PublishRelay.create<ViewState>()
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val fighterAdapter = Section()
    private var titleListener: AppBarTitleListener? = null

    /**
     * The Section is added once here, so later updates replace its items instead of adding new
     * groups to the adapter.
     */
    init {
        adapter.add(fighterAdapter)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // attach the events relay
        if (!actionRelay.hasObservers()) {
            // The relay is a field that lives as long as the fragment, so this guard stops a later
            // onActivityCreated from subscribing a second consumer. The subscription is held by
            // the view model's composite, not by the fragment.
            val model = viewModel
            model.addToComposite(actionRelay.subscribe(RankingsActionConsumer(model)))
        }

        // observe the rankings view state
        observe(viewModel.state) {

            // handle each response state
            when (it) {
                is Resource.Idle -> {
                    // Idle is what the view model sets after a network failure, which is why the
                    // no-internet view is shown.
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

                    // The first pair is the one shown in the header as number one, and its weight
                    // class also becomes the app bar title.
                    val firstAth = it.data.first()
                    val weightClass = firstAth.first.weightClass.toWeightClassText()
                    val title: String = weightClass
                    // The previous title listener is removed before the new one is added, so
                    // repeated successes do not leave several listeners rewriting the title.
                    titleListener?.let { binding.appBarLayout.removeOnOffsetChangedListener(it) }
                    titleListener = AppBarTitleListener(this, title)
                    binding.appBarLayout.addOnOffsetChangedListener(titleListener)

                    val numberLabel = requireView().findViewById<TextView>(R.id.numberOne)
                    numberLabel.show()

                    val fighterImage = requireView().findViewById<ImageView>(R.id.playerImage)
                    fighterImage.loadCropImage(
                        firstAth.first.rightStancePhotoUrl,
                        CropTransformation(),
                        R.drawable.bg_fighter_placeholder
                    )

                    val weightClassText = requireView().findViewById<TextView>(R.id.weightClassText)
                    weightClassText.text = firstAth.first.weightClass.toWeightClassText()

                    val fighterName = requireView().findViewById<TextView>(R.id.fighterName)
                    fighterName.text = StringBuilder()
                        .append(firstAth.first.firstName)
                        .append(' ')
                        .append(firstAth.first.lastName)
                        .toString()

                    // Each pair becomes one row, and update replaces the Section's items with this
                    // list.
                    val athList = it.data.map { item ->
                        WeightClassRankingItem(item.first, item.second)
                    }
                    fighterAdapter.update(athList)
                }
                is Resource.Error -> {
                    showSnackbar(it.errorMessage)
                }
                is Resource.Loading -> {
                    // Loading only toggles the refresh spinner and leaves the visible views as
                    // they were.
                    binding.refreshLayout.isRefreshing = it.isLoading
                }
                else -> Unit
            }
        }

    }

    override fun bindViews() {
        // pad the toolbar below the status bar, caching the measured height
        val toolbar = binding.toolbar
        // StatusBar.height caches the status bar height across screens, and a value of zero or
        // less means it has not been measured yet. The system dimen is used when it exists.
        // Otherwise the fallback is 24 on API 23 and up, or 25 below, multiplied by the density
        // and rounded up: for example, 24 × 2.625 = 63.0 gives 63, and 25 × 1.5 = 37.5 gives 38.
        var statusBarHeight = StatusBar.height
        if (statusBarHeight <= 0) {
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            statusBarHeight = if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            } else {
                ceil(((if (Build.VERSION.SDK_INT >= 23) 24 else 25) * resources.displayMetrics.density).toDouble()).toInt()
            }
            StatusBar.height = statusBarHeight
        }
        toolbar.applyPadding(left = 0, top = statusBarHeight, right = 0)

        // bind the toolbar navigation
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)

        binding.toolbar.setNavigationOnClickListener {
            // Back finishes the host activity instead of popping the navigation stack.
            requireActivity().finish()
        }

        // bind the refresh layout
        binding.refreshLayout.setOnRefreshListener {
            // A refresh sends ViewState.Shown through the relay to the consumer subscribed in
            // onActivityCreated.
            actionRelay.accept(ViewState.Shown)
        }

        binding.recyclerView.apply {
            this.layoutManager = LinearLayoutManager(this.context)
            this.adapter = this@WeightRankingsFragment.adapter
            this.addItemDecoration(WeightClassDecoration())
        }

        val itemClickListener = object : OnItemClickListener {
            // Only ranking rows react to clicks, and any other item is ignored.
            override fun onItemClick(item: Item<*>, view: View) {
                when (item) {
                    is WeightClassRankingItem -> {
                        featureNavigator.openFighter(item.athlete.id)
                    }
                }
            }
        }
        adapter.setOnItemClickListener(itemClickListener)
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.reportScreen("weight-rankings")
    }

    /**
     * Each start re-sends the weight class. A BehaviorSubject emits even an equal value, so
     * combineLatest in the view model fires and the rankings load again.
     */
    override fun onStart() {
        super.onStart()

        // set the weight class
        viewModel.weightClassSubject
            .onNext(weightClass)
    }

    override fun getLayoutId(): Int {
        return R.layout.weight_rankings_fragment
    }
}
