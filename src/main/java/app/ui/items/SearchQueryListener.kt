/*
 * Relays SearchView events to the SearchItem; the submitted query is dropped, so onSubmit takes no
 * arguments.
 */
package app.ui.items

import androidx.appcompat.widget.SearchView

class SearchQueryListener(private val searchItem: SearchItem): SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        searchItem.onSubmit()
        // Returning true marks the submit handled, so SearchView skips its default action.
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        searchItem.onTextChanged(newText)
        return true
    }
}
