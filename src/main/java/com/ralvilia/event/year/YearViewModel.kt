/*
 * Publishes every year from 1993 through the current year, newest first, as one Success state each
 * time the observed lifecycle starts.
 */
package com.ralvilia.event.year

import androidx.lifecycle.LifecycleOwner
import app.ui.common.Resource
import com.ralvilia.ufcmma.base.BaseViewModel
import org.joda.time.DateTime

class YearViewModel : BaseViewModel<Resource<List<Int>>>() {

    override fun onStart(owner: LifecycleOwner) {
        val startYear = 1993
        val endYear = DateTime.now().year
        val yearList = (startYear..endYear).toList().reversed()
        state.value = Resource.Success(yearList)
    }

}
