package app.domain.usecase

import app.common.base.Result
import app.common.model.EventEntity
import app.common.model.FeedState
import app.common.model.FighterActionState
import org.joda.time.DateTime
import org.junit.Assert.assertTrue
import org.junit.Test

/** Home's main event is the earliest coming event that starts within a week. */
class GetMainEventUseCaseTest {

    @Test
    fun aPageWithNoEventWithinAWeekGivesAnErrorResult() {
        val start = DateTime.now().plusWeeks(3)
        val later = EventEntity(600103, "Cage Series 42", "Reyne vs. Vellani", start, start.plusDays(1), start.year,
            DateTime.now(), "events/600103.jpg", 0, FighterActionState.ActionLoading, FeedState.Empty, false, false, emptyList())

        // An exception here would end home's main event stream for good.
        assertTrue(GetMainEventUseCase.MainEventMapper.apply(Result.Success(listOf(later))) is Result.Error)
    }
}
