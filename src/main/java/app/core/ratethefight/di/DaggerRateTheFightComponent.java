package app.core.ratethefight.di;

import app.di.component.RenbeFenComponentImpl;
import app.di4.ActivityComponentBuilder;

/**
 * The builder of the rate-the-fight screens' component: it gathers the core component, the
 * activity and the context, and builds RenbeFenComponentImpl from them.
 */
public final class DaggerRateTheFightComponent {
  private DaggerRateTheFightComponent() {
  }

  public static ActivityComponentBuilder<RenbeFenComponentImpl> builder() {
    return new ActivityComponentBuilder<>((coreComponent, activity, context) ->
        new RenbeFenComponentImpl(coreComponent, activity, context, null));
  }
}
