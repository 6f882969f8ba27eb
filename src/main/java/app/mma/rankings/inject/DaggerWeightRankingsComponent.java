package app.mma.rankings.inject;

import app.analytics.AppModule;
import app.di4.ActivityComponentBuilder;
import app.rankings.inject.WeightRankingsComponent;

/**
 * The builder of the weight-class table's component: it gathers the core component, the activity
 * and the context, and builds app.rankings.inject.WeightRankingsComponent from them.
 */
public final class DaggerWeightRankingsComponent {
  private DaggerWeightRankingsComponent() {
  }

  public static ActivityComponentBuilder<WeightRankingsComponent> builder() {
    return new ActivityComponentBuilder<>((coreComponent, activity, context) ->
        new WeightRankingsComponent(new AppModule(), coreComponent, activity, context, null));
  }
}
