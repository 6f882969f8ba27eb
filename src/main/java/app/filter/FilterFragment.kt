package app.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.model.FeedState
import app.common.model.FighterActionState
import app.common.model.FilterEntity
import app.common.util.toCompetitionEntity
import app.common.util.toCompetitionText
import app.common.util.toEventTabText
import app.decoration.ListItemDecoration
import app.ui.base.BaseFragment
import app.ui.common.Resource
import app.ui.items.ExpandableHeaderItem
import app.ui.items.SelectableRowItem
import com.ralvilia.main.filter.FilterViewModel
import com.ralvilia.ufcmma.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import d.p.a.b
import d.p.a.e
import d.p.a.h
import d.p.a.l
import kotlinx.android.synthetic.main.fragment_filter.*
import x.p.q

/**
 * Filter sheet listing event states and competitions as selectable rows. Apply saves the chosen
 * pair and reset saves the defaults.
 */
class FilterFragment : BaseFragment<FilterViewModel>() {

    private val eventAdapter: e<l> = e()

    companion object {
        val TAG: String = FilterFragment::class.java.name
    }

    /**
     * Central place to keep view-specific setup
     */
    override fun setupViews() {
        requireView().findViewById<TextView>(R.id.bottomSheetTitle).text = getString(R.string.filter_title)
        recyclerView.run {
            adapter = eventAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ListItemDecoration())
        }

        eventAdapter.d = h { item, _ ->
            // user clicked item
            if (item is SelectableRowItem) {
                // Only competition rows pass isCompetition = true. Event-state rows take the else
                // branch.
                when (item.isCompetition) {
                    true -> {
                        val model = fragmentViewModel
                        val competition = item.selectableText.toCompetitionEntity()
                        // Clearing initialLoad makes apply and FilterStateUpdater use this pick
                        // instead of the stored competition.
                        model.initialLoad = false
                        model.selectedCompetitionSubject.f(competition)
                    }
                    else -> {
                        // Row text outside the three literals below falls back to Upcoming, so the
                        // row text must match them exactly.
                        val model = fragmentViewModel
                        // map the row text back to its event state
                        val state = when (item.selectableText) {
                            "Upcoming Events" -> FighterActionState.Upcoming
                            "Completed Events" -> FighterActionState.Completed
                            "Live Events" -> FighterActionState.Live
                            else -> FighterActionState.Upcoming
                        }
                        // Clearing refreshEnabled makes apply and FilterStateUpdater use this pick
                        // instead of the stored state.
                        model.refreshEnabled = false
                        model.selectedStateSubject.f(state)
                    }
                }
            }
        }

        applyButton.setOnClickListener { _ ->
            val model = fragmentViewModel
            // The stored state wins until a state row is clicked. If no filter is stored, the
            // subject must already hold a value or !! throws.
            val state = if (model.refreshEnabled && model.filterSelection != null) {
                model.filterSelection!!.state
            } else {
                model.selectedStateSubject.C()!!
            }
            // Same rule for the competition, keyed on initialLoad instead of refreshEnabled.
            val competition = if (model.initialLoad && model.filterSelection != null) {
                model.filterSelection!!.competition
            } else {
                model.selectedCompetitionSubject.C()!!
            }
            // ClearFilterAction posts Resource.Empty, which initializeViewStates turns into
            // dismiss().
            val completable = model.filterUseCase.filterRepository.saveFilter(FilterEntity(state, competition))
            val observer = a0.c.z.d.e(ThrowableLogger, ClearFilterAction(model))
            completable.b(observer)
            model.addDisposable(observer)
        }

        // Reset stores Default for both values. ThrowableIgnorer only logs to Timber and reports
        // nothing to Crashlytics.
        resetButton.setOnClickListener { _ ->
            val model = fragmentViewModel
            val completable = model.filterUseCase.filterRepository.saveFilter(
                    FilterEntity(FighterActionState.Default, FeedState.Default))
            val observer = a0.c.z.d.e(ThrowableIgnorer, NotifyIdleAction(model))
            completable.b(observer)
            model.addDisposable(observer)
        }
    }

    override fun getLayoutId() = R.layout.fragment_filter

    /**
     * Passes the sheet's measured height to its behavior, then asks the view two parents up to lay
     * out again.
     */
    object BottomSheetShowListener : DialogInterface.OnShowListener {

        override fun onShow(dialogInterface: DialogInterface?) {
            // The cast throws if the dialog is not a BottomSheetDialog.
            val dialog = dialogInterface as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            // The sheet view may be missing, and then nothing is adjusted.
            if (bottomSheet != null) {
                val behavior = dialog.behavior
                behavior.J(bottomSheet.height)

                bottomSheet.parent.parent.requestLayout()
            }
        }
    }

    /**
     * The observer needs viewLifecycleOwner, which exists once the view has been created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewStates()
    }

    /**
     * dialog is null when the fragment is not shown as a dialog, and then no listener is set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /**
         * Once the dialog is shown, adjust the bottom sheet
         * to the sheet's own height
         */
        dialog?.setOnShowListener(BottomSheetShowListener)
    }

    private fun initializeViewStates() {
        // Success rebuilds both sections. Empty means a save finished and closes the sheet. Other
        // states are ignored.
        fragmentViewModel.state.e(viewLifecycleOwner, q { viewState ->
            when (viewState) {
                is Resource.Success -> {
                    // setup table
                    val list = viewState.data.eventStates.mapIndexed { index, item ->
                        SelectableRowItem(
                            null,
                            eventText = item.toEventTabText(),
                            isSelected = viewState.data.eventStateSelected[index]
                        )
                    }
                    val eventCategory = b(
                        ExpandableHeaderItem(R.string.filter_event_state_title),
                        true)
                        .apply { i(list) }

                    // competitionSelected must be at least as long as allCompetitions, or indexing
                    // throws.
                    val competitionList = viewState.data.allCompetitions.mapIndexed { index, item ->
                        SelectableRowItem(
                            null,
                            eventText = item.toCompetitionText(),
                            isSelected = viewState.data.competitionSelected[index],
                            isCompetition = true)
                    }

                    val competitionCategory = b(
                        ExpandableHeaderItem(R.string.filter_competition_title),
                        true)
                        .apply { i(competitionList) }

                    eventAdapter.r(listOf(eventCategory, competitionCategory))
                }

                is Resource.Empty -> { // filter saved, close the sheet
                    dismiss()
                }
            }

        })
    }

}
