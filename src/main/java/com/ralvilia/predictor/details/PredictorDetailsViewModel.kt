/*
 * A view model with no members that only supplies the predictor details screen's type.
 */
package com.ralvilia.predictor.details

import app.ui.common.Resource
import com.ralvilia.ufcmma.base.BaseViewModel

class PredictorDetailsViewModel : BaseViewModel<Resource<Any>>()
