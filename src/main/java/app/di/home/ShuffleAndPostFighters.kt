/*
 * Publishes a randomly reordered copy of a non-empty fighter list to eventItems. An empty list is
 * skipped.
 */
package app.di.home

import app.common.model.AthleteEntity
import com.ralvilia.main.home.HomeViewModel

class ShuffleAndPostFighters(private val viewModel: HomeViewModel) :
    (List<AthleteEntity>) -> Unit {

    override fun invoke(fighters: List<AthleteEntity>) {
        if (fighters.isNotEmpty()) {
            // shuffled() returns a new list, so the caller's list keeps its order.
            fighters.shuffled().let { eventItems ->
                viewModel.eventItems.value = eventItems
            }
        }
    }

}
