package com.ralvilia.videos.videolist

import ui.binding.BaseAppBarHubBinding

// The playlist binding's state views under the names the playlist screen uses.

internal val BaseAppBarHubBinding.emptyView get() = emptyStateView

internal val BaseAppBarHubBinding.noInternetView get() = noInternetStateView
