package app.athletes

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity to store athlete information.
 */
@Entity(tableName = "Athlete")
data class AthleteRoomEntity(
  @PrimaryKey val id: Long,
  val guid: String,
  val firstName: String,
  val lastName: String,
  val nickname: String,
  val weight: Double,
  val height: Double,
  val reach: Double,
  val age: Int,
  val dateOfBirth: Long,
  val gender: String,
  val citizenship: String,
  val color: String,
  val headshotUrl: String,
  val leftStancePhotoUrl: String,
  val rightStancePhotoUrl: String,
  val flagUrl: String,
  val weightClass: String,
  val stance: String,
  val style: String,
  val gym: String,
  val lastUpdatedAt: Long
)
