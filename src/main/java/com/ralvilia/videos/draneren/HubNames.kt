package com.ralvilia.videos.draneren

import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import ui.binding.BaseHubBinding

// The library members the video hub calls under their obfuscated names (Groupie's adapter and
// section, RxRelay's PublishRelay, RecyclerView), and its binding's views under the names it uses.

internal fun GroupAdapter<*>.m(group: Group) = add(group)

internal fun Section.x(header: Group) = setHeader(header)

internal fun Section.w(footer: Group) = setFooter(footer)

internal fun Section.A(groups: Collection<Group>) = update(groups)

internal fun Section.d() = itemCount

internal fun <T> PublishRelay<T>.B() = hasObservers()

internal fun <T> PublishRelay<T>.d(value: T) = accept(value)

internal fun RecyclerView.g(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

internal val BaseHubBinding.emptyView get() = emptyStateView

internal val BaseHubBinding.noInternetView get() = noInternetStateView
