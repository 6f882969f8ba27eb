/*
 * Top-level helpers: regex checks for email and password text, Joda-Time window tests, and
 * conversions between state enums and display strings. Every date check builds a fresh DateTime()
 * on each call, so its answer depends on the clock at that moment. The enum conversions are when
 * expressions with no else, so adding a constant to any of those types stops compilation until a
 * branch is added here.
 */
package app.common.util

import app.common.base.Failure
import app.common.base.Result
import app.common.model.AthleteEntity
import app.common.model.FeedState
import app.common.model.FeedState2
import app.common.model.FighterActionState
import app.common.model.ProfileUpdateState
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.regex.Pattern

val EMAIL_PATTERN: Pattern = Pattern.compile(
    "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
)

/**
 * Every lookahead must hold and the body needs eight or more characters, so "Abcdef1!" matches
 * while "Abcdefg1" fails for lack of a listed special character.
 */
val PASSWORD_PATTERN: Pattern = Pattern.compile(
    "^" +
            // at least 1 digit
            "(?=.*[0-9])" +
            // at least 1 lower case
            "(?=.*[a-z])" +
            // at least 1 upper case
            "(?=.*[A-Z])" +
            // any letter
            "(?=.*[a-zA-Z])" +
            // at least 1 special character
            "(?=.*[@#\$%^&+=*!])" +
            // no white spaces
            "(?=\\S+\$)" +
            // at least 8 characters
            ".{8,}" +
            "\$"
)

fun String.isEmailValid(): Boolean {
    return EMAIL_PATTERN.matcher(this).matches()
}

// In the future, but less than one week from now
fun DateTime.isWithinOneWeek(): Boolean {
    return isAfterNow && isBefore(DateTime().plusWeeks(1))
}

val DateTime.isWithinTwoDaysInPast: Boolean
    get() = isAfter(DateTime().minusDays(2)) && isBeforeNow

val DateTime.isNotOutOfDateByOneWeek: Boolean
    get() = !isBefore(DateTime().minusWeeks(1))

val DateTime.isNotOutOfDateByTwoDays: Boolean
    get() = !isBefore(DateTime().minusDays(2))

/**
 * Exact, case-sensitive match on both names, so "opponent" or "TBA " would not count.
 */
val AthleteEntity.isTba: Boolean
    get() = firstName == "Opponent" && lastName == "TBA"

/**
 * Opposite of isNotOutOfDateByTwoDays; the strict isBefore leaves an instant exactly two days old
 * out.
 */
val DateTime.isTwoDaysInThePast: Boolean
    get() = isBefore(DateTime().minusDays(2))

fun DateTime.formatDate(format: String): String {
    return DateTimeFormat.forPattern(format).print(this)
}

fun FeedState2.toWeightClassText(): String {
    return when (this) {
        // Loading has no weight class text and yields an empty string.
        FeedState2.Loading -> ""
        FeedState2.Refreshing -> "Flyweight"
        FeedState2.Idle -> "Bantamweight"
        FeedState2.Empty -> "Featherweight"
        FeedState2.Offline -> "Lightweight"
        FeedState2.Paused -> "Welterweight"
        FeedState2.Expired -> "Middleweight"
        FeedState2.Retrying -> "Light Heavyweight"
        FeedState2.Timeout -> "Heavyweight"
        FeedState2.Cancelled -> "Women's Strawweight"
        FeedState2.Completed -> "Women's Flyweight"
        FeedState2.Started -> "Women's Bantamweight"
        FeedState2.Unknown -> "Women's Featherweight"
    }
}

fun FighterActionState.toEventTabText(): String {
    return when (this) {
        FighterActionState.ActionSuccess -> "Live Events"
        FighterActionState.ActionLoading -> "Upcoming Events"
        FighterActionState.ActionIdle -> "Completed Events"
        FighterActionState.ActionFailure -> ""
    }
}

/**
 * Any unlisted string, including other capitalisation such as "ufc", falls back to Empty, so
 * toCompetitionText turns it back into "UFC".
 */
fun String.toCompetitionEntity(): FeedState {
    return when (this) {
        "UFC" -> FeedState.Empty
        "One Championship" -> FeedState.Loading
        "Bellator" -> FeedState.Idle
        else -> FeedState.Empty
    }
}

fun ProfileUpdateState.toFightMethodText(): String {
    return when (this) {
        ProfileUpdateState.ProfileLoading -> "TKO"
        ProfileUpdateState.ProfileIdle -> "Decision"
        ProfileUpdateState.ProfileCancelled -> "Submission"
        ProfileUpdateState.ProfileUnknown -> ""
        ProfileUpdateState.ProfileSaved -> "KO"
    }
}

fun FeedState.toCompetitionText(): String {
    return when (this) {
        FeedState.Loading -> "One Championship"
        FeedState.Empty -> "UFC"
        FeedState.Idle -> "Bellator"
    }
}

/**
 * The receiver fixes no T, so the type must come from an explicit argument or from the expected
 * Result type at the call site.
 */
fun <T> Failure.toResult(): Result<T> {
    return Result.Error(this)
}

/**
 * Wraps a value as a successful Result; a Failure receiver takes the overload above instead.
 */
fun <T> T.toResult(): Result<T> {
    return Result.Success(this)
}

/**
 * Future dates are also true, and an instant exactly one day old still counts.
 */
fun DateTime.isNotOutOfDateByOneDay(): Boolean {
    return !isBefore(DateTime().minusDays(1))
}
