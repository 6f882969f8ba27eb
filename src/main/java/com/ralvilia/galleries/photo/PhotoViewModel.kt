/*
 * Declares the photo screen's view model, whose state is a Resource-wrapped PhotoEntity.
 */
package com.ralvilia.galleries.photo

import app.common.model.PhotoEntity
import app.ui.common.Resource
import com.ralvilia.ufcmma.base.BaseViewModel

class PhotoViewModel : BaseViewModel<Resource<PhotoEntity>>()
