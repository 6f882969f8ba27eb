package app.di.videos

import app.common.base.Failure

object ListErrorLogger : (Failure) -> Unit {
   override fun invoke(failure: Failure) {
      // Reports the throwable only; no state is published to the view.
      i0.a.a.d_5.b(failure.throwable)
      d.j.c.k.d_2.a().b(failure.throwable)
   }
}
