/*
 * Declares a Mapper from a string-keyed map to UserEntity, holding a GenderEntityMapper.
 */
package app.di

import app.common.base.Mapper
import app.common.model.UserEntity
import app.data.mapper.GenderEntityMapper

class GenderMapper(val genderEntityMapper: GenderEntityMapper) : Mapper<Map<String, Any>, UserEntity>()
