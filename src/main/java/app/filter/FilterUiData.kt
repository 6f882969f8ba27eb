/*
 * Data for the filter list: each selected-flag list is index-aligned with its list of states or
 * competitions.
 */
package app.filter

import app.common.model.FeedState
import app.common.model.FighterActionState

data class FilterUiData(val eventStates: List<FighterActionState>,
                        val eventStateSelected: List<Boolean>,
                        val allCompetitions: List<FeedState>,
                        val competitionSelected: List<Boolean>)
