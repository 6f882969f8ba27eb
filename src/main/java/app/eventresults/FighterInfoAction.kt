/*
 * Turns off the fighterInfo subscription flag, handing the write's subscription to addToComposite.
 */
package app.eventresults

class FighterInfoAction(private val parent: EventResultsFragment) : () -> Unit {
    override fun invoke() = with(parent.getViewModel()) {
        addToComposite(infoRepository.setSubscribed("fighterInfo", false).subscribe())
        Unit
    }
}
