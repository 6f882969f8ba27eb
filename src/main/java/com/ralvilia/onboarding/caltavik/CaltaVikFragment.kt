/*
 * Shows a horizontal, snapping list of fighters and lets the user save the one centred on screen
 * as their favourite. The view model's state drives the list: Loading toggles the progress view,
 * Success replaces the adapter items and scrolls to the given position, and Error shows a
 * snackbar. bindViews must run before any state arrives, because it connects the custom layout
 * manager, the adapter and the snap helper to the RecyclerView. The button reads the snapped
 * child, saves its fighter id, and then either navigates to account creation or posts a delayed
 * finish, depending on the isForOnboarding navigation argument.
 */
package com.ralvilia.onboarding.caltavik

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearSnapHelper
import app.caltavik.args.FighterItemDecoration
import androidx.navigation.fragment.navArgs
import app.caltavik.args.CaltaVikFragmentArgs
import app.caltavik.args.FinishActivityRunnable
import app.databinding2.AbstractFightersBinding
import app.caltavik.item.CaltaVikItem
import app.factories.onboardingsearch.SearchFragment
import app.ui.setVisible
import app.ui.base.BaseFragment2
import app.ui.common.Resource
import com.ralvilia.ufcmma.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class CaltaVikFragment : BaseFragment2<AbstractFightersBinding, CaltaVikViewModel>() {

    /**
     * Set only in bindViews; any access before that throws because the property is lateinit.
     */
    private lateinit var layoutManager: CaltaVikLayoutManager
    /**
     * Reads the nav args once, on first access; true picks the "next" label and the navigation
     * path after a pick.
     */
    internal val hasNext: Boolean by lazy {
        val safeArgs by navArgs<CaltaVikFragmentArgs>()
        safeArgs.isForOnboarding
    }
    /**
     * The same instance is attached in bindViews and later queried by the click handler for the
     * centred child.
     */
    private val snapHelper: FlingSnapHelper = FlingSnapHelper()
    /**
     * One adapter serves every state update; update swaps in the new item list rather than
     * creating a new adapter.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_fighter_picker
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    binding.progress.setVisible(it.isLoading)
                }
                is Resource.Success -> {
                    // data pairs the fighter list with the index to scroll to.
                    val (items, scrollPos) = it.data
                    adapter.update(items.map(::CaltaVikItem))
                    // A one-pixel scroll runs CaltaVikLayoutManager.scrollHorizontallyBy, the
                    // only place child scale is set. scrollToPosition alone does not go through
                    // it.
                    binding.list.scrollBy(-1, 0)
                    // scrollPos is 0 when the favourite was prepended or unavailable; otherwise it
                    // is the favourite's index.
                    binding.list.scrollToPosition(scrollPos)
                }
                is Resource.Error -> {
                    showSnackbar(it.errorMessage)
                }
                else -> {
                }
            }
        }
    }

    override fun bindViews() {
        with(binding.list) {
            val context = context
            this@CaltaVikFragment.layoutManager = CaltaVikLayoutManager(context)
            setLayoutManager(this@CaltaVikFragment.layoutManager)
            setAdapter(this@CaltaVikFragment.adapter)
            addItemDecoration(FighterItemDecoration())
            snapHelper.attachToRecyclerView(this)
        }

        binding.button.text = if (hasNext) {
            getString(R.string.fighter_selection_next)
        } else {
            getString(R.string.fighter_selection_finish)
        }

        binding.button.setOnClickListener {
            // Disabled immediately so repeated taps cannot save or navigate twice; re-enabled only
            // in the branches where no item could be resolved.
            binding.button.isEnabled = false

            // Returns null when there is no child to snap to, for example while the list is empty.
            val snapView = snapHelper.findSnapView(binding.list.layoutManager)
            if (snapView != null) {
                val favouritePosition = binding.list.getChildAdapterPosition(snapView)
                // getChildAdapterPosition can return -1 for a child without an adapter position,
                // and the range check rejects it.
                if (favouritePosition in 0 until adapter.itemCount) {
                    val item = adapter.getItem(favouritePosition) as? CaltaVikItem
                    item?.let {
                        // The save is not awaited: navigation happens right away, and the
                        // subscription is kept in the view model's composite.
                        val favouriteDisposable =
                            viewModel.setFavouriteFighterUseCase.preferencesRepository.setFavouriteFighter(it.fighter.id).subscribe()
                        viewModel.addToComposite(favouriteDisposable)
                    }
                    if (hasNext) {
                        navigate(ActionOnlyNavDirections(R.id.action_caltaVikFragment_to_createAccountFragment))
                    } else {
                        // Posts FinishActivityRunnable on the view's handler, so it runs 100 ms
                        // later rather than inside the click.
                        requireView().postDelayed(FinishActivityRunnable(this), 100L)
                    }
                } else binding.button.isEnabled = true
            } else binding.button.isEnabled = true
        }

        // Opens SearchFragment through the parent fragment manager under its TAG.
        binding.moreFightersLinkText.setOnClickListener {
            val fragment = SearchFragment()
            fragment.show(parentFragmentManager, SearchFragment.TAG)
        }
    }

    override fun onStarted() {
    }

    override fun onStart() {
        super.onStart()
    }

    // Dampens horizontal fling velocity before snapping.
    class FlingSnapHelper : LinearSnapHelper() {

        /**
         * Only the horizontal component is halved, so a 4000 px/s fling is treated as 2000 px/s;
         * velocityY passes through unchanged.
         */
        override fun calculateScrollDistance(velocityX: Int, velocityY: Int): IntArray {
            return super.calculateScrollDistance((velocityX * 0.5f).toInt(), velocityY)
        }
    }
}
