package app.domain.usecase

import app.common.base.Result
import app.common.model.AthleteEntity
import io.reactivex.functions.Function

object ArrayToListMapper : Function<Array<Any>, List<Result<AthleteEntity>>> {
    /**
     * zip hands results over as Array<Any>. The cast is unchecked, so wrong element types surface
     * only when they are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Array<Any>) = t.toList() as List<Result<AthleteEntity>>

    /**
     * The one instance, for the callers that ask for it as Java callers would.
     */
    @JvmStatic
    fun getInstance() = this
}
