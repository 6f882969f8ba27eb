package com.ralvilia.data.predictor

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import io.reactivex.CompletableEmitter

class EmitterCompleteListener(
    private val emitter: CompletableEmitter,
) : OnCompleteListener<DocumentReference> {

    /**
     * Ignores the task result, so failed writes complete the same as successful ones.
     */
    override fun onComplete(it: Task<DocumentReference>) {
        emitter.onComplete()
    }
}
