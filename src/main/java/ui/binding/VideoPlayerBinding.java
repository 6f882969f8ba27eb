/*
 * Binds the video player layout, including the thumbnail, cast overlay and controls, YouTube
 * player view, related list, progress bar and empty state, to typed fields with no variables.
 * mapBindings fills a fourteen-slot array, the private constructor casts the slots into
 * BaseVideoPlayerBinding in that class's parameter order, and dirty flags only track the first
 * bind.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.ralvilia.ufcmma.R;
import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.EndlessRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class VideoPlayerBinding extends BaseVideoPlayerBinding {
  public static final SparseIntArray sViewsWithIds;

  // View ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root ConstraintLayout, so the thirteen ids run 1 to 13; a change here must
    // also change the array size and the casts.
    sViewsWithIds.put(R.id.videoThumbnail, 1);
    sViewsWithIds.put(R.id.castOverlay, 2);
    sViewsWithIds.put(R.id.castingText, 3);
    sViewsWithIds.put(R.id.chromeCastControlsContainer, 4);
    sViewsWithIds.put(R.id.playbackButton, 5);
    sViewsWithIds.put(R.id.youtubePlayer, 6);
    sViewsWithIds.put(R.id.pictureInPictureIcon, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.recyclerView, 9);
    sViewsWithIds.put(R.id.progressBar, 10);
    sViewsWithIds.put(R.id.emptyView, 11);
    sViewsWithIds.put(R.id.chromeCastFab, 12);
    sViewsWithIds.put(R.id.media_route_button, 13);
  }

  /**
   * -1 until the constructor stores 1; executeBindings sets it to 0.
   */
  public long dirtyFlags = -1L;

  @SuppressWarnings("unused")
  public VideoPlayerBinding(final DataBindingComponent bindingComponent,
                            final View root) {
    // 14 slots are the root slot plus thirteen ids; slot 13, the media route button, is the last
    // index.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  @SuppressWarnings("unused")
  private VideoPlayerBinding(final DataBindingComponent bindingComponent,
                             final View root, final Object[] bindings) {
    // Casts follow the base constructor's parameter order, not the table's: the cast overlay (slot
    // 2) comes first, the root (slot 0) is fifth and the thumbnail (slot 1) comes near the end.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3],
        (ConstraintLayout) bindings[4], (MaterialCardView) bindings[12],
        (ConstraintLayout) bindings[0], (View) bindings[8], (EmptyStateView) bindings[11],
        (MediaRouteButton) bindings[13], (ImageView) bindings[7], (ImageView) bindings[5],
        (ProgressBar) bindings[10], (EndlessRecyclerView) bindings[9], (ImageView) bindings[1],
        (YouTubePlayerView) bindings[6]);
    // Clears the root layout's tag and stores this binding on root under R.id.dataBinding for
    // lookups from the view.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Flags the first bind under the lock shared with hasPendingBindings; requestRebind then
    // schedules executeBindings.
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Only clears the flags, since the layout has no expressions.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
}
