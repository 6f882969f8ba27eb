/*
 * Keeps typed references to the video player layout's views for code that works with the player,
 * the cast controls and the related videos list. The constructor hands the component, the root and
 * the local field count to ViewDataBinding, then stores twelve of its fourteen view arguments in
 * final fields.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.EndlessRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Base for the video player layout binding: the player with its cast overlay and controls, the
 * related videos list and the root layout. The divider and the media route button are accepted but
 * not kept.
 */
public abstract class BaseVideoPlayerBinding extends ViewDataBinding {
  public final ImageView castOverlay;

  public final TextView castingText;

  public final ConstraintLayout chromeCastControlsContainer;

  public final MaterialCardView chromeCastFab;

  /**
   * The player code reads this field as container through an extension property.
   */
  public final ConstraintLayout rootLayout;

  public final EmptyStateView emptyView;

  public final ImageView pictureInPictureIcon;

  public final ImageView playbackButton;

  public final ProgressBar progressBar;

  /**
   * The player code reads and sets this list's loading flag as isLoadingMore, and sets its
   * onLoadMore callback through setOnLoadMore.
   */
  public final EndlessRecyclerView recyclerView;

  public final ImageView videoThumbnail;

  public final YouTubePlayerView youtubePlayer;

  /**
   * The arguments are matched by position, and several share a type, such as the two
   * ConstraintLayouts and the many ImageViews. A subclass that passes them in the wrong order
   * still compiles but fills the wrong fields.
   */
  public BaseVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView castOverlay, TextView castingText,
                                ConstraintLayout chromeCastControlsContainer, MaterialCardView chromeCastFab,
                                ConstraintLayout rootLayout, View divider, EmptyStateView emptyView,
                                MediaRouteButton mediaRouteButton, ImageView pictureInPictureIcon,
                                ImageView playbackButton, ProgressBar progressBar,
                                EndlessRecyclerView recyclerView, ImageView videoThumbnail,
                                YouTubePlayerView youtubePlayer) {
    // Java requires the super call to come first, so the base binding is set up before any field
    // here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.castOverlay = castOverlay;
    this.castingText = castingText;
    this.chromeCastControlsContainer = chromeCastControlsContainer;
    this.chromeCastFab = chromeCastFab;
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.pictureInPictureIcon = pictureInPictureIcon;
    this.playbackButton = playbackButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.videoThumbnail = videoThumbnail;
    this.youtubePlayer = youtubePlayer;
  }
}
