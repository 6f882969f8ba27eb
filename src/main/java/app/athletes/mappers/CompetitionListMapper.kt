package app.athletes.mappers

import app.athlete.dto.AthleteEventLogResponse
import app.common.base.Mapper
import app.common.model.AthleteDrareVexEntity
import app.event.di.CompetitionMapper

/**
 * One AthleteEventLogResponse maps to a whole list of AthleteDrareVexEntity.
 */
class CompetitionListMapper(val competitionEntityMapper : CompetitionMapper) :
  Mapper<AthleteEventLogResponse, List<AthleteDrareVexEntity>>()
