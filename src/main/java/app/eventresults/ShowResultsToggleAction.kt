/*
 * Saves the show-results toggle through the preferences repository, handing the subscription to
 * addToComposite.
 */
package app.eventresults

class ShowResultsToggleAction(private val parent: EventResultsFragment) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) = with(parent.getViewModel()) {
        addToComposite(showResultsUseCase.preferencesRepository.setShowResults(isChecked).subscribe())
        Unit
    }
}
