/*
 * Maps an athlete record response to a fighter record entity.
 */
package app.athletes.mappers

import app.athlete.dto.AthleteRecordResponse
import app.common.base.Mapper
import app.common.model.FighterRecordEntity

class FighterRecordMapper : Mapper<AthleteRecordResponse, FighterRecordEntity>()
