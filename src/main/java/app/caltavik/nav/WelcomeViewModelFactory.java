/*
 * Supplies the onboarding view-model map with a new WelcomeViewModel, built with no arguments, on
 * every get().
 */
package app.caltavik.nav;

import com.ralvilia.onboarding.welcome.WelcomeViewModel;

import javax.inject.Provider;

public final class WelcomeViewModelFactory implements Provider {

    public final static WelcomeViewModelFactory INSTANCE = new WelcomeViewModelFactory();

    @Override
    public Object get() {
        return new WelcomeViewModel();
    }
}
