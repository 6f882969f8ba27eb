/*
 * Given an inflated root view and its layout id, getDataBinder checks that the view has a tag,
 * picks the case for the layout id, has checkTag match the tag against that layout's name and then
 * builds the binding class paired with that layout from the component and the view. The case table
 * is the only link between a layout and its binding class, and many class names don't echo their
 * layout's name. An untagged view fails with a RuntimeException and a wrongly tagged one with an
 * IllegalArgumentException, before any binding is made. No state is kept between calls, so each
 * call stands alone.
 */
package com.ralvilia.ufcmma;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AppBarListBindingImpl;
import app.binding.CollapsingRecyclerBindingImpl;
import app.binding.DecoratedListBindingImpl;
import app.binding.ImageListBindingImpl;
import app.binding.RankingsListBindingImpl;
import app.binding2.AccountDataBinding;
import app.binding2.ForgotPasswordDataBinding;
import app.binding2.LoginDataBinding;
import app.binding2.RegistrationDataBinding;
import app.binding2.UpdateProfileDataBinding;
import app.databinding.AppBarRecyclerBindingImpl;
import app.databinding.ContentAppBarBindingImpl;
import app.databinding.EndlessRefreshBindingImpl;
import app.databinding.EventDetailsBindingImpl;
import app.databinding.RefreshListBindingImpl;
import app.databinding2.FightersBinding;
import app.databinding2.IntroBinding;
import app.databinding2.PrivacyBinding;
import app.databinding2.WelcomeBinding;
import app.feed.binding.ContentBindingImpl;
import app.gallery.databinding.AlbumBinding;
import app.gallery.databinding.GalleryLandingBinding;
import app.gallery.databinding.PhotoBinding;
import app.predictor.databinding.PredictorDetailsBinding;
import app.predictor.databinding.PredictorLandingBinding;
import app.rankings.databinding.RankingsBindingImpl;
import app.renbefen.databinding.FinishFightBindingImpl;
import app.renbefen.databinding.RenbeFenBindingImpl;
import app.renbefen.databinding.ReviewBindingImpl;
import app.ui.settings.SettingsFragmentBindingImpl;
import d.a.g.binding.AppBarBinding;
import d.a.g.binding.EndlessBinding;
import d.a.g.binding.FighterBinding;
import d.a.g.binding.PlainRecyclerBinding;
import d.a.g.binding.RefreshRecyclerBinding;
import news.databinding.ArticleBindingImpl;
import news.databinding.NewsListBindingImpl;
import ui.binding.AppBarHubBinding;
import ui.binding.HubBinding;
import ui.binding.VideoPlayerBinding;

/**
 * The app's data-binding mapper: it turns each bound layout, once inflated, into its binding class.
 * A bound layout's root carries the tag "layout/<file>_0"; a root without it is an error, as in the
 * mappers the data binding compiler generates. Layouts it does not know give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The result depends only on layoutId and the tag. For a known layout it is a new binding over
     * the given view, with the component passed through as it is.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read once and the same value goes to checkTag, so each call reads the view's
        // tag only one time.
        Object tag = view.getTag();
        // This check runs before the switch, so an untagged view throws even when layoutId is not
        // in the table and would otherwise give null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Java case labels must be compile-time constants, so this switch compiles only while the
        // R.layout fields it names are final in this module.
        switch (layoutId) {
            case R.layout.fragment_album:
                // For fragment_album the tag must be exactly "layout/fragment_album_0". Any other
                // string, such as "layout/fragment_album_1", throws.
                checkTag(tag, "fragment_album");
                return new AlbumBinding(component, view);
            case R.layout.fragment_archive:
                checkTag(tag, "fragment_archive");
                // The binding class comes from this table and not from the layout's name.
                // fragment_archive gets ContentAppBarBindingImpl, and fragment_landing further
                // down gets SettingsFragmentBindingImpl.
                return new ContentAppBarBindingImpl(component, view);
            case R.layout.fragment_article:
                checkTag(tag, "fragment_article");
                return new ArticleBindingImpl(component, view);
            case R.layout.fragment_create_account:
                checkTag(tag, "fragment_create_account");
                return new IntroBinding(component, view);
            case R.layout.fragment_edit_profile:
                checkTag(tag, "fragment_edit_profile");
                return new UpdateProfileDataBinding(component, view);
            case R.layout.fragment_event_details:
                checkTag(tag, "fragment_event_details");
                return new EventDetailsBindingImpl(component, view);
            case R.layout.fragment_event_results:
                checkTag(tag, "fragment_event_results");
                return new RefreshListBindingImpl(component, view);
            case R.layout.fragment_event_videos:
                checkTag(tag, "fragment_event_videos");
                return new EndlessRefreshBindingImpl(component, view);
            case R.layout.fragment_events:
                checkTag(tag, "fragment_events");
                return new AppBarListBindingImpl(component, view);
            case R.layout.fragment_feed:
                checkTag(tag, "fragment_feed");
                return new ContentBindingImpl(component, view);
            case R.layout.fragment_fighter_list:
                checkTag(tag, "fragment_fighter_list");
                return new AppBarBinding(component, view);
            case R.layout.fragment_fighter_news:
                checkTag(tag, "fragment_fighter_news");
                return new EndlessBinding(component, view);
            case R.layout.fragment_fighter_parent:
                checkTag(tag, "fragment_fighter_parent");
                return new FighterBinding(component, view);
            case R.layout.fragment_fighter_picker:
                checkTag(tag, "fragment_fighter_picker");
                return new FightersBinding(component, view);
            case R.layout.fragment_fighter_profile:
                checkTag(tag, "fragment_fighter_profile");
                // fragment_fighter_profile is bound by RefreshRecyclerBinding, not by
                // FighterBinding, which fragment_fighter_parent uses above. A change to either
                // layout must keep its own pairing.
                return new RefreshRecyclerBinding(component, view);
            case R.layout.fragment_forgot_password:
                checkTag(tag, "fragment_forgot_password");
                return new ForgotPasswordDataBinding(component, view);
            case R.layout.fragment_gallery_landing:
                checkTag(tag, "fragment_gallery_landing");
                return new GalleryLandingBinding(component, view);
            case R.layout.fragment_home:
                checkTag(tag, "fragment_home");
                return new ImageListBindingImpl(component, view);
            case R.layout.fragment_landing:
                checkTag(tag, "fragment_landing");
                // The layout name passed to checkTag must match the case label by hand. If a
                // layout is renamed but this string is not, every inflation of that layout throws.
                return new SettingsFragmentBindingImpl(component, view);
            case R.layout.fragment_last_fights:
                checkTag(tag, "fragment_last_fights");
                return new PlainRecyclerBinding(component, view);
            case R.layout.fragment_login:
                checkTag(tag, "fragment_login");
                return new LoginDataBinding(component, view);
            case R.layout.fragment_more:
                checkTag(tag, "fragment_more");
                return new CollapsingRecyclerBindingImpl(component, view);
            case R.layout.fragment_news:
                checkTag(tag, "fragment_news");
                return new NewsListBindingImpl(component, view);
            case R.layout.fragment_photo:
                checkTag(tag, "fragment_photo");
                return new PhotoBinding(component, view);
            case R.layout.fragment_predictions:
                checkTag(tag, "fragment_predictions");
                return new PredictorDetailsBinding(component, view);
            case R.layout.fragment_predictor_landing:
                checkTag(tag, "fragment_predictor_landing");
                return new PredictorLandingBinding(component, view);
            case R.layout.fragment_privacy_policy:
                checkTag(tag, "fragment_privacy_policy");
                return new PrivacyBinding(component, view);
            case R.layout.fragment_profile:
                checkTag(tag, "fragment_profile");
                return new AccountDataBinding(component, view);
            case R.layout.fragment_rankings:
                checkTag(tag, "fragment_rankings");
                return new RankingsListBindingImpl(component, view);
            case R.layout.fragment_rate_the_fight_landing:
                checkTag(tag, "fragment_rate_the_fight_landing");
                return new RenbeFenBindingImpl(component, view);
            case R.layout.fragment_rate_the_fight_stickers:
                checkTag(tag, "fragment_rate_the_fight_stickers");
                return new FinishFightBindingImpl(component, view);
            case R.layout.fragment_ratings:
                checkTag(tag, "fragment_ratings");
                return new ReviewBindingImpl(component, view);
            case R.layout.fragment_registration:
                checkTag(tag, "fragment_registration");
                return new RegistrationDataBinding(component, view);
            case R.layout.fragment_video_hub:
                checkTag(tag, "fragment_video_hub");
                return new HubBinding(component, view);
            case R.layout.fragment_video_list:
                checkTag(tag, "fragment_video_list");
                return new AppBarHubBinding(component, view);
            case R.layout.fragment_video_player:
                checkTag(tag, "fragment_video_player");
                return new VideoPlayerBinding(component, view);
            case R.layout.fragment_videos:
                checkTag(tag, "fragment_videos");
                return new DecoratedListBindingImpl(component, view);
            case R.layout.fragment_welcome:
                checkTag(tag, "fragment_welcome");
                return new WelcomeBinding(component, view);
            case R.layout.fragment_year:
                checkTag(tag, "fragment_year");
                return new AppBarRecyclerBindingImpl(component, view);
            // This is the one layout whose name does not start with "fragment_". Its expected tag
            // is "layout/weight_rankings_fragment_0".
            case R.layout.weight_rankings_fragment:
                checkTag(tag, "weight_rankings_fragment");
                return new RankingsBindingImpl(component, view);
            // An unknown layoutId gets no tag check here, but the null-tag check above has already
            // run.
            default:
                return null;
        }
    }

    /**
     * The expected string is built from layoutName and compared with equals, so a tag that is not
     * a String, such as an Integer, never matches and throws. For example, layoutName
     * "fragment_home" with tag "layout/fragment_home_1" throws "The tag for fragment_home is
     * invalid. Received: layout/fragment_home_1".
     */
    private static void checkTag(Object tag, String layoutName) {
        if (!("layout/" + layoutName + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + tag);
        }
    }
}
