/*
 * Shows the signed-in user's profile and wires the screen's edit, about, contact and log-out
 * buttons. Data flows from ProfileViewModel.state into the views. The one exception is the log-out
 * handler, which writes Idle into that same state, and the observer then turns it into finishing
 * the host activity. The about button opens a browser intent dressed with Custom Tabs extras, and
 * contact opens an email composer.
 */
package com.ralvilia.sso.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import app.binding2.AccountBinding
import app.di.profile.ProfileState as ProfileScreenState
import app.ui.gone
import app.ui.load
import app.ui.setVisible
import app.ui.base.BaseFragment2
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import app.common.rx.applyCompletableSchedulers

class ProfileFragment : BaseFragment2<AccountBinding, ProfileViewModel>() {

    override fun getLayoutId(): Int =
        R.layout.fragment_profile


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to viewLifecycleOwner so the observer stops when the view is destroyed, and a
        // recreated view receives the latest state again.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                ProfileScreenState.Idle -> {
                    requireActivity().finish()
                }
                is ProfileScreenState.LoadUserProfile -> {
                    binding.email.text = state.user.email
                    binding.profileImage.load(
                        state.user.profilePicture,
                        RequestOptions.circleCropTransform(),
                        R.drawable.ic_user
                    )
                    // The pro badge, star and pro text all follow isSubscribed together, while the
                    // image selector stays hidden on this screen.
                    binding.proImage.setVisible(
                        state.user.isSubscribed
                    )
                    binding.star.setVisible(
                        state.user.isSubscribed
                    )
                    binding.proText.setVisible(
                        state.user.isSubscribed
                    )
                    binding.imageSelectorButton.gone()
                }
            }
        }
    }

    override fun bindViews() {
        binding.editButton.setOnClickListener {
            navigate(ActionOnlyNavDirections(R.id.action_profileFragment_to_editProfileFragment))
        }

        binding.aboutUs.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // Custom tab extras: shown title, toolbar colour, instant apps
            val toolbarColor = ContextCompat.getColor(requireContext(), R.color.primaryDarkColor) or 0xff000000.toInt()
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
            // A new Intent has no extras, so this branch runs and stores a null SESSION binder.
            // The presence of that key is what marks the intent as a Custom Tab without a bound
            // session.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                val sessionExtras = Bundle()
                sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null)
                intent.putExtras(sessionExtras)
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
            val colorExtras = Bundle()
            colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
            intent.putExtras(colorExtras)
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
            val context = requireContext()
            intent.data = Uri.parse(getString(R.string.about_us_link))
            ContextCompat.startActivity(context, intent, null)
        }

        binding.contactUs.setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:support@app.example")
            intent.putExtra(Intent.EXTRA_SUBJECT, "All MMA")
            // ACTION_SENDTO with a mailto URI targets email apps; when none resolves, the tap does
            // nothing instead of throwing.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            }
        }

        binding.logOut.setOnClickListener {
            with(viewModel) {
                // State changes only when the logout Completable completes, and Idle then reaches
                // the observer above, which finishes the activity.
                logOutUseCase.ssoRepository.logout().applyCompletableSchedulers(logOutUseCase.schedulerProvider)
                    .subscribe { state.value = ProfileScreenState.Idle }
                    .addToComposite()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStarted() {

    }


}
