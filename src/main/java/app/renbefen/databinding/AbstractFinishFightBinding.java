/*
 * Holds typed references to the finish-fight screen's views, which FinishFightBindingImpl finds by
 * id and passes through the constructor in parameter order. Each fighter side has the same kinds
 * of view: a first and last name, a portrait and a flag. The screen also has the versus text, the
 * list, the refresh layout, the toolbar and the finish button.
 */
package app.renbefen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class AbstractFinishFightBinding extends ViewDataBinding {
  @NonNull
  public final TextView fighterOneFirstNameView;

  @NonNull
  public final ImageView fighterOneImageView;

  @NonNull
  public final TextView fighterOneLastNameView;

  @NonNull
  public final TextView fighterTwoFirstNameView;

  @NonNull
  public final ImageView fighterTwoImageView;

  @NonNull
  public final TextView fighterTwoLastNameView;

  @NonNull
  public final MaterialButton finishButton;

  @NonNull
  public final ImageView flagFighterOneView;

  @NonNull
  public final ImageView flagFighterTwoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versusView;

  /**
   * Parameter order must match the subclass's casts one to one. For example,
   * fighterOneFirstNameView receives slot 7, mapped from R.id.fighterOneFirstName, and
   * fighterOneImageView receives slot 6. Many parameters share TextView or ImageView, so swapping
   * two of them, such as the fighter one and fighter two flags (slots 9 and 11), compiles and runs
   * but binds the wrong view.
   */
  public AbstractFinishFightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView fighterOneFirstNameView,
      ImageView fighterOneImageView, TextView fighterOneLastNameView,
      TextView fighterTwoFirstNameView, ImageView fighterTwoImageView,
      TextView fighterTwoLastNameView, MaterialButton finishButton, ImageView flagFighterOneView,
      ImageView flagFighterTwoView, ImageView gradientDrawableView, View rectangleView,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView subtitleView,
      TextView titleView, Toolbar toolbar, TextView versusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fighterOneFirstNameView = fighterOneFirstNameView;
    this.fighterOneImageView = fighterOneImageView;
    this.fighterOneLastNameView = fighterOneLastNameView;
    this.fighterTwoFirstNameView = fighterTwoFirstNameView;
    this.fighterTwoImageView = fighterTwoImageView;
    this.fighterTwoLastNameView = fighterTwoLastNameView;
    this.finishButton = finishButton;
    this.flagFighterOneView = flagFighterOneView;
    this.flagFighterTwoView = flagFighterTwoView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.versusView = versusView;
  }
}
