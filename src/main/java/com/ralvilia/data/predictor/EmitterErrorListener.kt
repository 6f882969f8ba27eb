package com.ralvilia.data.predictor

import a0.c.s
import app.common.base.Failure
import app.common.base.Result
import app.common.model.PredictionStatsEntity
import d.j.a.c.o.e

class EmitterErrorListener(
    private val emitter: s<Result<PredictionStatsEntity>>,
) : e {

    /**
     * Every exception becomes the same TimeoutFailure; the original exception is dropped, so its
     * cause and message never reach callers.
     */
    override fun c(it: Exception) {
        emitter.a(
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
