package app.di

import app.athletes.mappers.GenderMapper

/**
 * Helps turn a stored user document into a UserEntity: genderMapper reads the document's GENDER
 * value ("MALE"/"FEMALE").
 */
class UserEntityMapper(val genderMapper: GenderMapper)
