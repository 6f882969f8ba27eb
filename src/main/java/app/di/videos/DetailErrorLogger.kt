package app.di.videos

import app.common.base.Failure

object DetailErrorLogger : (Failure) -> Unit {
   override fun invoke(failure: Failure) {
      // Only reports the throwable; no view model state changes.
      i0.a.a.d_5.b(failure.throwable)
      d.j.c.k.d_2.a().b(failure.throwable)
   }
}
