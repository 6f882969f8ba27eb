/*
 * Gender as a sealed pair of singletons, male and female, compared by identity.
 */
package app.common.model

sealed class Gender {
    object GenderMale : Gender()
    object GenderFemale : Gender()
}
