/*
 * Hand-wired dependency graph for the landing settings screen. The constructor wraps AppComponent
 * methods in null-checking providers, feeds them into a filter use case and a favourite-fighter
 * use case, and builds LandingViewModelFactory from those two. LandingInjectorProvider hands out
 * LandingInjectorFactory instances tied to this component. Each LandingInjector fills a
 * LandingFragment's dispatching injector, its view-model factory and a FeatureNavigator built on
 * the stored context.
 */
package app.landing.di;

import android.app.Activity;
import android.content.Context;

import app.di4.AppComponent;
import app.navigation.FeatureNavigator;
import app.ui.common.ViewModelFactory;
import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.PreferencesRepository;
import app.domain.usecase.FavouriteFighterUseCase;
import app.core.domain.usecase.FavouriteFighterUseCaseFactory;
import app.domain.usecase.FilterUseCase;
import app.core.domain.usecase.FilterUseCaseProvider;
import app.landing.viewmodel.LandingViewModelFactory;

import javax.inject.Provider;

import com.ralvilia.settings.landing.LandingFragment;
import com.ralvilia.settings.landing.LandingViewModel;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;
import java.util.Objects;

public final class LandingComponent {

    public final Context context;
    public Provider<LandingViewModel> viewModelProvider;
    public Provider<Object> landingInjectorFactory;

    public LandingComponent(AppComponent appComponent, Activity activity,
                     Context context, LandingInjectorProvider landingInjectorProvider) {
        this.context = context;
        // Assignment order matters. settingsProvider reads databaseProvider, serviceProvider and
        // storeProvider, so all three must be set before it, and viewModelProvider must come last
        // because it reads repositoryProvider and settingsProvider.
        this.landingInjectorFactory = new LandingInjectorProvider(this);
        serviceProvider = new ServiceProvider(appComponent);
        // The filter use case gets its own DatabaseProvider rather than the databaseProvider
        // field; both call the same AppComponent method on each get.
        repositoryProvider = new FilterUseCaseProvider(new DatabaseProvider(appComponent));
        databaseProvider = new DatabaseProvider(appComponent);
        storeProvider = new RepositoryProvider(appComponent);
        settingsProvider = new FavouriteFighterUseCaseFactory(databaseProvider, serviceProvider, storeProvider);
        viewModelProvider = new LandingViewModelFactory(repositoryProvider, settingsProvider);
    }

    public Provider<AthleteRepository> serviceProvider;
    public Provider<Streams> storeProvider;
    public Provider<PreferencesRepository> databaseProvider;
    public Provider<FilterUseCase>
            repositoryProvider;
    public Provider<FavouriteFighterUseCase> settingsProvider;


    public final class LandingInjectorFactory implements AndroidInjector.Factory {
        public LandingInjectorFactory(LandingInjectorProvider provider) {

        }

        @Override
        public AndroidInjector<Object> create(Object seedInstance) {
            Objects.requireNonNull(seedInstance);
            return new LandingInjector((com.ralvilia.settings.landing.LandingFragment) seedInstance);
        }
    }

    /**
     * The injector keeps no state: its constructor ignores the fragment, and all values come from
     * the enclosing component at inject time.
     */
    public final class LandingInjector implements AndroidInjector<Object> {
        public LandingInjector(LandingFragment arg0) {

        }

        @Override
        public void inject(Object arg0) {
            LandingFragment fragment = (com.ralvilia.settings.landing.LandingFragment) arg0;

            // Only LandingFragment is mapped, to this component's injector factory, so child
            // injection of other types finds no factory.
            fragment.androidInjector = DispatchingAndroidInjector_Factory.newInstance((Map) ImmutableMap.of(com.ralvilia.settings.landing.LandingFragment.class,
                    LandingComponent.this.landingInjectorFactory), ImmutableMap.of());
            fragment.viewModelProvider = new ViewModelFactory((Map) ImmutableMap.of(LandingViewModel.class, LandingComponent.this.viewModelProvider));
            // A new FeatureNavigator is made on each inject call, built from the context given to
            // the component.
            fragment.featureNavigator = new FeatureNavigator(LandingComponent.this.context);
        }
    }

    /**
     * Each of the three static providers calls one AppComponent method per get and throws
     * NullPointerException if it returns null: downloader here, schedulers in RepositoryProvider
     * and appSettings in ServiceProvider.
     */
    public static class DatabaseProvider implements Provider<PreferencesRepository> {
        public final AppComponent component;

        public DatabaseProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public PreferencesRepository get() {
            PreferencesRepository repository = this.component.downloader();
            Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }

    }


    public static class RepositoryProvider implements Provider<Streams> {
        public final AppComponent component;

        public RepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Streams get() {
            Streams streams = this.component.schedulers();
            Objects.requireNonNull(streams, "Cannot return null from a non-@Nullable component method");
            return streams;
        }
    }

    public static class ServiceProvider implements Provider<AthleteRepository> {
        public final AppComponent component;

        public ServiceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public AthleteRepository get() {
            AthleteRepository service = this.component.appSettings();
            Objects.requireNonNull(service, "Cannot return null from a non-@Nullable component method");
            return service;
        }
    }
}
