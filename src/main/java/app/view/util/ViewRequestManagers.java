/*
 * Finds the Glide RequestManager whose lifecycle fits a view. On the main thread it finds the
 * view's activity, maps every fragment's root view to that fragment, and climbs the view's parents
 * until one is a fragment root. A match gives a fragment-scoped manager, and no match gives the
 * activity's. Off the main thread, or when no activity is found, the application context's manager
 * is used, and the result is cast to AppRequestManager.
 */
package app.view.util;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.common.AppRequestManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.Util;

import java.util.Objects;

public final class ViewRequestManagers {

    public static AppRequestManager getRequestManager(View view) {
        RequestManagerRetriever retriever = Glide.getRetriever(view.getContext());
        RequestManager requestManager;

        // Off the main thread no fragment or activity lookup is made, and the application-scoped
        // manager is returned.
        if (Util.isOnBackgroundThread()) {
            Context context = view.getContext().getApplicationContext();
            requestManager = retriever.get(context);
        } else {
            Objects.requireNonNull(view.getContext(),
                    "Unable to obtain a request manager for a view without a Context");
            Activity activity = retriever.findActivity(view.getContext());
            if (activity != null) {
                if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    // The retriever's shared scratch map is cleared before filling and again after
                    // the climb, so views from an earlier lookup cannot match and none are held
                    // afterwards.
                    retriever.tempViewToSupportFragment.clear();
                    RequestManagerRetriever.findAllSupportFragmentsWithViews(fragmentActivity.getSupportFragmentManager().getFragments(),
                            retriever.tempViewToSupportFragment);

                    final View activityRoot = fragmentActivity.findViewById(android.R.id.content);
                    View currentChild = view;

                    Fragment fragment = null;
                    // Climb from the view toward the content root, stopping at the first fragment
                    // root or when the parent is not a View. For example, a button inside fragment
                    // A's layout climbs to A's root and returns A. If the view is the content root
                    // itself, the loop never runs and the activity manager is used.
                    while (!currentChild.equals(activityRoot)) {
                        fragment = retriever.tempViewToSupportFragment.getOrDefault(currentChild, null);
                        if (fragment != null || !(currentChild.getParent() instanceof View)) {
                            break;
                        }
                        currentChild = (View) currentChild.getParent();
                    }

                    retriever.tempViewToSupportFragment.clear();

                    requestManager =
                            fragment != null
                                    ? retriever.get(fragment)
                                    : retriever.get(activity);
                } else {
                    // Framework fragments on a plain Activity take the same climb, using the
                    // retriever's other scratch map.
                    retriever.tempViewToFragment.clear();
                    retriever.findAllFragmentsWithViews(activity.getFragmentManager(),
                            retriever.tempViewToFragment);

                    final View activityRoot = activity.findViewById(android.R.id.content);
                    View currentChild = view;

                    android.app.Fragment fragment = null;
                    while (!currentChild.equals(activityRoot)) {
                        fragment = retriever.tempViewToFragment.getOrDefault(currentChild, null);
                        if (fragment != null || !(currentChild.getParent() instanceof View)) {
                            break;
                        }
                        currentChild = (View) currentChild.getParent();
                    }

                    retriever.tempViewToFragment.clear();

                    if (fragment == null) {
                        requestManager = retriever.get(activity);
                    } else {
                        boolean isParentVisible;

                        // A fragment found without an activity is not attached, so the load is
                        // refused.
                        if (fragment.getActivity() == null) {
                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }

                        if (Util.isOnBackgroundThread()) {
                            Context context = fragment.getActivity().getApplicationContext();
                            requestManager = retriever.get(context);
                        } else {
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            Activity currentActivity = fragment.getActivity();
                            isParentVisible = fragment.isVisible();

                            requestManager = retriever.fragmentGet(currentActivity,
                                    childFragmentManager, fragment, isParentVisible);
                        }
                    }
                }
            } else {
                // No activity stands behind the view's context, so loads are tied to the
                // application.
                Context context = view.getContext().getApplicationContext();
                requestManager = retriever.get(context);
            }
        }

        // The cast assumes Glide is set up to produce AppRequestManager; any other RequestManager
        // throws ClassCastException.
        return (AppRequestManager) requestManager;
    }
}
