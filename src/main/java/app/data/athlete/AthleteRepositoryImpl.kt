/*
 * Loads athlete data for the athlete screens, each method returning a Single of the shared Result
 * type so that callers receive failures as values and not as stream errors. getAthlete reads the
 * Room cache first and falls back to the athlete API, saving each successful network result back
 * into the cache. The details, stats and fights methods map API responses to entities by their
 * position in the response lists. searchAthletes and getAthleteSuggestions fetch a web search page
 * with Jsoup and pull fighter ids out of the redirect URL or the page itself, and searchAthletes
 * then loads every id through getAthlete.
 */
package app.data.athlete

import app.common.base.Failure
import app.common.base.Result as UfcResult
import app.common.base.Streams
import app.common.model.AthleteEntity
import app.common.model.AthleteDrareVexEntity
import app.common.model.FighterRecordEntity
import app.common.model.FighterStatsEntity
import app.common.model.Gender
import app.common.model.FeedState2
import app.common.contract.AthleteRepository
import app.common.rx.doOnUfcSuccess
import app.common.util.isWithinTwoDaysInPast
import app.common.util.toResult
import app.common.rx.applyCompletableSchedulers
import app.athletes.AthleteDao
import app.athletes.AthleteRoomEntity
import app.athletes.mappers.AthleteEntityMapper
import app.athletes.mappers.CompetitionListMapper
import app.event.di.WeightClassMapper
import app.athletes.mappers.StanceEntityMapper
import app.athlete.dto.AthleteService
import app.data.ErrorToFailureMapper
import app.di.modules.ContentHost
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Single
import org.joda.time.DateTime
import org.jsoup.Jsoup
import java.net.URLEncoder
import kotlin.math.roundToInt

class AthleteRepositoryImpl(
	private val athleteDao: AthleteDao,
	private val athleteService: AthleteService,
	private val schedulerProvider: Streams,
	private val errorMapper: ErrorToFailureMapper,
	private val athleteEntityMapper: AthleteEntityMapper,
	private val athleteRecordEntityMapper: WeightClassMapper,
	private val athleteStatsEntityMapper: StanceEntityMapper,
	firebaseRemoteConfig: FirebaseRemoteConfig,
	private val athleteDrareVexMapper: CompetitionListMapper
): AthleteRepository {

	override fun getAthlete(athleteId: Long): Single<UfcResult<AthleteEntity>> {
		// A cached row becomes a Success. A Room error, such as no row for this id, becomes an
		// Error through errorMapper, so the combined stream below never fails from the cache side.
		val cache: Single<UfcResult<AthleteEntity>> = athleteDao.getAthleteById(athleteId)
				.map { athleteRoom ->
					with(athleteEntityMapper) {
						AthleteEntity(
							id = athleteRoom.id,
							guid = athleteRoom.guid,
							firstName = athleteRoom.firstName,
							lastName = athleteRoom.lastName,
							nickname = athleteRoom.nickname,
							weight = athleteRoom.weight,
							height = athleteRoom.height,
							reach = athleteRoom.reach,
							age = athleteRoom.age,
							dateOfBirth = DateTime(athleteRoom.dateOfBirth),
							gender = genderEntityMapper.mapFrom(athleteRoom.gender),
							citizenship = athleteRoom.citizenship,
							color = athleteRoom.color,
							headshotUrl = athleteRoom.headshotUrl,
							leftStancePhotoUrl = athleteRoom.leftStancePhotoUrl,
							rightStancePhotoUrl = athleteRoom.rightStancePhotoUrl,
							flagUrl = athleteRoom.flagUrl,
							weightClass = weightClassEntityMapper.mapFrom(athleteRoom.weightClass),
							stance = athleteRoom.stance,
							style = athleteRoom.style,
							gym = athleteRoom.gym,
							lastUpdatedAt = DateTime(athleteRoom.lastUpdatedAt)
						)
					}.toResult()
				}
				.onErrorReturn { errorMapper.mapFrom(it).toResult() }
		// Converts the API DTO with fallbacks for every missing field. A missing id throws, and
		// onErrorReturn turns that into an Error.
		val network: Single<UfcResult<AthleteEntity>> = athleteService.getAthlete(athleteId)
				.map {
					with(athleteEntityMapper) {
						// lastUpdatedAt is set to now, so a successful network result always
						// passes the freshness filter in the return chain.
						AthleteEntity(
							id = it.id?.toLong() ?: throw IllegalArgumentException("Athlete does not have an id!"),
							guid = it.guid ?: "",
							firstName = it.firstName ?: "",
							lastName = it.lastName ?: "",
							nickname = it.nickname ?: "",
							weight = it.weight ?: 0.0,
							height = it.height ?: 0.0,
							reach = it.reach ?: 0.0,
							age = it.age ?: 0,
							dateOfBirth = it.dateOfBirth?.let { dob -> DateTime.parse(dob) } ?: DateTime.now(),
							gender = it.gender?.let { g -> genderEntityMapper.mapFrom(g) }
									?: Gender.GenderMale,
							citizenship = it.citizenship ?: "",
							color = it.citizenshipCountry?.color ?: it.citizenshipCountry?.alternateColor ?: "",
							headshotUrl = it.headshot?.href ?: "",
							leftStancePhotoUrl = it.images?.firstOrNull()?.href ?: "",
							rightStancePhotoUrl = it.images?.getOrNull(1)?.href ?: "",
							flagUrl = it.flag?.href ?: "",
							weightClass = it.weightClass?.text?.let { w -> weightClassEntityMapper.mapFrom(w) }
									?: FeedState2.Timeout,
							stance = it.stance?.text ?: "",
							style = it.styles?.firstOrNull()?.text ?: "",
							gym = it.association?.name ?: "",
							lastUpdatedAt = DateTime.now()
						)
					}.toResult()
				}
				.onErrorReturn { errorMapper.mapFrom(it).toResult() }
				.doOnUfcSuccess { athlete ->
					with(athleteEntityMapper) {
						// The insert runs on the scheduler's threads and is subscribed without
						// waiting, so the Single emits before the row is written. A failed write
						// is not reported to the caller.
						athleteDao.insertAthlete(
							AthleteRoomEntity(
								id = athlete.id,
								guid = athlete.guid,
								firstName = athlete.firstName,
								lastName = athlete.lastName,
								nickname = athlete.nickname,
								weight = athlete.weight,
								height = athlete.height,
								reach = athlete.reach,
								age = athlete.age,
								dateOfBirth = athlete.dateOfBirth.millis,
								gender = genderEntityMapper.fromApiType(athlete.gender),
								citizenship = athlete.citizenship,
								color = athlete.color,
								headshotUrl = athlete.headshotUrl,
								leftStancePhotoUrl = athlete.leftStancePhotoUrl,
								rightStancePhotoUrl = athlete.rightStancePhotoUrl,
								flagUrl = athlete.flagUrl,
								weightClass = when (athlete.weightClass) {
									// Turns the mapped weight class back into the text stored in
									// Room. For example, a DTO with no weight class falls back to
									// FeedState2.Timeout above and is stored here as
									// "Heavyweight".
									FeedState2.Loading -> ""
									FeedState2.Refreshing -> "Flyweight"
									FeedState2.Idle -> "Bantamweight"
									FeedState2.Empty -> "Featherweight"
									FeedState2.Offline -> "Lightweight"
									FeedState2.Paused -> "Welterweight"
									FeedState2.Expired -> "Middleweight"
									FeedState2.Retrying -> "Light Heavyweight"
									FeedState2.Timeout -> "Heavyweight"
									FeedState2.Cancelled -> "Women's Strawweight"
									FeedState2.Completed -> "Women's Flyweight"
									FeedState2.Started -> "Women's Bantamweight"
									FeedState2.Unknown -> "Women's Featherweight"
								},
								stance = athlete.stance,
								style = athlete.style,
								gym = athlete.gym,
								lastUpdatedAt = athlete.lastUpdatedAt.millis
							)
						)
					}.applyCompletableSchedulers(schedulerProvider).subscribe()
				}
		// Cached athlete is used while it is recent enough, otherwise the network result
		return Single.concat(cache, network)
				.filter { it is UfcResult.Success && it.value.lastUpdatedAt.isWithinTwoDaysInPast }
				.firstOrError()
				.onErrorResumeNext(network)
	}

	/**
	 * Returns eight figures in the API's stats order, with 0.0 for any missing position. No
	 * caching is done.
	 */
	override fun getAthleteDetails(athleteId: Long): Single<UfcResult<FighterStatsEntity>> {
		return athleteService.getStatistics(athleteId)
				.map {
					// The athlete id sits at a fixed position in the API reference URL
					val fighterId = it.ref?.substring(55, 62)?.toLong()
							?: throw IllegalArgumentException("Fighter id does not exist!")
					// Only the first stats category is read. A response with no categories becomes
					// an Error result.
					val stats = it.splits?.categories?.firstOrNull()?.stats
							?: throw IllegalArgumentException("No stats found!")
					FighterStatsEntity(
						fighterId,
						stats.getOrNull(0)?.value ?: 0.0,
						stats.getOrNull(1)?.value ?: 0.0,
						stats.getOrNull(2)?.value ?: 0.0,
						stats.getOrNull(3)?.value ?: 0.0,
						stats.getOrNull(4)?.value ?: 0.0,
						stats.getOrNull(5)?.value ?: 0.0,
						stats.getOrNull(6)?.value ?: 0.0,
						stats.getOrNull(7)?.value ?: 0.0
					).toResult()
				}
				.onErrorReturn { errorMapper.mapFrom(it).toResult() }
	}

	/**
	 * Only the first record item is read. Its stats at positions 0 to 4 and 6 fill the six counts
	 * in order, each rounded to the nearest Int. Position 5 is skipped.
	 */
	override fun getAthleteStats(athleteId: Long): Single<UfcResult<FighterRecordEntity>> {
		return athleteService.getRecords(athleteId)
				.map {
					// The athlete id sits at a fixed position in the API reference URL
					val fighterId = it.items?.firstOrNull()?.ref?.substring(55, 62)?.toLong()
							?: throw IllegalArgumentException("Fighter id does not exist!")
					// The fighter id comes from the same item. A ref shorter than 62 characters
					// makes substring throw, and that also becomes an Error result.
					val record = it.items?.firstOrNull() ?: throw IllegalArgumentException("No records found!")
					FighterRecordEntity(
						fighterId,
						record.stats?.firstOrNull()?.value?.roundToInt() ?: 0,
						record.stats?.getOrNull(1)?.value?.roundToInt() ?: 0,
						record.stats?.getOrNull(2)?.value?.roundToInt() ?: 0,
						record.stats?.getOrNull(3)?.value?.roundToInt() ?: 0,
						record.stats?.getOrNull(4)?.value?.roundToInt() ?: 0,
						record.stats?.getOrNull(6)?.value?.roundToInt() ?: 0
					).toResult()
				}
				.onErrorReturn { errorMapper.mapFrom(it).toResult() }
	}

	/**
	 * The Jsoup request runs on the calling thread when this method is called, before any Single
	 * exists. Any exception it throws becomes an UnknownFailure result.
	 */
	override fun searchAthletes(search: String): Single<UfcResult<List<AthleteEntity>>> {
		return try {
			val doc = Jsoup.connect(ContentHost.rebase("https://www.espn.com/mma/fighters?search=${URLEncoder.encode(search, "UTF-8")}")).get()
			// location() is the URL Jsoup ended on after redirects. When the search lands on a
			// single fighter page, the path holds "/id/<number>/" and that number is the only id
			// used.
			val url = doc.location()
			val fighterId = url.substringAfter("/id/").substringBefore("/").toLongOrNull()
			val ids = when {
				fighterId != null -> listOf(fighterId)
				else -> athleteEntityMapper.parseFighterIds(doc)
			}
			val sources = ids.map { getAthlete(it) }
			// Each id goes through `getAthlete`, so cached athletes are reused. Failed lookups are
			// dropped rather than failing the whole search. With no ids the search found nobody,
			// an empty list (`zip` over no sources would error instead).
			if (sources.isEmpty()) return Single.just(emptyList<AthleteEntity>().toResult())
			// The zipped sources all come from getAthlete, which turns its own errors into
			// results, so zip sees values and not errors. A search that finds three ids but can
			// load only two returns a list of two.
			Single.zip(sources) { it.toList() }
					.map { results ->
						results.filter { it is UfcResult.Success<*> }
								.map { (it as UfcResult.Success<AthleteEntity>).value }
								.toList()
								.toResult()
					}
					.onErrorReturn { errorMapper.mapFrom(it).toResult() }
		} catch (e: Exception) {
			Single.just(UfcResult.Error(Failure.UnknownFailure(e)))
		}
	}

	/**
	 * Items whose played flag is null or false are dropped. A null events list gives an empty
	 * Success.
	 */
	override fun getAthleteFights(athleteId: Long): Single<UfcResult<List<AthleteDrareVexEntity>>> {
		return athleteService.getEventLog(athleteId)
			.map {
				(it.events?.items?.filter { i -> i?.played ?: false }?.map { item ->
					val competition = item?.competition?.ref?.substringAfter("leagues/")?.substringBefore("/events") ?: ""
					// The parts come from the competition ref. A ref like
					// ".../leagues/L/events/10/competitions/20?x" gives competition "L", eventId
					// 10 and fightId 20. When a marker is missing, substringAfter keeps the whole
					// string, toLongOrNull returns null, and the id falls back to -1.
					AthleteDrareVexEntity(
						competition = athleteDrareVexMapper.competitionEntityMapper.toCompetition(competition),
						eventId = item?.competition?.ref?.substringAfter("events/")?.substringBefore("/competitions")?.toLongOrNull() ?: -1L,
						fightId = item?.competition?.ref?.substringAfter("competitions/")?.substringBefore("?")?.toLongOrNull() ?: -1L
					)
				} ?: emptyList()).toResult()
			}.onErrorReturn { errorMapper.mapFrom(it).toResult() }
	}

	/**
	 * Works like searchAthletes but returns id and name pairs without loading any athlete. Page
	 * errors become UnknownFailure results.
	 */
	override fun getAthleteSuggestions(search: String): Single<UfcResult<List<Pair<Long, String>>>> {
		return try {
			val doc = Jsoup.connect(ContentHost.rebase("https://www.espn.com/mma/fighters?search=${URLEncoder.encode(search, "UTF-8")}")).get()
			val url = doc.location()
			val fighterId = url.substringAfter("/id/").substringBefore("/").toLongOrNull()
			when {
				fighterId != null -> {
					// The name is the URL path after the id with dashes changed to spaces, so
					// ".../id/5/first-last" gives "first last". Any further path segments stay in
					// the name.
					val name = doc.location().substringAfter("/id/").substringAfter("/").replace("-", " ")
					Single.just(listOf(Pair(fighterId, name)).toResult())
				}
				else -> {
					// A results page with no fighters returns whatever the mapper parses from the
					// page, and that can be an empty list.
					val ids = athleteEntityMapper.parseFighterIdsWithNames(doc)
					Single.just(ids.toResult())
				}
			}
		} catch (e: Exception) {
			Single.just(UfcResult.Error(Failure.UnknownFailure(e)))
		}
	}
}
