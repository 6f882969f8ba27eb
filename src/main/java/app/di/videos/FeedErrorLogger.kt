package app.di.videos

import app.common.base.Failure

object FeedErrorLogger : (Failure) -> Unit {
   override fun invoke(failure: Failure) {
      // Reports the throwable only; the view model is left untouched.
      i0.a.a.d_5.b(failure.throwable)
      d.j.c.k.d_2.a().b(failure.throwable)
   }
}
