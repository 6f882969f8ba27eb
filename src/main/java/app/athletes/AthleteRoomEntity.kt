package app.athletes

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity to store athlete information.
 */
@Entity(tableName = "Athlete")
data class AthleteRoomEntity(
  @JvmField
  @PrimaryKey val id: Long,
  @JvmField
  val guid: String,
  @JvmField
  val firstName: String,
  @JvmField
  val lastName: String,
  @JvmField
  val nickname: String,
  @JvmField
  val weight: Double,
  @JvmField
  val height: Double,
  @JvmField
  val reach: Double,
  @JvmField
  val age: Int,
  @JvmField
  val dateOfBirth: Long,
  @JvmField
  val gender: String,
  @JvmField
  val citizenship: String,
  @JvmField
  val color: String,
  @JvmField
  val headshotUrl: String,
  @JvmField
  val leftStancePhotoUrl: String,
  @JvmField
  val rightStancePhotoUrl: String,
  @JvmField
  val flagUrl: String,
  @JvmField
  val weightClass: String,
  @JvmField
  val stance: String,
  @JvmField
  val style: String,
  @JvmField
  val gym: String,
  @JvmField
  val lastUpdatedAt: Long
)
