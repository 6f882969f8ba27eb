/*
 * Collects a sign-up form, hands it to RegistrationViewModel and renders the single
 * RegistrationState stream that the view model emits. bindViews wires the inputs. Gender and
 * country are kept in fields as the user picks them. A picked image is uploaded at once and its
 * returned URL is remembered. The register button packs every field into a SignUpEntity. The
 * observer in onActivityCreated maps each state to UI: Loading and PhotoUploading toggle a button
 * against a progress view, RegistrationFailed sets per-field errors or toasts, and
 * PhotoUploadSuccess shows the circle image. Idle means sign-up and email verification both
 * succeeded, so it navigates on.
 */
package com.ralvilia.sso.register

import android.graphics.Color
import android.os.Bundle
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import app.common.model.Gender
import app.common.model.SignUpEntity
import app.common.model.SignUpError
import app.binding2.RegistrationBinding
import app.di.register.RegistrationState
import app.ui.base.BaseFragment2
import app.ui.gone as hideView
import app.ui.load as loadCircleImage
import app.navigation.FeatureNavigator
import app.ui.observe
import app.ui.setInvisible as setLoadingState
import app.ui.setVisible as setProgressVisible
import com.ralvilia.sso.SsoActivity
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.mukesh.countrypicker.CountryPicker
import com.mukesh.countrypicker.Country
import com.mukesh.countrypicker.listeners.OnCountryPickerListener
import kotlin.math.abs

class RegistrationFragment : BaseFragment2<RegistrationBinding, RegistrationViewModel>(),
    OnCountryPickerListener {

    /**
     * Name of the last picked country. It is null until one is picked, or when the picker hands
     * back null, and signUp then reports EmptyCountry.
     */
    private var countryName: String? = null

    /**
     * Set by the gender radio group. It stays null until a button is checked, and signUp then
     * reports GenderNotSelected.
     */
    private var gender: Gender? = null

    /**
     * Must be assigned before an Idle state arrives, because the Idle branch calls openMain on it.
     * Reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var featureNavigator: FeatureNavigator

    /**
     * Holds the URL from the last PhotoUploadSuccess and is sent as profilePicture. It stays null
     * if no upload has succeeded, and a later successful upload replaces it.
     */
    private var profileImageUrl: String? = null

    /**
     * Lazy, so requireContext is first called on the first country-button click, when the fragment
     * is attached, rather than at construction. The selection comes back through onSelectCountry.
     */
    private val countryPicker by lazy {
        CountryPicker.Builder().apply {
            with(requireContext())
            listener(this@RegistrationFragment)
        }.build()
    }

    /**
     * Registered in a property initializer, which runs at construction, because activity-result
     * launchers must be registered before the fragment is started.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                val contentResolver = requireActivity().contentResolver
                // The extension is derived from the content resolver's MIME type, e.g. image/png
                // gives png. An unknown type yields an empty string and the upload still goes
                // ahead.
                val fileExtension = MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(contentResolver.getType(uri)) ?: ""

                viewModel.uploadPhoto(uri, fileExtension)
            }
        }

    override fun onStarted() {
    }

    override fun getLayoutId() = R.layout.fragment_registration

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Branches are tested top to bottom and at most one runs per state. The == branches match
        // single objects, while the is branches carry data.
        observe(viewModel.state) {
            when {
                // Idle is only set by sendEmailVerification after an Empty fetch state, once
                // sign-up and verification have both succeeded, so this branch leaves the screen.
                it == RegistrationState.Idle -> {
                    clearErrors()
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.registration_screen_success_message),
                        Toast.LENGTH_LONG
                    ).show()
                    featureNavigator.openMain()
                }

                it is RegistrationState.Loading -> {
                    // Both views take the same isLoading flag, so button and progress change
                    // together: Loading(true) on subscribe and Loading(false) when the request
                    // ends.
                    binding.registerButton.setLoadingState(it.isLoading)
                    binding.registerProgress.setProgressVisible(it.isLoading)
                }

                it is RegistrationState.RegistrationFailed -> {
                    // Several errors can arrive together, e.g. a blank email and a blank first
                    // name, and each one sets its own field. Nothing is cleared here, which is why
                    // the register button calls clearErrors first.
                    it.errors.forEach { signUpError ->
                        when {
                            signUpError == SignUpError.EmptyEmail -> {
                                binding.emailInputLayout.error =
                                    getString(R.string.registration_screen_empty_email_error)
                            }

                            signUpError == SignUpError.InvalidEmail -> {
                                binding.emailInputLayout.error =
                                    getString(
                                        R.string.registration_screen_invalid_email_error,
                                        binding.emailInput.text.toString()
                                    )
                            }

                            // EmptyPassword and InvalidPassword show the same message.
                            signUpError == SignUpError.EmptyPassword -> {
                                binding.passwordInputLayout.error =
                                    getString(R.string.registration_screen_password_error)
                            }

                            signUpError == SignUpError.InvalidPassword -> {
                                binding.passwordInputLayout.error =
                                    getString(R.string.registration_screen_password_error)
                            }

                            signUpError == SignUpError.EmptyVerifyPassword -> {
                                binding.verifyPasswordInputLayout.error =
                                    getString(R.string.registration_screen_verify_password_empty_error)
                            }

                            signUpError == SignUpError.PasswordMismatch -> {
                                binding.verifyPasswordInputLayout.error =
                                    getString(R.string.registration_screen_passwords_dont_match_error)
                            }

                            signUpError == SignUpError.EmptyFirstName -> {
                                binding.firstNameInputLayout.error =
                                    getString(R.string.registration_screen_first_name_emtpy_error)
                            }

                            signUpError == SignUpError.EmptyLastName -> {
                                binding.lastNameInputLayout.error =
                                    getString(R.string.registration_screen_last_name_emtpy_error)
                            }

                            signUpError == SignUpError.GenderNotSelected -> {
                                // Gender and country have no input layout, so their errors go into
                                // separate text views, which clearErrors empties.
                                binding.genderErrorText.text =
                                    getString(R.string.registration_screen_gender_not_Selected_error)
                            }

                            signUpError == SignUpError.EmptyCountry -> {
                                binding.countryErrorText.text =
                                    getString(R.string.registration_screen_country_not_selected_error)
                            }

                            // These errors carry their own message text and are toasted rather
                            // than tied to a field.
                            signUpError is SignUpError.AccountAlreadyExists -> {
                                Toast.makeText(requireContext(), signUpError.message, Toast.LENGTH_LONG)
                                    .show()
                            }

                            signUpError is SignUpError.Other -> {
                                Toast.makeText(requireContext(), signUpError.message, Toast.LENGTH_LONG)
                                    .show()
                            }

                            signUpError is SignUpError.WeakPassword -> {
                                Toast.makeText(requireContext(), signUpError.message, Toast.LENGTH_LONG)
                                    .show()
                            }

                            signUpError == SignUpError.EmailVerificationFailed -> {
                                // Indefinite, so the retry stays on screen until it is used. Its
                                // action reruns sendEmailVerification, which sets this same error
                                // again if it fails once more.
                                Snackbar.make(
                                    binding.rootLayout,
                                    R.string.registration_screen_email_verification_sent_fail_message,
                                    Snackbar.LENGTH_INDEFINITE
                                ).apply {
                                    setAction(R.string.registration_screen_email_verification_sent_fail_message_action_button_text) {
                                        viewModel.sendEmailVerification()
                                    }

                                    show()
                                }
                            }
                        }
                    }
                }

                it is RegistrationState.PhotoUploadSuccess -> {
                    // Stored so that the next sign-up sends this URL as profilePicture.
                    profileImageUrl = it.photoUrl

                    binding.profileImage.loadCircleImage(
                        it.photoUrl,
                        RequestOptions.circleCropTransform(),
                        R.drawable.bg_gradient_circle_primary_secondary_verticle
                    )
                    binding.imageSelectorButton.hideView()

                    Toast.makeText(
                        requireContext(),
                        getString(R.string.registration_screen_upload_photo_success_text),
                        Toast.LENGTH_LONG
                    ).show()
                }

                // Initial is what uploadPhoto sets for any photo result other than Success, so
                // here it reports a failed upload.
                it == RegistrationState.Initial -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.registration_screen_upload_photo_failed),
                        Toast.LENGTH_LONG
                    ).show()
                }

                it is RegistrationState.PhotoUploading -> {
                    binding.imageSelectorButton.setLoadingState(it.isUploading)
                    binding.uploadProgress.setProgressVisible(it.isUploading)
                }
            }
        }
    }

    /**
     * Called by the picker. A null country clears the button text and countryName, so the next
     * signUp reports EmptyCountry.
     */
    override fun onSelectCountry(country: Country?) {
        binding.countryButton.text = country?.name
        countryName = country?.name
    }

    override fun bindViews() {
        binding.collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT)

        // The cast requires the host activity to be an SsoActivity; any other host throws
        // ClassCastException on click.
        binding.countryButton.setOnClickListener { countryPicker.showDialog(requireActivity() as SsoActivity) }

        binding.imageSelectorButton.setOnClickListener { imagePickerLauncher.launch("image/*") }

        // Show the toolbar title only once the app bar is fully collapsed
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.collapsingToolbar.title =
                if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                    // abs(offset) minus the scroll range is zero only at full collapse. With a
                    // range of 300, an offset of -300 gives 0 and the title, while -150 gives -150
                    // and an empty title.
                    getString(R.string.registration_screen_toolbar_title)
                } else {
                    ""
                }
        })

        binding.genderGroup.setOnCheckedChangeListener { _, checkedId ->
            gender = when (checkedId) {
                // Matched by view id, because checkedId is the id of the checked radio button.
                binding.maleButton.id -> {
                    Gender.GenderMale
                }

                binding.femaleButton.id -> {
                    Gender.GenderFemale
                }

                else -> {
                    // Any other id, such as when no button is checked, resets gender to null.
                    null
                }
            }
        }

        binding.registerButton.setOnClickListener {
            // Errors from the previous attempt go first, because a new RegistrationFailed only
            // sets the fields that still fail.
            clearErrors()

            // text?.toString() keeps null for missing text, so the view model's isNullOrBlank
            // checks treat it as empty. All validation happens in the view model, not here.
            viewModel.signUp(
                SignUpEntity(
                    email = binding.emailInput.text?.toString(),
                    password = binding.passwordInput.text?.toString(),
                    verifyPassword = binding.verifyPasswordInput.text?.toString(),
                    firstName = binding.firstNameInput.text?.toString(),
                    lastName = binding.lastNameInput.text?.toString(),
                    profilePicture = profileImageUrl,
                    gender = gender,
                    country = countryName
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Resets every error that RegistrationFailed can set: null for the input layouts and an empty
     * string for the two error text views.
     */
    private fun clearErrors() {
        binding.emailInputLayout.error = null
        binding.passwordInputLayout.error = null
        binding.verifyPasswordInputLayout.error = null
        binding.firstNameInputLayout.error = null
        binding.lastNameInputLayout.error = null
        binding.genderErrorText.text = ""
        binding.countryErrorText.text = ""
    }
}
