/*
 * Turns a failed prediction-stats fetch into a Result.Error success value, so the Single does not
 * end with an error.
 */
package com.ralvilia.data.predictor

import app.common.base.Failure
import app.common.base.Result
import app.common.model.PredictionStatsEntity
import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.SingleEmitter

class EmitterErrorListener(
    private val emitter: SingleEmitter<Result<PredictionStatsEntity>>,
) : OnFailureListener {

    override fun onFailure(it: Exception) {
        // Every failure becomes the same TimeoutFailure message, and the incoming exception is not
        // passed on.
        emitter.onSuccess(
            Result.Error(
                Failure.TimeoutFailure(
                    Exception(
                        "Something went wrong while getting predictions!"
                    )
                )
            )
        )
    }
}
