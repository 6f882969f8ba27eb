/*
 * Click handler for the photo pager's arrows. Direction 0 steps back one page, direction 1 steps
 * forward one, and any other value throws when clicked. After each step, the current item is
 * clamped between 0 and the adapter count.
 */
package com.ralvilia.galleries.photo

import android.view.View
import app.gallery.photo.PhotoPagerAdapter
import kotlin.math.max
import kotlin.math.min

class PagerArrowListener(
    private val direction: Int,
    private val fragment: PhotoFragment,
    private val adapter: PhotoPagerAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (direction) {
            0 -> {
                // Left arrow
                fragment.binding.pager.currentItem = fragment.binding.pager.currentItem - 1
                // From page 0, the step asks for -1, and this second write sets max(-1, 0) = 0.
                fragment.binding.pager.currentItem = min(max(fragment.binding.pager.currentItem, 0), adapter.count)
            }
            1 -> {
                // Right arrow
                fragment.binding.pager.currentItem = fragment.binding.pager.currentItem + 1
                fragment.binding.pager.currentItem = min(max(fragment.binding.pager.currentItem, 0), adapter.count)
            }
            else -> throw NullPointerException()
        }
    }
}
