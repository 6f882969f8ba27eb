/*
 * Drives the edit-profile form: it renders each EditProfileState that the view model publishes,
 * and it turns user input into uploads and profile updates. The fields photoUrl, countryName and
 * gender are shared state. The photo picker, the country picker and the gender group write them,
 * and the update click reads them into an UpdateProfileEntity. Validation runs locally before the
 * repository is touched. Each Rx chain reports back through handler objects that receive the view
 * model, and its loading or uploading flags are toggled on subscribe and cleared in doFinally.
 */
package com.ralvilia.sso.editprofile

import android.os.Bundle
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import app.common.model.Gender
import app.common.model.Gender.GenderFemale
import app.common.model.Gender.GenderMale
import app.common.model.UpdateProfileEntity
import app.common.model.EmailUpdateResult as UpdateProfileError
import app.common.model.EmailUpdateResult.EmailIdle
import app.common.model.EmailUpdateResult.Other as EmailOtherError
import app.common.model.EmailUpdateResult.EmailPending
import app.common.model.EmailUpdateResult.EmailReset
import app.common.model.EmailUpdateResult.EmailSent
import app.common.model.EmailResult as UpdateProfileResult
import app.binding2.UpdateProfileBinding
import app.di.editprofile.EditProfileState
import app.di.editprofile.PhotoUploadResultHandler
import app.di.editprofile.SetLoadingOffOnComplete
import app.di.editprofile.SetLoadingOnSubscribe
import app.di.editprofile.SetUploadingOffOnComplete
import app.di.editprofile.SetUploadingOnSubscribe
import app.di.editprofile.UpdateResultHandler
import app.common.rx.applySingleSchedulers
import app.ui.gone
import app.ui.load
import app.ui.setInvisible
import app.ui.setVisible
import app.ui.base.BaseFragment2
import com.ralvilia.sso.SsoActivity
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import com.mukesh.countrypicker.Country
import com.mukesh.countrypicker.CountryPicker
import com.mukesh.countrypicker.listeners.OnCountryPickerListener
import io.reactivex.Maybe

class EditProfileFragment : BaseFragment2<UpdateProfileBinding, EditProfileViewModel>(), OnCountryPickerListener {

    /**
     * The picker is lazy, so requireContext() is first called on the first country-button click,
     * when the fragment is attached.
     */
    private val countryPicker: CountryPicker by lazy {
        CountryPicker.Builder().with(
            requireContext()
        ).listener(
            this@EditProfileFragment
        ).build()
    }

    /**
     * This field is set only by a successful photo upload and is what the update sends as
     * profilePicture.
     */
    var photoUrl: String? = null
    var countryName: String? = null
    var gender: Gender? = null

    /**
     * This launcher is registered as a property initializer, which happens during construction,
     * before the fragment is created, as the Activity Result API requires; a null uri means the
     * user cancelled, and nothing is uploaded.
     */
    private val photoPickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                // The extension is derived from the content resolver's MIME type, with a fallback
                // to an empty extension when the type or its mapping is unknown.
                val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(requireActivity().contentResolver.getType(uri)) ?: ""
                viewModel.uploadPhotoUseCase.downloadFile(uri.toString(), fileExtension)
                    .doOnSubscribe(SetUploadingOnSubscribe(viewModel))
                    .doFinally(SetUploadingOffOnComplete(viewModel))
                    .subscribeWith(PhotoUploadResultHandler(viewModel))
                    .apply(viewModel::addToComposite)
            }
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so binding
        // is not touched after that.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                EditProfileState.UpdateSuccess2 -> {
                    binding.firstNameInputLayout.error = null
                    binding.lastNameInputLayout.error = null
                    Toast.makeText(requireContext(), getString(R.string.update_profile_success_message), Toast.LENGTH_LONG).show()
                    navigateUpWithDeepLink()
                }

                is EditProfileState.LoadProfile -> {
                    binding.emailInput.setText(state.user.email)
                    binding.firstNameInput.setText(state.user.firstName)
                    binding.lastNameInput.setText(state.user.lastName)
                    // This local val shadows the photoUrl field, so loading a profile does not
                    // change the field.
                    val photoUrl = state.user.profilePicture
                    // The placeholder depends on the URL: a non-blank URL gets ic_user, and a
                    // blank one gets the grey-blue gradient circle.
                    binding.profileImage.load(photoUrl, RequestOptions.circleCropTransform(), if (photoUrl.isNotBlank()) R.drawable.ic_user else R.drawable.bg_gradient_circle_grey_blue_horizontal)
                    countryName = state.user.country
                    binding.countryButton.text = if (state.user.country.isNotBlank()) state.user.country else
                        getString(R.string.country_picker_header)
                    // The image selector button is shown only when the loaded profile has no
                    // picture.
                    binding.imageSelectorButton.setVisible(photoUrl.isBlank())
                    when (state.user.gender) {
                        GenderFemale -> binding.genderGroup.check(R.id.femaleButton)
                        GenderMale -> binding.genderGroup.check(R.id.maleButton)
                        else -> { }
                    }
                }

                is EditProfileState.Loading -> {
                    // The update button and its progress indicator swap visibility on the same
                    // isLoading flag.
                    binding.updateButton.setInvisible(state.isLoading)
                    binding.updateProgress.setVisible(state.isLoading)
                }

                is EditProfileState.UpdateFailed -> {
                    // All field errors are cleared first, so an error from an earlier attempt
                    // disappears once that field passes.
                    binding.firstNameInputLayout.error = null
                    binding.lastNameInputLayout.error = null
                    binding.genderErrorText.text = null
                    binding.countryErrorText.text = null
                    // Each error value maps to one field: EmailSent to first name, EmailPending to
                    // last name, EmailIdle to gender and EmailReset to country. EmailOtherError
                    // shows its message as a toast.
                    state.errors.forEach { e ->
                        when (e) {
                            EmailSent -> binding.firstNameInputLayout.error = getString(R.string.registration_screen_first_name_emtpy_error)
                            EmailPending -> binding.lastNameInputLayout.error = getString(R.string.registration_screen_last_name_emtpy_error)
                            EmailIdle -> binding.genderErrorText.text = getString(R.string.registration_screen_gender_not_Selected_error)
                            EmailReset -> binding.countryErrorText.text = getString(R.string.registration_screen_country_not_selected_error)
                            is EmailOtherError -> Toast.makeText(requireContext(), e.message, Toast.LENGTH_LONG).show()
                            else -> { }
                        }
                    }
                }

                is EditProfileState.PhotoUploadSuccess -> {
                    // Storing the URL here is what makes the next update include the new picture.
                    photoUrl = state.photoUrl
                    binding.profileImage.load(state.photoUrl, RequestOptions.circleCropTransform(), R.drawable.bg_gradient_circle_grey_blue_horizontal)
                    binding.imageSelectorButton.gone()
                    Toast.makeText(requireContext(), getString(R.string.registration_screen_upload_photo_success_text), Toast.LENGTH_LONG).show()
                }

                EditProfileState.UpdateSuccess -> {
                    Toast.makeText(requireContext(), getString(R.string.registration_screen_upload_photo_failed), Toast.LENGTH_LONG).show()
                }

                is EditProfileState.PhotoUploading -> {
                    binding.imageSelectorButton.setInvisible(state.isUploading)
                    binding.uploadProgress.setVisible(state.isUploading)
                }
            }
        }
    }

    /**
     * A null country clears both the button text and countryName, so the next update reports the
     * country error.
     */
    override fun onSelectCountry(country: Country?) {
        binding.countryButton.text = country?.name
        countryName = country?.name
    }

    override fun bindViews() {
        binding.countryButton.setOnClickListener { countryPicker.showDialog(requireActivity() as SsoActivity) }
        binding.imageSelectorButton.setOnClickListener { photoPickerLauncher.launch("image/*") }
        binding.profileImage.setOnClickListener { photoPickerLauncher.launch("image/*") }
        // Any checkedId other than the two buttons, such as a cleared group, sets gender to null,
        // which the update treats as not selected.
        binding.genderGroup.setOnCheckedChangeListener { _, checkedId ->
            gender = when (checkedId) {
                binding.maleButton.id -> GenderMale
                binding.femaleButton.id -> GenderFemale
                else -> null
            }
        }

        binding.updateButton.setOnClickListener {
            // The entity is built from the current inputs and the shared fields at click time.
            val dto = UpdateProfileEntity(
                firstName = binding.firstNameInput.text?.toString(),
                lastName = binding.lastNameInput.text?.toString(),
                profilePicture = photoUrl,
                gender = gender,
                country = countryName
            )
            val updateProfileUseCase = viewModel.updateProfileUseCase
            // The repository is only called when the form has no validation errors
            val errors = ArrayList<UpdateProfileError>()
            if (dto.firstName.isNullOrBlank()) {
                errors.add(EmailSent)
            }
            if (dto.lastName.isNullOrBlank()) {
                errors.add(EmailPending)
            }
            if (dto.country.isNullOrBlank()) {
                errors.add(EmailReset)
            }
            if (dto.gender == null) {
                errors.add(EmailIdle)
            }
            // Example: a blank first name and no gender give [EmailSent, EmailIdle], so the result
            // is Maybe.just(EmailFailed(errors)) and switchIfEmpty never subscribes to
            // updateProfile. With all fields filled, Maybe.empty() lets switchIfEmpty run
            // updateProfile(dto).
            val validationResult: Maybe<UpdateProfileResult> = if (errors.isNotEmpty()) {
                Maybe.just(UpdateProfileResult.EmailFailed(errors))
            } else {
                Maybe.empty()
            }
            // The loading flag is set on subscribe and cleared in doFinally, for both the
            // validation and the network path. The disposable goes into the view model's
            // composite.
            validationResult.switchIfEmpty(updateProfileUseCase.ssoRepository.updateProfile(dto)).applySingleSchedulers(updateProfileUseCase.schedulerProvider)
                .doOnSubscribe(SetLoadingOnSubscribe(viewModel))
                .doFinally(SetLoadingOffOnComplete(viewModel))
                .subscribeWith(UpdateResultHandler(viewModel))
                .apply(viewModel::addToComposite)
        }
    }

    override fun getLayoutId() = R.layout.fragment_edit_profile

    override fun onStarted() { }
}
