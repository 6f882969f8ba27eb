/*
 * Holds typed references to the RenbeFen screen's views, which RenbeFenBindingImpl finds by id and
 * passes to the constructor in parameter order. Besides the two fighters' names, portraits and
 * flags, it keeps the rating texts, the RenbeFenSeekBar, the two Lottie animations and the next
 * button.
 */
package app.renbefen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvilia.renbefen.landing.RenbeFenSeekBar;
import com.google.android.material.button.MaterialButton;

public abstract class AbstractRenbeFenBinding extends ViewDataBinding {
  /**
   * animationView receives slot 6 (R.id.animation) and arrowDownView receives slot 22
   * (R.id.arrowDown); both are LottieAnimationView, so only their position tells them apart.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView arrowDownView;

  @NonNull
  public final TextView dragMeView;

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
  public final ImageView flagFighterOneView;

  @NonNull
  public final ImageView flagFighterTwoView;

  @NonNull
  public final ImageView gradientDrawableView;

  /**
   * nextButton receives slot 24, the highest index in the subclass's 25-slot array.
   */
  @NonNull
  public final MaterialButton nextButton;

  /**
   * ratingView receives slot 5 (R.id.rating) and renbeFenTextView receives slot 20
   * (R.id.ratingLabel). The field names differ from the ids, so look up slots in
   * RenbeFenBindingImpl rather than matching by name.
   */
  @NonNull
  public final TextView ratingView;

  @NonNull
  public final TextView renbeFenTextView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * seekBar receives slot 23 and is cast to RenbeFenSeekBar in the subclass, so a plain SeekBar at
   * R.id.seekBar would throw ClassCastException there.
   */
  @NonNull
  public final RenbeFenSeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versusView;

  /**
   * Parameter order must match, one to one, the casts in RenbeFenBindingImpl, which passes 24
   * views by array slot. Swapping two parameters of the same type, such as flagFighterOneView and
   * flagFighterTwoView, compiles and runs but binds the wrong view.
   */
  public AbstractRenbeFenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LottieAnimationView arrowDownView, View bottomView,
      ConstraintLayout container, TextView dragMeView, TextView fighterOneFirstNameView,
      ImageView fighterOneImageView, TextView fighterOneLastNameView,
      TextView fighterTwoFirstNameView, ImageView fighterTwoImageView,
      TextView fighterTwoLastNameView, ImageView flagFighterOneView, ImageView flagFighterTwoView,
      ImageView gradientDrawableView, MaterialButton nextButton, TextView ratingView,
      TextView renbeFenTextView, View rectangleView, SwipeRefreshLayout refreshLayout,
      RenbeFenSeekBar seekBar, TextView subtitleView, TextView titleView, Toolbar toolbar,
      TextView versusView) {
    // Each @NonNull field takes the value passed in as is, so a slot that mapBindings left empty
    // would be stored as null despite the annotation.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.arrowDownView = arrowDownView;
    this.dragMeView = dragMeView;
    this.fighterOneFirstNameView = fighterOneFirstNameView;
    this.fighterOneImageView = fighterOneImageView;
    this.fighterOneLastNameView = fighterOneLastNameView;
    this.fighterTwoFirstNameView = fighterTwoFirstNameView;
    this.fighterTwoImageView = fighterTwoImageView;
    this.fighterTwoLastNameView = fighterTwoLastNameView;
    this.flagFighterOneView = flagFighterOneView;
    this.flagFighterTwoView = flagFighterTwoView;
    this.gradientDrawableView = gradientDrawableView;
    this.nextButton = nextButton;
    this.ratingView = ratingView;
    this.renbeFenTextView = renbeFenTextView;
    this.refreshLayout = refreshLayout;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.versusView = versusView;
  }
}
