package com.ralvilia.ufcmma;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CollapsingRecyclerBindingImpl;
import app.binding2.AccountDataBinding;
import app.binding2.ForgotPasswordDataBinding;
import app.binding2.LoginDataBinding;
import app.binding2.RegistrationDataBinding;
import app.binding2.UpdateProfileDataBinding;
import app.databinding2.FightersBinding;
import app.databinding2.IntroBinding;
import app.databinding2.PrivacyBinding;
import app.databinding2.WelcomeBinding;
import app.gallery.databinding.PhotoBinding;
import app.predictor.databinding.PredictorLandingBinding;
import app.renbefen.databinding.FinishFightBindingImpl;
import app.renbefen.databinding.RenbeFenBindingImpl;
import app.renbefen.databinding.ReviewBindingImpl;
import app.ui.settings.SettingsFragmentBindingImpl;

/**
 * The app's data-binding mapper: it turns each bound layout, once inflated, into its binding class.
 * A bound layout's root carries the tag "layout/<file>_0"; a root without it is an error, as in the
 * mappers the data binding compiler generates. Layouts it does not know give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (layoutId) {
            case R.layout.fragment_create_account:
                checkTag(tag, "fragment_create_account");
                return new IntroBinding(component, view);
            case R.layout.fragment_edit_profile:
                checkTag(tag, "fragment_edit_profile");
                return new UpdateProfileDataBinding(component, view);
            case R.layout.fragment_fighter_picker:
                checkTag(tag, "fragment_fighter_picker");
                return new FightersBinding(component, view);
            case R.layout.fragment_forgot_password:
                checkTag(tag, "fragment_forgot_password");
                return new ForgotPasswordDataBinding(component, view);
            case R.layout.fragment_landing:
                checkTag(tag, "fragment_landing");
                return new SettingsFragmentBindingImpl(component, view);
            case R.layout.fragment_login:
                checkTag(tag, "fragment_login");
                return new LoginDataBinding(component, view);
            case R.layout.fragment_more:
                checkTag(tag, "fragment_more");
                return new CollapsingRecyclerBindingImpl(component, view);
            case R.layout.fragment_photo:
                checkTag(tag, "fragment_photo");
                return new PhotoBinding(component, view);
            case R.layout.fragment_predictor_landing:
                checkTag(tag, "fragment_predictor_landing");
                return new PredictorLandingBinding(component, view);
            case R.layout.fragment_privacy_policy:
                checkTag(tag, "fragment_privacy_policy");
                return new PrivacyBinding(component, view);
            case R.layout.fragment_profile:
                checkTag(tag, "fragment_profile");
                return new AccountDataBinding(component, view);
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
            case R.layout.fragment_welcome:
                checkTag(tag, "fragment_welcome");
                return new WelcomeBinding(component, view);
            default:
                return null;
        }
    }

    private static void checkTag(Object tag, String layoutName) {
        if (!("layout/" + layoutName + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + tag);
        }
    }
}
