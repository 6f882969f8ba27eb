/*
 * Feeds the settings landing screen with the favourite fighter and the current filter, and saves
 * competition changes. onStart subscribes two streams whose results go to the settings handler and
 * the data consumer. updateCompetition builds a new filter from the stored one.
 */
package com.ralvilia.settings.landing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.common.Resource
import app.common.model.AthleteEntity
import app.common.model.FeedState
import app.common.model.FilterEntity
import app.domain.usecase.FavouriteFighterUseCase
import app.domain.usecase.FilterUseCase
import app.landing.viewmodel.LandingDataConsumer
import app.landing.viewmodel.LandingErrorConsumer
import app.landing.viewmodel.LandingFailureLogger
import app.landing.viewmodel.LandingSettingsHandler
import com.ralvilia.ufcmma.base.BaseViewModel
import app.common.rx.subscribeAppResult

class LandingViewModel constructor(
    val filterUseCase: FilterUseCase,
    val getFavouriteFighterUseCase: FavouriteFighterUseCase
) : BaseViewModel<Resource<Pair<AthleteEntity, FeedState>>>() {

  /**
   * Last known filter; nothing in this class assigns it, and while it is null, competition changes
   * are dropped.
   */
  var filter: FilterEntity? = null

  val fighterState = MutableLiveData<AthleteEntity>()
  val competitionState = MutableLiveData<FeedState>()

  /**
   * Subscribes anew every time onStart runs.
   */
  override fun onStart(owner: LifecycleOwner) {
    getFavouriteFighterUseCase.getFavouriteFighter().subscribeAppResult(
        LandingSettingsHandler(this),
        LandingFailureLogger
    ).addTo()

    filterUseCase.getFilter()
        .subscribe(
            LandingDataConsumer(this),
            LandingErrorConsumer
        ).addTo()
  }

  /**
   * Keeps the stored filter's state and replaces only the competition; the save is subscribed with
   * no result or error handlers.
   */
  fun updateCompetition(competitionEntity: FeedState) {
    filter?.let { filter ->
      filterUseCase.saveFilter(
          FilterEntity(
              filter.state,
              competitionEntity
          )
      ).subscribe().addTo()
    }
  }
}
