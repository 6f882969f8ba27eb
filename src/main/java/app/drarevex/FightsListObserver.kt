package app.drarevex

import com.ralvilia.predictor.drarevex.DrareVexViewModel

import app.common.model.FightEntity

import androidx.lifecycle.MutableLiveData

class FightsListObserver(
  private val viewModel: DrareVexViewModel
) : (List<FightEntity>) -> Unit {

  /**
   * An empty list publishes nothing, so fighterTwoDrareVex keeps its previous value.
   */
  override fun invoke(list: List<FightEntity>) = (list to viewModel).let { (fightsList, vm) ->
    if (!fightsList.isNullOrEmpty()) (vm.fighterTwoDrareVex as MutableLiveData<List<FightEntity>>).setValue(fightsList)
  }

}
