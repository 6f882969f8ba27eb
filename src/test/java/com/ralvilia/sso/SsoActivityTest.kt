/*
 * Drives the sign-in, registration and profile screens of SsoActivity under Robolectric, opening
 * each by its ufcmma link and working against in-memory sign-in, document store and file storage.
 * Helpers open the activity, type into fields, click and then idle, and read input errors, toasts
 * and started intents. Because the sign-in calls answer on other threads, checks go through idle,
 * idleUntil and assertEventually rather than a single looper run. account and the users collection
 * set up state before a screen opens, and results are read back from auth.currentUser and from the
 * users documents keyed by email.
 */
package com.ralvilia.sso

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ralvilia.sso.editprofile.EditProfileFragment
import com.ralvilia.sso.forgotpassword.ForgotPasswordFragment
import com.ralvilia.sso.profile.ProfileFragment
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication
import com.ralvilia.ufcmma.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Sign-in and account screens, opened by the links the app uses (ufcmma://login, register, profile), against
 * the in-memory sign-in service and document store.
 */
@RunWith(RobolectricTestRunner::class)
class SsoActivityTest {

    /**
     * These are getters rather than stored values, so every access asks for the current instance.
     */
    private val context get() = ApplicationProvider.getApplicationContext<UfcApplication>()
    private val auth get() = FirebaseAuth.getInstance()
    /**
     * User documents live here with the email address as the document id.
     */
    private val users get() = FirebaseFirestore.getInstance().collection("users")

    private fun open(link: String): SsoActivity {
        // Explicit class name with the link as data, so the activity opens on the screen the link
        // names, as the profile tests show.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(context, "com.ralvilia.sso.SsoActivity")
        // Idles once after setup so the navigation host has shown its first destination before
        // tests read it.
        return Robolectric.buildActivity(SsoActivity::class.java, intent).setup().get().also { idle() }
    }

    /** Runs the main looper, its clock going on, while the sign-in calls answer on their threads. */
    private fun idle() = repeat(10) {
        // Ten rounds of 50 ms looper time plus 30 ms of real sleep: the clock moves 500 ms while
        // other threads get about 300 ms to post their answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(30)
    }

    private fun shown(activity: SsoActivity): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.ssoNavigationFragment) as NavHostFragment
        // The primary navigation fragment of the host's child manager is the destination on
        // screen.
        return host.childFragmentManager.primaryNavigationFragment
    }

    /**
     * Only sets the text; no idle follows, so typing alone runs no posted work.
     */
    private fun SsoActivity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /**
     * Every click is followed by idle, so work it starts on other threads can land before the next
     * step.
     */
    private fun SsoActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Null when the layout shows no error, which tests use to check that an error was cleared.
     */
    private fun SsoActivity.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()

    /** The next screen the activity starts, waited for up to millis (null if none). */
    private fun nextStarted(activity: Activity, millis: Long = 15_000): Intent? {
        // peek leaves the intent queued while waiting; the next line then takes it off, so a later
        // call sees the following one.
        idleUntil(millis) { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /** Asserts that actual comes to equal expected, waiting for the app's work on other threads. */
    private fun <T> assertEventually(expected: T, actual: () -> T) {
        // The supplier is read again after the wait, so a timeout still fails with both values in
        // the message.
        idleUntil { actual() == expected }
        assertEquals(expected, actual())
    }

    private fun account(email: String, verified: Boolean = true) {
        // signOut follows so each test starts with no current user; unverified accounts are left
        // unmarked for the verification flow.
        auth.createUserWithEmailAndPassword(email, PASSWORD)
        if (verified) auth.markEmailVerified(email)
        auth.signOut()
    }

    private fun login(activity: SsoActivity, email: String, password: String) {
        activity.type(R.id.emailInput, email)
        activity.type(R.id.passwordInput, password)
        activity.click(R.id.loginButton)
    }

    @Test
    fun verifiedAccountLogsInToTheMainScreen() {
        account("fan@example.com")
        val activity = open("ufcmma://login")

        login(activity, "fan@example.com", PASSWORD)

        // The main screen is matched by class name string, with up to 15 seconds for the sign-in
        // to answer.
        assertEquals("com.ralvilia.main.MainActivity", nextStarted(activity)?.component?.className)
        assertEventually("fan@example.com") { auth.currentUser?.email }
    }

    @Test
    fun unverifiedAccountIsOfferedTheVerificationMail() {
        account("new@example.com", verified = false)
        val activity = open("ufcmma://login")

        login(activity, "new@example.com", PASSWORD)

        // A one second wait shows that an unverified login starts no screen on its own.
        assertNull(nextStarted(activity, 1_000))
        // The snackbar is found through the window's view tree by the material library's action
        // id.
        idleUntil { activity.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
        val snackbarAction = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        assertEventually(activity.getString(R.string.login_screen_email_verification_send_button)) { snackbarAction.text.toString() }
        snackbarAction.performClick()
        idle()
        assertEventually(activity.getString(R.string.registration_complete_email_sent_text)) { ShadowToast.getTextOfLatestToast() }
        // Once the mail is sent, the screen moves on to the main screen.
        assertEquals("com.ralvilia.main.MainActivity", nextStarted(activity)?.component?.className)
    }

    @Test
    fun loginFormErrorsAndWrongCredentialsAreShown() {
        account("fan@example.com")
        val activity = open("ufcmma://login")

        login(activity, "", "")
        // Empty fields fail both checks from one click.
        assertEventually(activity.getString(R.string.login_screen_empty_email_error)) { activity.error(R.id.emailInputLayout) }
        assertEventually(activity.getString(R.string.login_screen_password_error)) { activity.error(R.id.passwordInputLayout) }

        login(activity, "fan-at-example", "short")
        // The invalid email message is formatted with the typed text, and a five-character
        // password gets the same message as an empty one.
        assertEventually(activity.getString(R.string.login_screen_invalid_email_error, "fan-at-example")) { activity.error(R.id.emailInputLayout) }
        assertEventually(activity.getString(R.string.login_screen_password_error)) { activity.error(R.id.passwordInputLayout) }

        login(activity, "fan@example.com", "Wrong#Pass99")
        // A well-formed email with the wrong password clears the email error, and the failure
        // shows as a toast.
        assertEventually(null) { activity.error(R.id.emailInputLayout) }
        assertEventually(activity.getString(R.string.login_screen_invalid_credentials_error)) { ShadowToast.getTextOfLatestToast() }

        login(activity, "nobody@example.com", PASSWORD)
        // An unknown address gets its own message, and no user is left signed in.
        assertEventually(activity.getString(R.string.login_screen_invalid_account)) { ShadowToast.getTextOfLatestToast() }
        assertNull(auth.currentUser)
        assertNull(nextStarted(activity, 1_000))
    }

    @Test
    fun googleSignInOpensTheMainScreenAndKeepsTheProfile() {
        // The profile document exists before the Google sign-in, so the test can show that sign-in
        // keeps its fields.
        users.document("fan@example.com").set(mapOf("email" to "fan@example.com", "first_name" to "Ana", "GENDER" to "FEMALE"))
        val activity = open("ufcmma://login")

        activity.click(R.id.googleButton)
        // The Google button starts an activity for result; the test answers it itself with
        // RESULT_OK and an idToken extra.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("idToken", "fan@example.com"))
        idle()

        assertEquals("com.ralvilia.main.MainActivity", nextStarted(activity)?.component?.className)
        assertEventually("fan@example.com") { auth.currentUser?.email }
        // The fields written before sign-in are still there, so signing in did not overwrite the
        // stored profile.
        val stored = users.document("fan@example.com").get().result.data!!
        assertEquals("Ana", stored["first_name"])
        assertEquals("FEMALE", stored["GENDER"])
    }

    @Test
    fun forgotPasswordSendsTheResetForAValidEmail() {
        account("fan@example.com")
        val activity = open("ufcmma://login")
        activity.click(R.id.forgotPassword)
        assertTrue(shown(activity) is ForgotPasswordFragment)

        activity.type(R.id.emailInput, "fan@example")
        activity.click(R.id.sendButton)
        // The incomplete address is rejected with a message formatted from the typed text.
        assertEventually(activity.getString(R.string.login_screen_invalid_email_error, "fan@example")) { activity.error(R.id.emailInputLayout) }

        activity.type(R.id.emailInput, "fan@example.com")
        activity.click(R.id.sendButton)
        assertEventually(null) { activity.error(R.id.emailInputLayout) }
        // A valid address clears the error, and the reset confirmation shows as a toast.
        assertEventually(activity.getString(R.string.forgot_your_password_sent_message)) { ShadowToast.getTextOfLatestToast() }
    }

    @Test
    fun registerShowsEveryFormErrorAtOnce() {
        val activity = open("ufcmma://register")
        // Only email and password are filled, both invalid, so all seven checks below fail from
        // one click.
        activity.type(R.id.emailInput, "someone")
        activity.type(R.id.passwordInput, "weak")

        activity.click(R.id.registerButton)

        assertEventually(activity.getString(R.string.registration_screen_invalid_email_error, "someone")) { activity.error(R.id.emailInputLayout) }
        assertEventually(activity.getString(R.string.registration_screen_password_error)) { activity.error(R.id.passwordInputLayout) }
        assertEventually(activity.getString(R.string.registration_screen_verify_password_empty_error)) { activity.error(R.id.verifyPasswordInputLayout) }
        assertEventually(activity.getString(R.string.registration_screen_first_name_emtpy_error)) { activity.error(R.id.firstNameInputLayout) }
        assertEventually(activity.getString(R.string.registration_screen_last_name_emtpy_error)) { activity.error(R.id.lastNameInputLayout) }
        // Gender and country have no input layout, so their errors show in plain text views.
        assertEventually(activity.getString(R.string.registration_screen_gender_not_Selected_error)) { activity.findViewById<TextView>(R.id.genderErrorText).text.toString() }
        assertEventually(activity.getString(R.string.registration_screen_country_not_selected_error)) { activity.findViewById<TextView>(R.id.countryErrorText).text.toString() }
        // No account is created while the form has errors.
        assertNull(auth.currentUser)
    }

    /**
     * Fills every registration field with valid values, the password twice, then submits; it
     * returns after the click's idle without waiting for the outcome.
     */
    private fun register(email: String): SsoActivity {
        val activity = open("ufcmma://register")
        activity.type(R.id.emailInput, email)
        activity.type(R.id.passwordInput, PASSWORD)
        activity.type(R.id.verifyPasswordInput, PASSWORD)
        activity.type(R.id.firstNameInput, "Ana")
        activity.type(R.id.lastNameInput, "Sousa")
        activity.click(R.id.femaleButton)
        pickCountry(activity, "Portugal")
        activity.click(R.id.registerButton)
        return activity
    }

    @Test
    fun registerWithAnEmailInUseSaysSo() {
        account("fan@example.com")

        val activity = register("fan@example.com")

        // The expected text is the sign-in service's own message shown as a toast, not an app
        // string resource.
        assertEventually("The email address is already in use by another account.") { ShadowToast.getTextOfLatestToast() }
        assertNull(nextStarted(activity, 1_000))
    }

    @Test
    fun registerCreatesTheAccountAndItsUserDocument() {
        val activity = register("new@example.com")

        // A successful registration starts the main screen and leaves the new user signed in.
        assertEquals("com.ralvilia.main.MainActivity", nextStarted(activity)?.component?.className)
        assertEventually("new@example.com") { auth.currentUser?.email }
        // The document is keyed by email and holds the form's values, with gender stored under
        // GENDER as FEMALE.
        val stored = users.document("new@example.com").get().result.data!!
        assertEquals(listOf("Ana", "Sousa", "FEMALE", "Portugal"), listOf(stored["first_name"], stored["last_name"], stored["GENDER"], stored["country"]))
    }

    @Test
    fun aPickedPhotoIsStoredAndShown() {
        val activity = open("ufcmma://register")
        // Three bytes are written so that the stored copy can be checked by its length.
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        activity.click(R.id.imageSelectorButton)
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The photo button asks for content through ACTION_GET_CONTENT; the test answers with the
        // temp file's Uri as the pick.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle()

        assertEventually(activity.getString(R.string.registration_screen_upload_photo_success_text)) { ShadowToast.getTextOfLatestToast() }
        // The picture ends up under firebase-storage/pictures in the cache folder; listFiles gives
        // null if that folder is missing, which fails the test here.
        val stored = File(context.cacheDir, "firebase-storage/pictures").listFiles()!!
        // Exactly one stored file of 3 bytes, which is the picked photo copied whole.
        assertEquals(listOf(3L), stored.map { it.length() })
    }

    @Test
    fun profileShowsTheAccountAndLogsOut() {
        account("pro@example.com")
        auth.signInWithEmailAndPassword("pro@example.com", PASSWORD)
        // is_subscribed set to true is what makes the pro label show.
        users.document("pro@example.com").set(mapOf("email" to "pro@example.com", "GENDER" to "MALE", "is_subscribed" to true))
        val activity = open("ufcmma://profile")

        assertTrue(shown(activity) is ProfileFragment)
        assertEventually("pro@example.com") { activity.findViewById<TextView>(R.id.email).text.toString() }
        assertEventually(View.VISIBLE) { activity.findViewById<View>(R.id.proText).visibility }
        activity.click(R.id.aboutUs)
        // About us opens the link held in the about_us_link string.
        assertEquals(activity.getString(R.string.about_us_link), nextStarted(activity)?.dataString)

        activity.click(R.id.logOut)
        // Logging out signs the user out and finishes the activity, which may come only after
        // other threads answer, hence the wait.
        idleUntil { activity.isFinishing }
        assertNull(auth.currentUser)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun contactByMailHandsTheMailToTheMailApp() {
        account("pro@example.com")
        auth.signInWithEmailAndPassword("pro@example.com", PASSWORD)
        val activity = open("ufcmma://profile")

        // No mail app: the entry does nothing.
        activity.click(R.id.contactUs)
        assertNull(nextStarted(activity, 1_000))

        val mail = ComponentName("org.example.mail", "org.example.mail.Compose")
        // Registering an activity with a SENDTO filter for mailto data gives the mail intent
        // somewhere to resolve.
        shadowOf(context.packageManager).addActivityIfNotPresent(mail)
        shadowOf(context.packageManager).addIntentFilterForActivity(mail,
            IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        activity.click(R.id.contactUs)
        // The second click now starts the mail intent, carrying the address and subject set by the
        // app.
        val started = nextStarted(activity)!!
        assertEquals(Intent.ACTION_SENDTO, started.action)
        assertEquals("mailto:support@app.example", started.dataString)
        assertEquals("All MMA", started.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun editProfileLoadsAndStoresTheChanges() {
        account("fan@example.com")
        auth.signInWithEmailAndPassword("fan@example.com", PASSWORD)
        users.document("fan@example.com").set(mapOf("email" to "fan@example.com", "first_name" to "Ana", "last_name" to "Sousa",
            "GENDER" to "FEMALE", "country" to "Portugal", "is_subscribed" to true))
        val activity = open("ufcmma://profile")
        activity.click(R.id.editButton)
        assertTrue(shown(activity) is EditProfileFragment)
        // The form is filled from the stored document, which arrives asynchronously.
        assertEventually("Ana") { activity.findViewById<TextView>(R.id.firstNameInput).text.toString() }
        assertTrue(activity.findViewById<RadioButton>(R.id.femaleButton).isChecked)

        activity.type(R.id.firstNameInput, "")
        // An empty first name blocks the update with the same message as on registration.
        activity.click(R.id.updateButton)
        assertEventually(activity.getString(R.string.registration_screen_first_name_emtpy_error)) { activity.error(R.id.firstNameInputLayout) }

        // A field put right loses its error when the form fails on another one.
        activity.type(R.id.firstNameInput, "Joana")
        activity.type(R.id.lastNameInput, "")
        activity.click(R.id.updateButton)
        assertEventually(activity.getString(R.string.registration_screen_last_name_emtpy_error)) { activity.error(R.id.lastNameInputLayout) }
        // The first name's error is gone even though the update failed again.
        assertNull(activity.error(R.id.firstNameInputLayout))

        activity.type(R.id.lastNameInput, "Sousa")
        activity.click(R.id.maleButton)
        pickCountry(activity, "Brazil")
        activity.click(R.id.updateButton)

        assertEventually(activity.getString(R.string.update_profile_success_message)) { ShadowToast.getTextOfLatestToast() }
        // After a successful update the screen goes back to the profile.
        assertTrue(shown(activity) is ProfileFragment)
        val stored = users.document("fan@example.com").get().result.data!!
        // is_subscribed was not on the form yet remains true, so the update keeps the fields it
        // does not edit.
        assertEquals(listOf("Joana", "Sousa", "MALE", "Brazil", true),
            listOf(stored["first_name"], stored["last_name"], stored["GENDER"], stored["country"], stored["is_subscribed"]))
    }

    private fun pickCountry(activity: SsoActivity, name: String) {
        activity.click(R.id.countryButton)
        // The country list opens as an AlertDialog, read as the latest dialog shown.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Item labels are read from the dialog's list adapter to find the row that matches name.
        val names = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        shadowOf(dialog).clickOnItem(names.indexOf(name))
        idle()
        // Picking an item closes the dialog and writes the name on the country button.
        assertFalse(dialog.isShowing)
        assertEquals(name, activity.findViewById<TextView>(R.id.countryButton).text.toString())
    }

    private companion object {
        /**
         * Shared password for every account the tests create and for the register form; it passes
         * the checks that weak and short fail.
         */
        const val PASSWORD = "Octagon#2026"
    }
}
