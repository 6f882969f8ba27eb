/*
 * Dialog for picking one favourite fighter from search results. Query text changes feed the view
 * model's searchSubject, and its state LiveData drives the progress bar, error snackbar, empty
 * view and list. Tapping a row marks only that fighter selected in viewModel.fighters and
 * republishes that list as Success, so the selection lives in the view model. Apply saves the
 * selected fighter's id and closes the dialog.
 */
package app.factories.onboardingsearch

import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseDialogFragment
import app.ui.gone as hide
import app.ui.hideKeyboard
import app.ui.items.SelectableRowItem
import app.ui.observe
import app.ui.setVisible as setProgressVisible
import app.ui.visible as show
import app.ui.common.Resource
import com.ralvilia.onboarding.search.SearchViewModel
import com.ralvilia.ufcmma.R
import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.android.synthetic.main.fragment_search.*

class SearchFragment : BaseDialogFragment<SearchViewModel>() {
    companion object {
        val TAG: String = SearchFragment::class.java.name
    }

    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun getLayoutResId(): Int = R.layout.fragment_search

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observe(viewModel.state) { screenState ->
            if (screenState is Resource.Loading) {
                val progressVisible = screenState.isLoading
                progressBar.setProgressVisible(progressVisible)
            } else if (screenState is Resource.Error) {
                // view is null once the fragment's view is destroyed, and then no snackbar is
                // shown.
                view?.let { Snackbar.make(it, screenState.errorMessage, Snackbar.LENGTH_SHORT).show() }
            } else if (screenState is Resource.Empty) {
                emptyView.show()
                recyclerView.hide()
            } else if (screenState is Resource.Success) {
                recyclerView.show()
                emptyView.hide()
                // Rows are rebuilt from each fighter's id, name and selection flag.
                adapter.update(screenState.data.map {
                    SelectableRowItem(it.fighterId, it.fighterName, it.isSelected)
                })
            }
        }
    }

    override fun bindViews() {
        emptyView.setTextColor(android.R.color.black)
        emptyView.setBodyText(R.string.search_no_data)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchFragment.adapter
        }
        adapter.setOnItemClickListener { item, _ ->
            if (item is SelectableRowItem) {
                // A null rowId leaves the tap without effect.
                val fighterId = item.rowId?.toLong()
                if (fighterId != null) {
                    // Clears every other flag so at most one fighter is selected, then re-renders
                    // from the mutated list.
                    viewModel.fighters.forEach { it.isSelected = it.fighterId == fighterId }
                    viewModel.state.value = Resource.Success(viewModel.fighters)
                }
            }
        }
        search.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.searchSubject.onNext(newText)
                // Returning true marks the event as handled by this listener.
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting only hides the keyboard; the search already ran on each text change.
                cardView.hideKeyboard()
                return true
            }
        })
        applyButton.setOnClickListener {
            val selectedFighter = viewModel.fighters.firstOrNull { it.isSelected }
            // With no selected fighter, Apply only dismisses.
            if (selectedFighter != null) {
                // The save runs asynchronously and is tracked by the view model's composite;
                // dismiss does not wait for it.
                val addToComposite = viewModel.setFavouriteFighterUseCase.preferencesRepository
                    .setFavouriteFighter(selectedFighter.fighterId).subscribe()
                viewModel.addToComposite(addToComposite)
            }
            dismiss()
        }
        closeButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * BaseDialogFragment injects the fragment in onAttach; nothing more is needed here.
     */
    override fun inject() {
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard so it does not stay open once the dialog is paused.
        cardView.hideKeyboard()
    }
}
