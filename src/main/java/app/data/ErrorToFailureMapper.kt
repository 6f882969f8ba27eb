/*
 * Translates a thrown error into one of the app's Failure categories by matching its exception
 * type. It wraps the original throwable so the cause stays available.
 */
package app.data

import androidx.room.EmptyResultSetException
import app.common.base.Failure
import app.common.base.Mapper
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ErrorToFailureMapper : Mapper<Throwable, Failure>() {

  override fun mapFrom(from: Throwable): Failure {
    // Any exception type not listed here falls through to TimeoutFailure.
    return when (from) {

      is UnknownHostException -> Failure.NetworkFailure(from)

      is SocketTimeoutException -> Failure.ServerFailure(from)

      is EmptyResultSetException -> Failure.UnknownFailure(from)

      else -> Failure.TimeoutFailure(from)
    }
  }
}
