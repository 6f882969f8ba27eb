/*
 * Holds typed references to views of one layout on top of ViewDataBinding. The constructor hands
 * the root view and local field count to the superclass and keeps the button, list, link text and
 * progress bar as public final fields, so screen code can reach them directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractFightersBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final RecyclerView list;

  public final TextView moreFightersLinkText;

  public final ProgressBar progress;

  public AbstractFightersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, RecyclerView list, TextView moreFightersLinkText, ProgressBar progress,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.list = list;
    this.moreFightersLinkText = moreFightersLinkText;
    this.progress = progress;
  }
}
