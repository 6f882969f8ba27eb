/*
 * Subclassing TypeToken keeps the generic List<VideoRoomEntity> type available to Gson at runtime.
 */
package app.playlist.room

import com.google.gson.reflect.TypeToken

class VideoListTypeToken : TypeToken<List<VideoRoomEntity>>()
