/*
 * Captures the generic type List<PhotoRoomEntity> so that Gson can deserialize photo lists without
 * losing the element type to erasure.
 */
package app.gallery.room

import com.google.gson.reflect.TypeToken

class PhotoListTypeToken : TypeToken<List<PhotoRoomEntity>>()
