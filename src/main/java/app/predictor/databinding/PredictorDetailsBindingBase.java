/*
 * Declares the fields through which screen code reaches the views of the predictor details layout,
 * each a public final reference set once in the constructor. A subclass looks the views up and
 * passes them in by position; the constructor hands the binding component, root and local field
 * count to ViewDataBinding, then copies the views into their fields.
 */
package app.predictor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;

public abstract class PredictorDetailsBindingBase extends ViewDataBinding {
  public final BarChart barChart;

  public final CardView barChartContainer;

  /**
   * The pie chart; the bar chart is held separately in barChart.
   */
  public final PieChart chart;

  /**
   * The layout root, taken from slot 0 of the subclass's array.
   */
  public final ConstraintLayout constraintLayout;

  public final TextView date;

  public final TextView eventName;

  public final TextView fanEntries;

  public final ImageView fighterOneImage;

  public final TextView fighterOneName;

  public final ImageView fighterTwoImage;

  public final TextView fighterTwoName;

  public final ImageView flagFighterOne;

  public final ImageView flagFighterTwo;

  public final MaterialButton goToFightCentreButton;

  public final CardView pieChartContainer;

  public final TextView predictionFighterOnePercentage;

  public final TextView predictionFighterTwoPercentage;

  /**
   * A separate ProgressBar from totalPredictions, taken from slot 28.
   */
  public final ProgressBar progressBar;

  public final ConstraintLayout scrollContainer;

  public final MaterialButton shareButton;

  public final TextView title;

  /**
   * A ProgressBar rather than text, filled from slot 19 of the subclass's array.
   */
  public final ProgressBar totalPredictions;

  public final TextView type;

  public final TextView versus;

  /**
   * Parameters are positional and sorted by name, and many share a type, so the compiler cannot
   * catch two TextViews such as date and eventName passed in swapped order.
   */
  public PredictorDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, CardView barChartContainer, TextView barChartTitle, PieChart chart,
      ConstraintLayout constraintLayout, TextView date, ImageView dot, TextView eventName,
      TextView fanEntries, ImageView fighterOneImage, TextView fighterOneName,
      ImageView fighterTwoImage, TextView fighterTwoName, ImageView flagFighterOne,
      ImageView flagFighterTwo, MaterialButton goToFightCentreButton, ImageView leftBackground,
      CardView pieChartContainer, TextView pieChartTitle, TextView predictionFighterOnePercentage,
      TextView predictionFighterTwoPercentage, TextView predictions, ProgressBar progressBar,
      ImageView rightBackground, ConstraintLayout scrollContainer, ScrollView scrollView,
      MaterialButton shareButton, TextView title, ProgressBar totalPredictions, TextView type,
      TextView versus) {
    // Fields are assigned only after ViewDataBinding's constructor returns, so they are still null
    // while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.barChartContainer = barChartContainer;
    this.chart = chart;
    this.constraintLayout = constraintLayout;
    this.date = date;
    this.eventName = eventName;
    this.fanEntries = fanEntries;
    this.fighterOneImage = fighterOneImage;
    this.fighterOneName = fighterOneName;
    this.fighterTwoImage = fighterTwoImage;
    this.fighterTwoName = fighterTwoName;
    this.flagFighterOne = flagFighterOne;
    this.flagFighterTwo = flagFighterTwo;
    this.goToFightCentreButton = goToFightCentreButton;
    this.pieChartContainer = pieChartContainer;
    this.predictionFighterOnePercentage = predictionFighterOnePercentage;
    this.predictionFighterTwoPercentage = predictionFighterTwoPercentage;
    this.progressBar = progressBar;
    this.scrollContainer = scrollContainer;
    this.shareButton = shareButton;
    this.title = title;
    this.totalPredictions = totalPredictions;
    this.type = type;
    this.versus = versus;
  }
}
