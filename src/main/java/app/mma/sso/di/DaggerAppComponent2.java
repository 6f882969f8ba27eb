package app.mma.sso.di;

import app.di.component2.AppComponent;
import app.di4.ActivityComponentBuilder;

/**
 * The builder of the sign-in screens' component: it gathers the core component, the activity and
 * the context, and builds app.di.component2.AppComponent from them.
 */
public final class DaggerAppComponent2 {
  private DaggerAppComponent2() {
  }

  public static ActivityComponentBuilder<AppComponent> builder() {
    return new ActivityComponentBuilder<>((coreComponent, activity, context) ->
        new AppComponent(coreComponent, activity, context, null));
  }
}
