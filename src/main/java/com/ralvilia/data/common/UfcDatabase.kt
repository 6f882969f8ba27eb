/*
 * Room database contract: Room generates the implementation of this abstract class, and callers
 * get each of the nine DAOs through an accessor. Which DAO an accessor returns is set by its
 * return type, not by its name.
 */
package com.ralvilia.data.common

import app.athletes.AthleteDao
import app.event.dao.EventRoomStore
import app.gallery.room.GalleryRoomDao
import app.newsroom.NewsRoomDao
import app.playlist.room.PlaylistDao
import app.prediction.room.PredictionDao
import app.renbefen.data.RatingDao
import app.rankings2.RankingsDao
import app.venue.dao.VenueDao
import androidx.room.RoomDatabase

abstract class UfcDatabase : RoomDatabase() {
    abstract fun userDao(): PlaylistDao
    abstract fun eventDao(): AthleteDao
    abstract fun fighterDao(): EventRoomStore
    abstract fun fightDao(): VenueDao
    abstract fun predictorDao(): PredictionDao
    abstract fun resultDao(): RankingsDao
    abstract fun roundDao(): NewsRoomDao
    abstract fun ratingDao(): GalleryRoomDao
    abstract fun statsDao(): RatingDao
}
