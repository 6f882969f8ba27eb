package app.predictor.di2;

import javax.inject.Provider;

public class PredictorActivityBuilderProvider implements Provider<Object> {

    public final PredictorComponent component;

    public PredictorActivityBuilderProvider(PredictorComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each call returns a new builder; despite its name, that builder injects
        // DrareVexFragment.
        return component.new PredictorActivityBuilder(null);
    }
}
