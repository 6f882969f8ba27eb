/*
 * Holds one athlete's profile as a value-equal record: identity, body measurements as Doubles,
 * birth and update times as Joda DateTime, image URLs, and a FeedState2 weight class, with every
 * field non-null.
 */
package app.common.model

import org.joda.time.DateTime

data class AthleteEntity(
  val id: Long,
  val guid: String,
  val firstName: String,
  val lastName: String,
  val nickname: String,
  val weight: Double,
  val height: Double,
  val reach: Double,
  val age: Int,
  val dateOfBirth: DateTime,
  val gender: Gender,
  val citizenship: String,
  val color: String,
  val headshotUrl: String,
  val leftStancePhotoUrl: String,
  val rightStancePhotoUrl: String,
  val flagUrl: String,
  val weightClass: FeedState2,
  val stance: String,
  val style: String,
  val gym: String,
  val lastUpdatedAt: DateTime,
)
