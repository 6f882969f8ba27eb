/*
 * Inflates the no-internet layout and sets its single label to a default title string. setBodyText
 * and setTextColor both act on that same label, so setting the "body" replaces the title shown.
 */
package com.ralvilia.ufcmma.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ralvilia.ufcmma.R

class NoInternetStateView  @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet?,
                                                defStyleAttr: Int = 0
):ConstraintLayout(context, attrs, defStyleAttr){
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_nointernet_state, this, true)
        findViewById<TextView>(R.id.noInternetLabel).text = context.getString(R.string.nointernet_view_title)
    }

    /**
     * resId must be a string resource id.
     */
    fun setBodyText(resId : Int){
        findViewById<TextView>(R.id.noInternetLabel).text = context.getString(resId)
    }

    /**
     * colorId is a color resource id that ContextCompat.getColor resolves.
     */
    fun setTextColor(colorId : Int) {
        findViewById<TextView>(R.id.noInternetLabel).setTextColor(ContextCompat.getColor(context, colorId))
    }
}
