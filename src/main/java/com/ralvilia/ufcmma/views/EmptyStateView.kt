/*
 * Inflates the empty-state layout into itself and sets the body to a default message. setBodyText
 * replaces that text from a string resource. setTextColor applies one color resource to both the
 * title and the body.
 */
package com.ralvilia.ufcmma.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ralvilia.ufcmma.R

/**
 * Custom view for empty state.
 */
class EmptyStateView  @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet?,
                                                defStyleAttr: Int = 0
):ConstraintLayout(context, attrs, defStyleAttr){
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_empty_state, this, true)
        findViewById<TextView>(R.id.empty_state_body).text = context.getString(R.string.empty_view_message)
    }

    /**
     * resId must be a string resource id; an unknown id makes getString throw
     * Resources.NotFoundException.
     */
    fun setBodyText(resId : Int){
        findViewById<TextView>(R.id.empty_state_body).text = context.getString(resId)
    }

    /**
     * colorId is a color resource id, not a color value; ContextCompat.getColor resolves it for
     * the current context.
     */
    fun setTextColor(colorId : Int) {
        findViewById<TextView>(R.id.empty_state_title).setTextColor(ContextCompat.getColor(context, colorId))
        findViewById<TextView>(R.id.empty_state_body).setTextColor(ContextCompat.getColor(context, colorId))
    }

}
