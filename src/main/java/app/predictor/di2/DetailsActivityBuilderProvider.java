/*
 * Hands out a new DetailsActivityBuilder on each get(); the builder is an inner class, so it is
 * created on the stored component.
 */
package app.predictor.di2;

import javax.inject.Provider;

public class DetailsActivityBuilderProvider implements Provider<Object> {

    public final PredictorComponent component;

    public DetailsActivityBuilderProvider(PredictorComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new DetailsActivityBuilder(null);
    }
}
