package app.di3;

import javax.inject.Provider;

public class OverviewInjectorProvider implements Provider<Object> {

    public final FragmentComponent component;

    public OverviewInjectorProvider(FragmentComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds the DorlaRioFragment factory; fragmentInjector maps that fragment class here.
        return component.new VideosFragmentInjectorFactory(null);
    }
}
