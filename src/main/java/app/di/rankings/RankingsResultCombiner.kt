package app.di.rankings

import a0.c.y.c
import app.common.base.Result

object RankingsResultCombiner : c<Boolean, Result, Pair<Boolean, Result>> {
   /**
    * Keeps both inputs unchanged in one Pair: Boolean first, Result second.
    */
   override fun a(t1: Boolean, t2: Result): Pair<Boolean, Result> = Pair(t1, t2)
}
