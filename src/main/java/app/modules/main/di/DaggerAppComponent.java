package app.modules.main.di;

import app.analytics.AppModule;
import app.di2.AppComponent;
import app.di4.ActivityComponentBuilder;

/**
 * The builder of the main screen's component: it gathers the core component, the activity and
 * the context, and builds app.di2.AppComponent from them.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static ActivityComponentBuilder<AppComponent> builder() {
    return new ActivityComponentBuilder<>((coreComponent, activity, context) ->
        new AppComponent(new AppModule(), coreComponent, activity, context, null));
  }
}
