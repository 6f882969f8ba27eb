/*
 * Click handler that asks the registration view model to send an email verification; the clicked
 * view is not read.
 */
package app.di.register

import android.view.View
import com.ralvilia.sso.register.RegistrationFragment

class RegisterClickListener(
    private val fragment: RegistrationFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.viewModel.sendEmailVerification()
    }

}
