/*
 * Converts between the API's gender strings and the Gender model, in both directions.
 */
package app.athletes.mappers

import app.common.base.Mapper
import app.common.model.Gender

class GenderMapper : Mapper<String, Gender>() {

  override fun mapFrom(from: String): Gender {
    // Any other string, including lowercase "female", maps to GenderMale.
    return when (from) {
      "MALE" -> Gender.GenderMale
      "FEMALE" -> Gender.GenderFemale
      else -> Gender.GenderMale
    }
  }

  fun fromApiType(from: Gender) = when (from) {
    Gender.GenderMale -> "MALE"
    // Gender values other than these two throw IllegalArgumentException.
    Gender.GenderFemale -> "FEMALE"
    else -> throw IllegalArgumentException("gender not handled!")
  }
}
