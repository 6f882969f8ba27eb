package app.databinding

import com.ralvilia.ufcmma.views.EmptyStateView
import com.ralvilia.ufcmma.views.NoInternetStateView

/*
 * The bindings keep the empty and no-internet views as emptyStateView and noInternetStateView;
 * their layouts and the screens call them emptyView and noInternetView.
 */

val EventDetailsBinding.emptyView: EmptyStateView get() = emptyStateView
val EventDetailsBinding.noInternetView: NoInternetStateView get() = noInternetStateView

val EndlessRefreshBinding.emptyView: EmptyStateView get() = emptyStateView
val EndlessRefreshBinding.noInternetView: NoInternetStateView get() = noInternetStateView

val RefreshListBinding.emptyView: EmptyStateView get() = emptyStateView
