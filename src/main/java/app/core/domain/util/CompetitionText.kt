package app.core.domain.util

import app.common.model.FeedState
import app.common.util.toCompetitionEntity as competitionOf
import app.common.util.toCompetitionText as textOf

/*
 * The competition text conversions of app.common.util (AppExtensionsKt.kt), in the package the
 * event details screen imports them from.
 */

fun String.toCompetitionEntity(): FeedState = competitionOf()

fun FeedState.toCompetitionText(): String = textOf()
