package app.di4;

import android.app.Activity;
import android.content.Context;

import java.util.Objects;

/**
 * The builder that the activities' components share: it gathers the core component, the activity
 * and the context, checks that each was given, as Dagger's generated builders do, and builds the
 * activity's component from them.
 */
public final class ActivityComponentBuilder<C> {
  /** Builds one activity's component from what the builder gathered. */
  public interface Factory<C> {
    C create(AppComponent coreComponent, Activity activity, Context context);
  }

  private final Factory<C> factory;

  private AppComponent coreComponent;

  private Activity activity;

  private Context context;

  public ActivityComponentBuilder(Factory<C> factory) {
    this.factory = factory;
  }

  public ActivityComponentBuilder<C> coreComponent(AppComponent coreComponent) {
    this.coreComponent = Objects.requireNonNull(coreComponent);
    return this;
  }

  /** The name the rate-the-fight and sign-in screens call: the same as coreComponent. */
  public ActivityComponentBuilder<C> appComponent(AppComponent appComponent) {
    return coreComponent(appComponent);
  }

  public ActivityComponentBuilder<C> activity(Activity activity) {
    this.activity = Objects.requireNonNull(activity);
    return this;
  }

  public ActivityComponentBuilder<C> context(Context context) {
    this.context = Objects.requireNonNull(context);
    return this;
  }

  public C build() {
    Objects.requireNonNull(coreComponent, "app.di4.AppComponent must be set");
    Objects.requireNonNull(activity, "android.app.Activity must be set");
    Objects.requireNonNull(context, "android.content.Context must be set");
    return factory.create(coreComponent, activity, context);
  }
}
