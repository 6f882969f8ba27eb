/*
 * Opens the app's screens by building explicit intents through createIntent and starting them with
 * ViewUtils.startInternalActivity. The activity is picked by class name alone; a data Uri or
 * extras then decide what it shows. Several methods reach the same activity and differ only in the
 * link: event versus archive, news list versus article, video versus playlist, and the three
 * SsoActivity paths.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.common.model.FeedState
import app.common.util.toCompetitionText
import app.util.ViewUtils

class FeatureNavigator(val context: Context) {

    /**
     * The deeplink extra is put even when none is given, so the main screen then receives an
     * explicit null.
     */
    fun openMain(deeplink: String? = null) {
        val intent = createIntent("com.ralvilia.main.MainActivity", null)
        intent.putExtra("deeplink", deeplink)
        ViewUtils.startInternalActivity(context, intent)
    }

    /**
     * The id is formatted with %d into the fighter path, so 42 gives a link ending in fighter/42.
     */
    fun openFighter(fighterId: Long) {
        val intent = createIntent("com.ralvilia.fighter.FighterActivity", Uri.parse("ufcmma://fighter/%d".format(fighterId)))
        ViewUtils.startInternalActivity(context, intent)
    }

    /**
     * The link holds the competition text from toCompetitionText ahead of the event id.
     */
    fun openEvent(competition: FeedState, eventId: Long) {
        val intent = createIntent("com.ralvilia.event.EventActivity", Uri.parse("ufcmma://event/${competition.toCompetitionText()}/$eventId"))
        ViewUtils.startInternalActivity(context, intent)
    }

    /**
     * The event archive: EventActivity with no link starts at its year list (as the More menu's
     * archive entry opens it).
     */
    fun openArchive() {
        val intent = createIntent("com.ralvilia.event.EventActivity", null)
        ViewUtils.startInternalActivity(context, intent)
    }

    fun openGallery(galleryId: Long) {
        val intent = createIntent("com.ralvilia.galleries.GalleriesActivity", Uri.parse("ufcmma://gallery/%d".format(galleryId)))
        ViewUtils.startInternalActivity(context, intent)
    }

    fun openNewsList() {
        val intent = createIntent("com.ralvilia.news.NewsActivity", null)
        ViewUtils.startInternalActivity(context, intent)
    }

    fun openNewsArticle(newsId: Long) {
        val intent = createIntent("com.ralvilia.news.NewsActivity", Uri.parse("ufcmma://news/%d".format(newsId)))
        ViewUtils.startInternalActivity(context, intent)
    }

    fun openVideo(videoId: String) {
        val intent = createIntent("com.ralvilia.videos.VideoActivity", Uri.parse("ufcmma://video/$videoId"))
        ViewUtils.startInternalActivity(context, intent)
    }

    /**
     * Same activity as openVideo; only the playlist path segment differs.
     */
    fun openPlaylist(playlistId: String) {
        val intent = createIntent("com.ralvilia.videos.VideoActivity", Uri.parse("ufcmma://playlist/$playlistId"))
        ViewUtils.startInternalActivity(context, intent)
    }

    /**
     * Sends the ids as Long extras with no link, while openPredictions sends the same two ids in
     * the path, event id first.
     */
    fun openPredictor(eventId: Long, fightId: Long) {
        val intent = createIntent("com.ralvilia.predictor.PredictorActivity", null)
        intent.putExtra("eventId", eventId)
        intent.putExtra("fightId", fightId)
        ViewUtils.startInternalActivity(context, intent)
    }

    fun openPredictions(eventId: Long, fightId: Long) {
        val intent = createIntent("com.ralvilia.predictor.PredictorActivity", Uri.parse("ufcmma://predictions/$eventId/$fightId"))
        ViewUtils.startInternalActivity(context, intent)
    }

    /**
     * Takes fightId before eventId, the reverse of openPredictor, so callers must not swap them;
     * the extras are keyed by name.
     */
    fun openRenbeFen(fightId: Long, eventId: Long) {
        val intent = createIntent("com.ralvilia.renbefen.RenbeFenActivity", null)
        intent.putExtra("eventId", eventId)
        intent.putExtra("fightId", fightId)
        ViewUtils.startInternalActivity(context, intent)
    }

    /**
     * Same reversed parameter order, yet the link puts eventId before fightId.
     */
    fun openRatings(fightId: Long, eventId: Long) {
        val intent = createIntent("com.ralvilia.renbefen.RenbeFenActivity", Uri.parse("ufcmma://ratings/$eventId/$fightId"))
        ViewUtils.startInternalActivity(context, intent)
    }

    /**
     * The weight class string goes unchanged into the rankingsType extra.
     */
    fun openRankings(weightClass: String) {
        val intent = createIntent("com.ralvilia.rankings.RankingsActivity", null)
        intent.putExtra("rankingsType", weightClass)
        ViewUtils.startInternalActivity(context, intent)
    }

    fun openSettings() {
        val intent = createIntent("com.ralvilia.settings.SettingsActivity", null)
        ViewUtils.startInternalActivity(context, intent)
    }

    fun openOnboarding() {
        val intent = createIntent("com.ralvilia.onboarding.OnboardingActivity", Uri.parse("ufcmma://caltavik"))
        ViewUtils.startInternalActivity(context, intent)
    }

    /** The privacy policy, in onboarding's graph. */
    fun openPrivacyPolicy() {
        val intent = createIntent("com.ralvilia.onboarding.OnboardingActivity", Uri.parse("ufcmma://privacy"))
        ViewUtils.startInternalActivity(context, intent)
    }

    /**
     * openLogin, openRegister and openAccount all start SsoActivity and differ only in the link's
     * path.
     */
    fun openLogin() {
        val intent = createIntent("com.ralvilia.sso.SsoActivity", Uri.parse("ufcmma://login"))
        ViewUtils.startInternalActivity(context, intent)
    }

    fun openRegister() {
        val intent = createIntent("com.ralvilia.sso.SsoActivity", Uri.parse("ufcmma://register"))
        ViewUtils.startInternalActivity(context, intent)
    }

    fun openAccount() {
        val intent = createIntent("com.ralvilia.sso.SsoActivity", Uri.parse("ufcmma://profile"))
        ViewUtils.startInternalActivity(context, intent)
    }

    /**
     * With a null uri the intent carries no data, which is how openMain, openArchive and other
     * link-free screens start.
     */
    fun createIntent(className: String, uri: Uri?): Intent {
        return Intent().apply {
            // Uses the application's own package name, so className must name an activity in this
            // app's package.
            setClassName(context.applicationContext.packageName, className)
            data = uri
        }
    }
}
