/*
 * Bridges a Firestore document write into an RxJava Completable: the task's completion callback
 * ends the emitter with success or with the task's error.
 */
package com.ralvilia.data.predictor

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import io.reactivex.CompletableEmitter

class EmitterCompleteListener(
    private val emitter: CompletableEmitter,
) : OnCompleteListener<DocumentReference> {

    /**
     * Completes when the write succeeds and signals an error when it fails.
     */
    override fun onComplete(it: Task<DocumentReference>) {
        if (it.isSuccessful) {
            emitter.onComplete()
        } else {
            // A failed task may carry no exception, so this fallback keeps onError from being
            // given null.
            emitter.onError(it.exception ?: IllegalStateException("Write did not complete"))
        }
    }
}
