// Stand-in for groupie-kotlin-android-extensions' GroupieViewHolder (served only by JitPack, not
// here): a view holder whose row the synthetic view accessors can read through containerView.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View
import kotlinx.android.extensions.LayoutContainer

open class GroupieViewHolder(override val containerView: View) :
    com.xwray.groupie.GroupieViewHolder(containerView), LayoutContainer
