package com.ralvilia.videos.draneren

import ui.binding.BaseHubBinding

// The video hub's binding's views under the names it uses.

internal val BaseHubBinding.emptyView get() = emptyStateView

internal val BaseHubBinding.noInternetView get() = noInternetStateView
