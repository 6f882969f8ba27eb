/*
 * Shows a bottom sheet where the user picks an event state and a competition, then saves the pair
 * as a FilterEntity through the view model's filter use case. Row clicks push the picked value
 * into the view model's selection subjects and clear its refreshEnabled or initialLoad flag, so
 * the apply button and FilterStateUpdater use the live selection instead of the stored filter. The
 * view model's state LiveData drives the screen: a Success value rebuilds two expandable groups,
 * and an Empty value, set after a save completes, dismisses the sheet. Both setup steps run from
 * onActivityCreated, after the view exists.
 */
package app.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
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
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.internal.observers.CallbackCompletableObserver
import kotlinx.android.synthetic.main.fragment_filter.*

class FilterFragment : BaseFragment<FilterViewModel>() {

    // One adapter is kept for the fragment's life; update() diffs new groups into it rather than
    // replacing it.
    private val eventAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    companion object {
        // Fully qualified class name, unique per class, for use as a fragment tag.
        val TAG: String = FilterFragment::class.java.name
    }

    /**
     * The view model as the sheet's listeners name it.
     */
    val fragmentViewModel get() = viewModel

    /**
     * The base class injects the sheet in onAttach; nothing more is needed here.
     */
    override fun inject() {
    }

    /**
     * Central place to keep view-specific setup
     */
    fun setupViews() {
        // requireView throws if the view has not been created yet, so this must run after
        // onCreateView.
        requireView().findViewById<TextView>(R.id.bottomSheetTitle).text = getString(R.string.filter_title)
        recyclerView.run {
            adapter = eventAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ListItemDecoration())
        }

        // Clicks on any item other than SelectableRowItem, such as group headers, are ignored
        // here.
        eventAdapter.setOnItemClickListener { item, _ ->
            // user clicked item
            if (item is SelectableRowItem) {
                // Competition rows carry isCompetition = true, set in initializeViewStates; every
                // other row is treated as an event-state row.
                when (item.isCompetition) {
                    true -> {
                        val model = fragmentViewModel
                        val competition = item.selectableText.toCompetitionEntity()
                        // Clearing initialLoad makes FilterStateUpdater and the apply button read
                        // the competition from selectedCompetitionSubject instead of the stored
                        // filter.
                        model.initialLoad = false
                        model.selectedCompetitionSubject.onNext(competition)
                    }
                    else -> {
                        // Row text comes from toEventTabText and is matched against fixed labels;
                        // any text that matches none of them falls back to ActionLoading.
                        val model = fragmentViewModel
                        // map the row text back to its event state
                        val state = when (item.selectableText) {
                            "Upcoming Events" -> FighterActionState.ActionLoading
                            "Completed Events" -> FighterActionState.ActionIdle
                            "Live Events" -> FighterActionState.ActionSuccess
                            else -> FighterActionState.ActionLoading
                        }
                        // Clearing refreshEnabled switches the state source from the stored filter
                        // to selectedStateSubject, here and in FilterStateUpdater.
                        model.refreshEnabled = false
                        model.selectedStateSubject.onNext(state)
                    }
                }
            }
        }

        // Each part is resolved on its own: the state comes from the stored filter only while
        // refreshEnabled is still true, the competition only while initialLoad is true. For
        // example, a user who tapped only a competition row saves the stored state together with
        // the new competition.
        applyButton.setOnClickListener { _ ->
            val model = fragmentViewModel
            val state = if (model.refreshEnabled && model.filterSelection != null) {
                model.filterSelection!!.state
            } else {
                // Requires selectedStateSubject to hold a value whenever the stored state is not
                // used; value!! throws otherwise.
                model.selectedStateSubject.value!!
            }
            val competition = if (model.initialLoad && model.filterSelection != null) {
                model.filterSelection!!.competition
            } else {
                model.selectedCompetitionSubject.value!!
            }
            val completable = model.filterUseCase.saveFilter(FilterEntity(state, competition))
            // On completion ClearFilterAction sets state to Empty, which the observer in
            // initializeViewStates turns into dismiss(); on error the throwable is logged and sent
            // to Crashlytics and the sheet stays open.
            val observer = CallbackCompletableObserver(ThrowableLogger, ClearFilterAction(model))
            completable.subscribe(observer)
            // Hands the observer to the view model's addDisposable, so the subscription is tracked
            // there rather than in the fragment.
            model.addDisposable(observer)
        }

        resetButton.setOnClickListener { _ ->
            val model = fragmentViewModel
            // Reset stores ActionFailure with FeedState.Empty whatever is currently selected.
            val completable = model.filterUseCase.saveFilter(
                    FilterEntity(FighterActionState.ActionFailure, FeedState.Empty))
            // On success NotifyIdleAction also sets Empty, so the sheet closes as it does after
            // apply; errors are only logged through Timber.
            val observer = CallbackCompletableObserver(ThrowableIgnorer, NotifyIdleAction(model))
            completable.subscribe(observer)
            model.addDisposable(observer)
        }
    }

    override fun getLayoutResId() = R.layout.fragment_filter

    // Stateless object, so one instance is shared by every dialog it is set on.
    object BottomSheetShowListener : DialogInterface.OnShowListener {

        override fun onShow(dialogInterface: DialogInterface?) {
            // The cast assumes a BottomSheetDialog; any other dialog type throws
            // ClassCastException.
            val dialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the material library's sheet container id; if it is not
            // found, nothing is adjusted.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = dialog.behavior
                // A peek height equal to the sheet's measured height opens the sheet fully instead
                // of partly collapsed.
                behavior.peekHeight = bottomSheet.height

                // Asks the sheet's grandparent container to lay out again so the new peek height
                // takes effect at once.
                bottomSheet.parent.parent.requestLayout()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Views are set up before state is observed, so the first Success value already finds the
        // adapter attached to the RecyclerView.
        setupViews()
        initializeViewStates()
    }

    // Only registers the show listener, which the dialog calls each time it is shown; with no
    // dialog, nothing is set.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /**
         * Once the dialog is shown, adjust the bottom sheet
         * to the sheet's own height
         */
        dialog?.setOnShowListener(BottomSheetShowListener)
    }

    private fun initializeViewStates() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        fragmentViewModel.state.observe(viewLifecycleOwner, Observer { viewState ->
            when (viewState) {
                is Resource.Success -> {
                    // setup table
                    val list = viewState.data.eventStates.mapIndexed { index, item ->
                        SelectableRowItem(
                            null,
                            selectableText = item.toEventTabText(),
                            selected = viewState.data.eventStateSelected[index]
                        )
                    }
                    // Each row takes the Boolean at its own index in eventStateSelected;
                    // FilterStateUpdater builds both lists from the same source, so their sizes
                    // match. The true argument starts the group expanded.
                    val eventCategory = ExpandableGroup(
                        ExpandableHeaderItem(R.string.filter_event_state_title),
                        true)
                        .apply { addAll(list) }

                    // isCompetition = true routes clicks on these rows to the competition branch
                    // of the click listener.
                    val competitionList = viewState.data.allCompetitions.mapIndexed { index, item ->
                        SelectableRowItem(
                            null,
                            selectableText = item.toCompetitionText(),
                            selected = viewState.data.competitionSelected[index],
                            isCompetition = true)
                    }

                    val competitionCategory = ExpandableGroup(
                        ExpandableHeaderItem(R.string.filter_competition_title),
                        true)
                        .apply { addAll(competitionList) }

                    // Both groups are replaced on every Success, so selection marks follow each
                    // rebuild.
                    eventAdapter.update(listOf(eventCategory, competitionCategory))
                }

                is Resource.Empty -> { // filter saved, close the sheet
                    // Empty follows a completed save or reset; other Resource states are ignored.
                    dismiss()
                }
                else -> {}
            }

        })
    }

}
