/*
 * Converts rankings between three shapes: a parsed HTML page, the stored room entities, and an
 * insertion-ordered map from WeightClass to its fighters. The page path turns unlinked headings
 * into weight classes and linked entries into fighters. It pairs each fighter with the arrow image
 * at the same running position. The stored path rebuilds the map from saved rank names and save
 * times. mapTo and the room mapFrom invert each other through the rank-name strings in mapToEnum
 * and the three movement strings, so those tables must stay in step.
 */
package app.rankings

import app.common.base.Mapper
import app.common.model.FighterRankingEntity
import app.common.model.LoadState
import app.common.model.WeightClass
import app.rankings2.RankingsFighterRoomEntity
import app.rankings2.RankingsRoomEntity
import org.joda.time.DateTime
import org.jsoup.nodes.Document

class RankingsMapper : Mapper<Document, Map<WeightClass, List<FighterRankingEntity>>>() {

    override fun mapFrom(from: Document): Map<WeightClass, List<FighterRankingEntity>> {
        // Jsoup returns the matches of this combined selector in document order, which is what
        // lets each fighter take the most recent heading before it.
        val rankings = from.select("h2, h3 > a, b > a")
        // Arrow images are looked up by a fighter's running position across all classes, not by
        // its place within one class.
        val positionImageElements = from.select("h3 > img, b > img")
        val fighters = ArrayList<FighterRankingEntity>()

        // Entries without a link are weight class headings, the linked ones are the fighters below them
        var weightClassIndex = -1
        var weightClass: WeightClass? = null
        rankings.filter { it.text().isNotBlank() }
            .forEachIndexed { index, element ->
                val link = element.attr("href")
                if (link.isBlank()) {
                    weightClass = element.text().mapToEnum(DateTime.now())
                    weightClassIndex++
                } else {
                    // The id is the second-to-last path segment, e.g. "/x/42/y" gives "42"; a
                    // non-numeric segment throws NumberFormatException.
                    val fighterId = link.substringBeforeLast("/").substringAfterLast("/").toLong()
                    val fighterName = element.text()
                    // Counts fighters seen so far over all classes. The index includes one slot
                    // per heading, and weightClassIndex removes all but the first. For example,
                    // with headings at indices 0 and 11, the fighter at index 12 gets position 12
                    // - 1 = 11.
                    val position = index - weightClassIndex
                    // Subtracts ten per earlier heading, so in the example above position 11
                    // becomes rank 1; the index 1 branch gives the same value as the formula
                    // because weightClassIndex is 0 there.
                    val rank = if (index == 1) position else position - weightClassIndex * 10
                    // A missing image yields null and falls to the else branch below, so that
                    // fighter is mapped as Ready.
                    val positionImageName = positionImageElements.getOrNull(position - 1)
                        ?.attr("src")
                        ?.substringAfterLast("/")
                        ?.removeSuffix(".png")
                    // weightClass!! throws if a fighter link appears before any heading.
                    fighters.add(
                        FighterRankingEntity(
                            fighterId = fighterId,
                            fighterName = fighterName,
                            rankingType = weightClass!!,
                            rank = rank,
                            position = when (positionImageName) {
                                "gn-arrow" -> LoadState.Idle
                                "rd-arrow" -> LoadState.Loading
                                "sw_ye_40" -> LoadState.Ready
                                else -> LoadState.Ready
                            }
                        )
                    )
                }
            }
        // groupBy keeps classes in the order they first appear, and the repository's freshness
        // check reads keys.last().
        return fighters.groupBy { it.rankingType }
    }

    fun mapFrom(from: List<RankingsRoomEntity>): Map<WeightClass, List<FighterRankingEntity>> {
        // LinkedHashMap keeps the DAO's row order, matching the first-appearance order that
        // groupBy gives the page path.
        val rankings = LinkedHashMap<WeightClass, List<FighterRankingEntity>>()
        from.forEach { rankingsRoomEntity ->
            val fighters = rankingsRoomEntity.fighters.map {
                // The key and each rankingType are built from the stored timestamp rather than
                // now, so the repository's freshness check sees when the rankings were saved.
                FighterRankingEntity(
                    fighterId = it.fighterId,
                    fighterName = it.fighterName,
                    rankingType = rankingsRoomEntity.rankName.mapToEnum(DateTime(rankingsRoomEntity.timestamp)),
                    rank = it.rank,
                    position = when (it.position) {
                        "MovedUpRank" -> LoadState.Idle

                        "MovedDownRank" -> LoadState.Loading

                        // "SameRank" or anything else
                        else -> LoadState.Ready
                    }
                )
            }
            rankings[rankingsRoomEntity.rankName.mapToEnum(DateTime(rankingsRoomEntity.timestamp))] = fighters
        }
        return rankings
    }

    /**
     * Every entity is stamped with the save time, not with the WeightClass's own timestamp. Each
     * rank name must match a mapToEnum string exactly, or reading the rows back throws.
     */
    fun mapTo(from: Map<WeightClass, List<FighterRankingEntity>>): List<RankingsRoomEntity> =
        from.map {
            RankingsRoomEntity(
                timestamp = DateTime.now().millis,
                rankName = when (it.key) {
                    is WeightClass.FlyWeight -> "MEN'S FLYWEIGHT (up to 125 pounds)"
                    is WeightClass.BantamWeight -> "MEN'S BANTAMWEIGHT (up to 135 pounds)"
                    is WeightClass.FeatherWeight -> "MEN'S FEATHERWEIGHT (up to 145 pounds)"
                    is WeightClass.LightWeight -> "LIGHTWEIGHT (up to 155 pounds)"
                    is WeightClass.WalterWeight -> "WELTERWEIGHT (up to 170 pounds)"
                    is WeightClass.MiddleWeight -> "MIDDLEWEIGHT (up to 185 pounds)"
                    is WeightClass.LightHeavyWeight -> "LIGHT HEAVYWEIGHT (up to 205 pounds)"
                    is WeightClass.HeavyWeight -> "HEAVYWEIGHT (up to 265 pounds)"
                    is WeightClass.WomensStrawWeight -> "WOMEN'S STRAWWEIGHT (up to 115 pounds)"
                    is WeightClass.WomensFlyWeight -> "WOMEN'S FLYWEIGHT (up to 125 pounds)"
                    is WeightClass.WomensBantamWeight -> "WOMEN'S BANTAMWEIGHT (up to 135 pounds)"
                },
                fighters = it.value.map { fighterRankingEntity ->
                    RankingsFighterRoomEntity(
                        fighterId = fighterRankingEntity.fighterId,
                        fighterName = fighterRankingEntity.fighterName,
                        rank = fighterRankingEntity.rank,
                        position = when (fighterRankingEntity.position) {
                            // These strings invert the when in the room mapFrom. Ready becomes
                            // SameRank whether it came from the neutral image, an unknown image or
                            // no image at all.
                            LoadState.Idle -> "MovedUpRank"
                            LoadState.Loading -> "MovedDownRank"
                            LoadState.Ready -> "SameRank"
                        }
                    )
                }
            )
        }

    /**
     * Any text outside these eleven strings, including a page heading that is not one of these
     * classes, throws IllegalArgumentException and aborts the whole mapping.
     */
    fun String.mapToEnum(timestamp: DateTime) = when (this) {
        "MEN'S FLYWEIGHT (up to 125 pounds)" -> WeightClass.FlyWeight(timestamp)
        "MEN'S BANTAMWEIGHT (up to 135 pounds)" -> WeightClass.BantamWeight(timestamp)
        "MEN'S FEATHERWEIGHT (up to 145 pounds)" -> WeightClass.FeatherWeight(timestamp)
        "LIGHTWEIGHT (up to 155 pounds)" -> WeightClass.LightWeight(timestamp)
        "WELTERWEIGHT (up to 170 pounds)" -> WeightClass.WalterWeight(timestamp)
        "MIDDLEWEIGHT (up to 185 pounds)" -> WeightClass.MiddleWeight(timestamp)
        "LIGHT HEAVYWEIGHT (up to 205 pounds)" -> WeightClass.LightHeavyWeight(timestamp)
        "HEAVYWEIGHT (up to 265 pounds)" -> WeightClass.HeavyWeight(timestamp)
        "WOMEN'S STRAWWEIGHT (up to 115 pounds)" -> WeightClass.WomensStrawWeight(timestamp)
        "WOMEN'S FLYWEIGHT (up to 125 pounds)" -> WeightClass.WomensFlyWeight(timestamp)
        "WOMEN'S BANTAMWEIGHT (up to 135 pounds)" -> WeightClass.WomensBantamWeight(timestamp)

        else -> throw IllegalArgumentException("Ranking not known! $this")
    }
}
