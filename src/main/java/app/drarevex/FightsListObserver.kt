package app.drarevex

import com.ralvilia.predictor.drarevex.DrareVexViewModel

import app.common.model.FightEntity

import x.p.p

class FightsListObserver(
  private val viewModel: DrareVexViewModel
) : (List<FightEntity>) -> Unit {

  /**
   * An empty list publishes nothing, so fighterTwoDrareVex keeps its previous value.
   */
  override fun invoke(list: List<FightEntity>) = (list to viewModel).let { (fightsList, vm) ->
    if (!fightsList.isNullOrEmpty()) (vm.fighterTwoDrareVex as p<List<FightEntity>>).j(fightsList)
  }

}
