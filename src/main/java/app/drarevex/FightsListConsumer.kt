package app.drarevex

import com.ralvilia.predictor.drarevex.DrareVexViewModel

import app.common.model.FightEntity

import androidx.lifecycle.MutableLiveData

class FightsListConsumer(private val viewModel: DrareVexViewModel) : (List<FightEntity>) -> Unit {

  /**
   * An empty list publishes nothing, so fighterOneDrareVex keeps its previous value.
   */
  override fun invoke(list: List<FightEntity>): Unit =
    list.takeUnless { fights -> fights.isNullOrEmpty() }
      ?.let { (viewModel.fighterOneDrareVex as MutableLiveData<List<FightEntity>>).setValue(list) }
      ?: Unit

}
