package app.drarevex

import com.ralvilia.predictor.drarevex.DrareVexViewModel

import a0.c.y.i

class FightLoader(private val viewModel: DrareVexViewModel) : i<Any, Any> {

  override fun apply(t: Any): Any = (t as Long).let { fighterId ->
    viewModel.addToLoadingState(
      viewModel.athleteDrareVexUseCase.getAthleteFights(
        fighterId = fighterId
      )
    )
  }

}
