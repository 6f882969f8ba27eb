/*
 * Maps an athlete stats response to a fighter stats entity.
 */
package app.athletes.mappers

import app.athlete.dto.AthleteStatsResponse
import app.common.base.Mapper
import app.common.model.FighterStatsEntity

class StanceEntityMapper : Mapper<AthleteStatsResponse, FighterStatsEntity>()
