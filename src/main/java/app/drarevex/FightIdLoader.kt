package app.drarevex

import com.ralvilia.predictor.drarevex.DrareVexViewModel

import a0.c.y.i

class FightIdLoader(private val viewModel: DrareVexViewModel) : i<Any, Any> {

  /**
   * t must be a Long; any other type throws ClassCastException.
   */
  override fun apply(t: Any): Any = (t as Long).let { fighterId ->
    viewModel.addToLoadingState(
      viewModel.athleteDrareVexUseCase.getAthleteFights(
        fighterId = fighterId
      )
    )
  }

}
