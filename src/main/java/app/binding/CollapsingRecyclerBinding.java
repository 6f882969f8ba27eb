/*
 * Exposes the RecyclerView of a screen with a collapsing toolbar as a public final field, which a
 * subclass fills in once the layout has been mapped.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingRecyclerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public CollapsingRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
