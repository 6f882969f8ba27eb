package app.mma.domain.util

import app.common.model.FeedState
import app.common.util.toCompetitionEntity as competitionOf
import app.common.util.toCompetitionText as textOf

/*
 * The competition text conversions of app.common.util (AppExtensionsKt.kt), in the form the event
 * results tab calls them.
 */

fun String.toCompetitionEntity(): FeedState = competitionOf()

fun toCompetitionText(competition: FeedState): String = competition.textOf()
