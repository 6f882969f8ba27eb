/*
 * Binds the predictor details layout: the static table gives each view id an array index,
 * mapBindings fills an array of views in that order, and the private constructor casts each slot
 * and hands it to PredictorDetailsBindingBase. Nothing is bound into the views, so the only
 * binding state is mDirtyFlags. It is set nonzero at construction, cleared by executeBindings and
 * read by hasPendingBindings, each under this object's lock.
 */
package app.predictor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.ufcmma.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;

public class PredictorDetailsBinding extends PredictorDetailsBindingBase {
  /**
   * Indices 1 to 30 must each be unique, since two ids sharing one would fill the same array slot;
   * slot 0 is not listed and becomes the view passed as constraintLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.leftBackground, 1);
    sViewsWithIds.put(R.id.rightBackground, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.eventName, 4);
    sViewsWithIds.put(R.id.dot, 5);
    sViewsWithIds.put(R.id.date, 6);
    sViewsWithIds.put(R.id.scrollView, 7);
    sViewsWithIds.put(R.id.scrollContainer, 8);
    sViewsWithIds.put(R.id.type, 9);
    sViewsWithIds.put(R.id.fighterOneName, 10);
    sViewsWithIds.put(R.id.fighterTwoName, 11);
    sViewsWithIds.put(R.id.fighterOneImage, 12);
    sViewsWithIds.put(R.id.flagFighterOne, 13);
    sViewsWithIds.put(R.id.fighterTwoImage, 14);
    sViewsWithIds.put(R.id.flagFighterTwo, 15);
    sViewsWithIds.put(R.id.versus, 16);
    sViewsWithIds.put(R.id.predictions, 17);
    sViewsWithIds.put(R.id.fanEntries, 18);
    sViewsWithIds.put(R.id.totalPredictions, 19);
    sViewsWithIds.put(R.id.predictionFighterOnePercentage, 20);
    sViewsWithIds.put(R.id.predictionFighterTwoPercentage, 21);
    sViewsWithIds.put(R.id.barChartContainer, 22);
    sViewsWithIds.put(R.id.barChartTitle, 23);
    sViewsWithIds.put(R.id.barChart, 24);
    sViewsWithIds.put(R.id.pieChartContainer, 25);
    sViewsWithIds.put(R.id.pieChartTitle, 26);
    sViewsWithIds.put(R.id.chart, 27);
    sViewsWithIds.put(R.id.progressBar, 28);
    sViewsWithIds.put(R.id.goToFightCentreButton, 29);
    sViewsWithIds.put(R.id.shareButton, 30);
  }

  public PredictorDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // 31 is the array length: the highest index, 30 for shareButton, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
  }

  // Views are looked up once and handed to the base constructor by index.
  private PredictorDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order. For example, the table maps
    // R.id.barChart to 24, so bindings[24] is cast to BarChart and passed first, and the base
    // stores it as barChart. An index pointing at another view type throws ClassCastException; one
    // pointing at a view of the same type binds the wrong view without error.
    super(bindingComponent, root, 0
        , (BarChart) bindings[24]
        , (CardView) bindings[22]
        , (TextView) bindings[23]
        , (PieChart) bindings[27]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[6]
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[18]
        , (ImageView) bindings[12]
        , (TextView) bindings[10]
        , (ImageView) bindings[14]
        , (TextView) bindings[11]
        , (ImageView) bindings[13]
        , (ImageView) bindings[15]
        , (MaterialButton) bindings[29]
        , (ImageView) bindings[1]
        , (CardView) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[17]
        , (ProgressBar) bindings[28]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[8]
        , (ScrollView) bindings[7]
        , (MaterialButton) bindings[30]
        , (TextView) bindings[3]
        , (ProgressBar) bindings[19]
        , (TextView) bindings[9]
        , (TextView) bindings[16]
        );
    this.constraintLayout.setTag(null);
    // Storing the binding on root under R.id.dataBinding lets binding lookups on that view return
    // this object.
    root.setTag(R.id.dataBinding, this);
    // mark everything dirty and ask for the first rebind
    synchronized(this) {
        // The all-ones field initializer has already run after super returned; this narrows it to
        // one bit, still nonzero, so hasPendingBindings reports true until executeBindings clears
        // it.
        mDirtyFlags = 0x1L;
    }
    // ViewDataBinding schedules a binding pass, which ends in executeBindings below.
    requestRebind();
  }

  // The layout has no variables, so executing bindings only clears the dirty flags.
  @Override
  public void executeBindings() {
    // Taking the same lock as the constructor and hasPendingBindings keeps this clear from racing
    // with a read of the flags.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
