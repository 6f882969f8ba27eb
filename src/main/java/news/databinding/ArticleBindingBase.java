/*
 * Holds typed references to the views of the article screen so callers reach them without lookups
 * by id. A subclass locates the views and hands them to the constructor, which stores each in a
 * final field. The layout pairs a text article area (image, title, author, date, content) with a
 * video area built from a web view, preview image, play icons and progress bar, plus a toolbar,
 * share button, switch, list, refresh layout and a no-connection view.
 */
package news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.views.NoInternetStateView;
import com.ralvilia.ufcmma.views.VideoEnabledWebView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ArticleBindingBase extends ViewDataBinding {
    public final TextView author;
    public final ConstraintLayout container;
    public final TextView content;
    public final SwitchMaterial darkSwitch;
    public final TextView date;
    public final ImageView image;
    public final NoInternetStateView noInternetView;
    public final LinearLayout nonVideoView;
    public final ImageView playIcon;
    public final ImageView playIconBackground;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final ImageView shareButton;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView title;
    public final Toolbar toolbar;
    public final ImageView videoImage;
    public final ProgressBar videoProgress;
    public final RelativeLayout videoView;
    public final VideoEnabledWebView webview;

    /**
     * Parameters follow the fields' alphabetical order; since four are TextViews and five are
     * ImageViews, swapping two of the same type still compiles but wires the wrong view.
     */
    public ArticleBindingBase(Object obj, View view, int i, TextView textView, ConstraintLayout constraintLayout, TextView textView2, SwitchMaterial switchMaterial, TextView textView3, ImageView imageView, NoInternetStateView noInternetStateView, LinearLayout linearLayout, ImageView imageView2, ImageView imageView3, RecyclerView recyclerView, ScrollView scrollView, ImageView imageView4, SwipeRefreshLayout swipeRefreshLayout, TextView textView4, Toolbar toolbar2, ImageView imageView5, ProgressBar progressBar, RelativeLayout relativeLayout, VideoEnabledWebView videoEnabledWebView) {
        // obj is the binding component, view the root and i the number of observed fields, all
        // passed straight to ViewDataBinding; ArticleBindingImpl passes 0.
        super(obj, view, i);
        this.author = textView;
        this.container = constraintLayout;
        this.content = textView2;
        this.darkSwitch = switchMaterial;
        this.date = textView3;
        this.image = imageView;
        this.noInternetView = noInternetStateView;
        this.nonVideoView = linearLayout;
        this.playIcon = imageView2;
        this.playIconBackground = imageView3;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.shareButton = imageView4;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = textView4;
        this.toolbar = toolbar2;
        this.videoImage = imageView5;
        this.videoProgress = progressBar;
        this.videoView = relativeLayout;
        this.webview = videoEnabledWebView;
    }
}
