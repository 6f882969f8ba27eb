package app.athletes.mappers

import app.athlete.dto.AthleteResponse
import app.common.base.Mapper
import app.common.model.AthleteEntity
import app.event.di.WeightClassMapper
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

class AthleteEntityMapper(
  val genderEntityMapper: GenderMapper,
  val weightClassEntityMapper: WeightClassMapper
) : Mapper<AthleteResponse, AthleteEntity>() {

  /**
   * For example, href "/fighter/id/123/name" gives 123. Blank segments are dropped, and any other
   * non-numeric segment makes toLong throw.
   */
  fun parseFighterIds(from: Document): List<Long> = from
    .select("td > a")
    .map {  it.let { tag: Element -> tag.attr("href") }}
    .map {  it.substringAfter("/id/").substringBefore("/")  }
    .filter { it.isNotBlank() }
    .map { it.toLong() }

  /**
   * Fetch the fighter IDs with fighter names.
   * The name is removed from the ID Url within
   * the html webpage.
   */
  fun parseFighterIdsWithNames(from: Document): List<Pair<Long, String>> {
    // Both passes select the same "td > a" links, so index i pairs an id with its name. Unparsable
    // ids become -1 rather than being dropped, which keeps the lists aligned.
    val fighterNames = from
      .select("td > a")      // indicated where to start parsing within the html file
      .map {it.text()}      // get the name from the html

    // return a pair. The pair has just the fighter id and the fighter name associated with it
    return from
      .select("td > a")      // indicates where to start parsing within the html file
      .map {it.attr("href")}// get the id from the html
      .map {it.substringAfter("/id/").substringBefore("/")}
            // remove the name and "/id/ from the id
      .map { it.toLongOrNull() }

      // spots where the id cannot be found are represented by -1 instead of returning null
      .map { it ?: -1L }.mapIndexed { index, s -> Pair(s, fighterNames[index]) }
  }

}
