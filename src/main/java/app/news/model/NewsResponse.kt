/*
 * Describes the JSON shape of a headlines response as nested Kotlin data classes that Gson fills
 * by reflection. Each JSON key is matched through the @SerializedName placed on the backing field.
 * Data flows one way: Gson builds a NewsResponse, which holds Headline items, and each of those
 * carries Image, Video, Related and Links objects down to leaf classes holding only an href. No
 * class here has behaviour or shared state, and every property is a nullable val defaulting to
 * null, so absent keys and JSON nulls both read as null and callers must null-check at each level.
 * Dates and timestamps stay raw strings and are never parsed here.
 */
package app.news.model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * that Gson can use, so a key missing from the JSON leaves its property at null. headlines is
 * List<Headline?>, so a null element in the JSON array arrives as a null entry rather than being
 * skipped. resultsCount, resultsLimit and resultsOffset are copied as given, and nothing checks
 * them against the size of headlines.
 */
data class NewsResponse(
	@field:SerializedName("headlines")
	val headlines: List<Headline?>? = null,

	@field:SerializedName("resultsCount")
	val resultsCount: Int? = null,

	@field:SerializedName("resultsLimit")
	val resultsLimit: Int? = null,

	@field:SerializedName("resultsOffset")
	val resultsOffset: Int? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("timestamp")
	val timestamp: String? = null
) {
	/**
	 * Image, Video, Related and Links are nested here, so the bare Links in this property list
	 * means Headline.Links. Video and Related declare their own Links that shadow it in their
	 * scopes, which means moving a property between these classes silently changes which type Gson
	 * decodes into. categories, keywords and metrics are List<Any?>, so Gson fills them with
	 * generic values (maps for objects, Double for numbers, String for text) and callers must
	 * cast.
	 */
	data class Headline(
		@field:SerializedName("allowAMP")
		val allowAMP: Boolean? = null,

		@field:SerializedName("allowAds")
		val allowAds: Boolean? = null,

		@field:SerializedName("allowComments")
		val allowComments: Boolean? = null,

		@field:SerializedName("allowCommerce")
		val allowCommerce: Boolean? = null,

		@field:SerializedName("allowSearch")
		val allowSearch: Boolean? = null,

		@field:SerializedName("byline")
		val byline: String? = null,

		@field:SerializedName("categories")
		val categories: List<Any?>? = null,

		@field:SerializedName("description")
		val description: String? = null,

		@field:SerializedName("headline")
		val headline: String? = null,

		@field:SerializedName("id")
		val id: Int? = null,

		@field:SerializedName("images")
		val images: List<Image?>? = null,

		@field:SerializedName("keywords")
		val keywords: List<Any?>? = null,

		@field:SerializedName("lastModified")
		val lastModified: String? = null,

		@field:SerializedName("linkText")
		val linkText: String? = null,

		@field:SerializedName("links")
		val links: Links? = null,

		@field:SerializedName("metrics")
		val metrics: List<Any?>? = null,

		@field:SerializedName("nowId")
		val nowId: String? = null,

		@field:SerializedName("premium")
		val premium: Boolean? = null,

		@field:SerializedName("published")
		val published: String? = null,

		@field:SerializedName("related")
		val related: List<Related?>? = null,

		@field:SerializedName("source")
		val source: String? = null,

		@field:SerializedName("story")
		val story: String? = null,

		@field:SerializedName("title")
		val title: String? = null,

		@field:SerializedName("type")
		val type: String? = null,

		@field:SerializedName("video")
		val video: List<Video?>? = null
	) {
		// height and width are Int, so a fractional JSON value such as 1.5 makes Gson throw and
		// the whole response fails to parse rather than rounding.
		data class Image(
			@field:SerializedName("alt")
			val alt: String? = null,

			@field:SerializedName("caption")
			val caption: String? = null,

			@field:SerializedName("credit")
			val credit: String? = null,

			@field:SerializedName("height")
			val height: Int? = null,

			@field:SerializedName("id")
			val id: Int? = null,

			@field:SerializedName("name")
			val name: String? = null,

			@field:SerializedName("type")
			val type: String? = null,

			@field:SerializedName("url")
			val url: String? = null,

			@field:SerializedName("width")
			val width: Int? = null
		)

		// Unlike Headline.images, this images field is List<Any?>, so its entries are never
		// decoded into Image; posterImages supplies typed hrefs instead. Its links property
		// resolves to Video.Links below, not Headline.Links. The restriction classes only hold the
		// raw values, and nothing here enforces them.
		data class Video(
			@field:SerializedName("ad")
			val ad: Ad? = null,

			@field:SerializedName("caption")
			val caption: String? = null,

			@field:SerializedName("categories")
			val categories: List<Any?>? = null,

			@field:SerializedName("cerebroId")
			val cerebroId: String? = null,

			@field:SerializedName("description")
			val description: String? = null,

			@field:SerializedName("deviceRestrictions")
			val deviceRestrictions: DeviceRestrictions? = null,

			@field:SerializedName("duration")
			val duration: Int? = null,

			@field:SerializedName("geoRestrictions")
			val geoRestrictions: GeoRestrictions? = null,

			@field:SerializedName("headline")
			val headline: String? = null,

			@field:SerializedName("id")
			val id: Int? = null,

			@field:SerializedName("images")
			val images: List<Any?>? = null,

			@field:SerializedName("keywords")
			val keywords: List<Any?>? = null,

			@field:SerializedName("lastModified")
			val lastModified: String? = null,

			@field:SerializedName("links")
			val links: Links? = null,

			@field:SerializedName("originalPublishDate")
			val originalPublishDate: String? = null,

			@field:SerializedName("posterImages")
			val posterImages: PosterImages? = null,

			@field:SerializedName("premium")
			val premium: Boolean? = null,

			@field:SerializedName("source")
			val source: String? = null,

			@field:SerializedName("syndicatable")
			val syndicatable: Boolean? = null,

			@field:SerializedName("thumbnail")
			val thumbnail: String? = null,

			@field:SerializedName("timeRestrictions")
			val timeRestrictions: TimeRestrictions? = null,

			@field:SerializedName("title")
			val title: String? = null,

			@field:SerializedName("tracking")
			val tracking: Tracking? = null
		) {
			// Holds the device list and type string exactly as sent; no meaning is given to type
			// in this code.
			data class DeviceRestrictions(
				@field:SerializedName("devices")
				val devices: List<String?>? = null,

				@field:SerializedName("type")
				val type: String? = null
			)

			data class GeoRestrictions(
				@field:SerializedName("countries")
				val countries: List<String?>? = null,

				@field:SerializedName("type")
				val type: String? = null
			)

			data class Ad(
				@field:SerializedName("bundle")
				val bundle: String? = null,

				@field:SerializedName("sport")
				val sport: String? = null
			)

			data class TimeRestrictions(
				@field:SerializedName("embargoDate")
				val embargoDate: String? = null,

				@field:SerializedName("expirationDate")
				val expirationDate: String? = null
			)

			data class Tracking(
				@field:SerializedName("coverageType")
				val coverageType: String? = null,

				@field:SerializedName("leagueName")
				val leagueName: String? = null,

				@field:SerializedName("sportName")
				val sportName: String? = null,

				@field:SerializedName("trackingId")
				val trackingId: String? = null,

				@field:SerializedName("trackingName")
				val trackingName: String? = null
			)

			// Names resolve in the innermost scope first: inside Mobile, source means
			// Mobile.Source, not the Links.Source declared beside Mobile. Likewise, Api.Self and
			// Web.Self are distinct types even though each holds one href.
			data class Links(
				@field:SerializedName("api")
				val api: Api? = null,

				@field:SerializedName("mobile")
				val mobile: Mobile? = null,

				@field:SerializedName("source")
				val source: Source? = null,

				@field:SerializedName("web")
				val web: Web? = null
			) {
				/**
				 * Each link is wrapped in its own one-field class mirroring the JSON nesting, so
				 * reading a URL takes a chain such as links?.mobile?.streaming?.href, with a null
				 * at any step yielding null.
				 */
				data class Mobile(
					@field:SerializedName("alert")
					val alert: Alert? = null,

					@field:SerializedName("href")
					val href: String? = null,

					@field:SerializedName("progressiveDownload")
					val progressiveDownload: ProgressiveDownload? = null,

					@field:SerializedName("source")
					val source: Source? = null,

					@field:SerializedName("streaming")
					val streaming: Streaming? = null
				) {
					data class ProgressiveDownload(
						@field:SerializedName("href")
						val href: String? = null
					)

					data class Streaming(
						@field:SerializedName("href")
						val href: String? = null
					)

					data class Source(
						@field:SerializedName("href")
						val href: String? = null
					)
					data class Alert(
						@field:SerializedName("href")
						val href: String? = null
					)

				}

				data class Api(
					@field:SerializedName("artwork")
					val artwork: Artwork? = null,

					@field:SerializedName("self")
					val self: Self? = null
				) {
					data class Artwork(
						@field:SerializedName("href")
						val href: String? = null
					)

					data class Self(
						@field:SerializedName("href")
						val href: String? = null
					)

				}

				data class Source(
					@field:SerializedName("href")
					val href: String? = null
				)

				/**
				 * The nested Short class shadows kotlin.Short inside Web, so any numeric short
				 * field added here would need the qualified name kotlin.Short.
				 */
				data class Web(
					@field:SerializedName("href")
					val href: String? = null,

					@field:SerializedName("self")
					val self: Self? = null,

					@field:SerializedName("short")
					val short: Short? = null
				) {

					data class Self(
						@field:SerializedName("href")
						val href: String? = null
					)

					data class Short(
						@field:SerializedName("href")
						val href: String? = null
					)

				}

			}

			// Only Default carries dimensions; wide, full and square are bare hrefs. The JSON key
			// default maps to a property of the same name, which Kotlin accepts because default is
			// not a reserved word.
			data class PosterImages(
				@field:SerializedName("default")
				val default: Default? = null,

				@field:SerializedName("full")
				val full: Full? = null,

				@field:SerializedName("square")
				val square: Square? = null,

				@field:SerializedName("wide")
				val wide: Wide? = null
			) {
				data class Wide(
					@field:SerializedName("href")
					val href: String? = null
				)

				data class Full(
					@field:SerializedName("href")
					val href: String? = null
				)

				data class Square(
					@field:SerializedName("href")
					val href: String? = null
				)

				data class Default(
					@field:SerializedName("height")
					val height: Int? = null,

					@field:SerializedName("href")
					val href: String? = null,

					@field:SerializedName("width")
					val width: Int? = null
				)

			}

		}

		// A slimmer Headline for a linked story with its own Links type. Its api branch reaches a
		// news href as Headline.Links.Api does, but through the separate class
		// Related.Links.Api.News, so values of the two types are not interchangeable.
		data class Related(
			@field:SerializedName("description")
			val description: String? = null,

			@field:SerializedName("headline")
			val headline: String? = null,

			@field:SerializedName("id")
			val id: Int? = null,

			@field:SerializedName("images")
			val images: List<Any?>? = null,

			@field:SerializedName("linkText")
			val linkText: String? = null,

			@field:SerializedName("links")
			val links: Links? = null,

			@field:SerializedName("premium")
			val premium: Boolean? = null,

			@field:SerializedName("title")
			val title: String? = null,

			@field:SerializedName("type")
			val type: String? = null
		) {
			data class Links(
				@field:SerializedName("api")
				val api: Api? = null,

				@field:SerializedName("mobile")
				val mobile: Mobile? = null,

				@field:SerializedName("web")
				val web: Web? = null
			) {
				data class Mobile(
					@field:SerializedName("href")
					val href: String? = null
				)

				data class Api(
					@field:SerializedName("news")
					val news: News? = null
				) {
					data class News(
						@field:SerializedName("href")
						val href: String? = null
					)

				}

				data class Web(
					@field:SerializedName("href")
					val href: String? = null
				)

			}

		}

		// This class is what Headline's links property uses even though it is declared after Video
		// and Related, since the order of nested classes does not matter in Kotlin.
		data class Links(
			@field:SerializedName("api")
			val api: Api? = null,

			@field:SerializedName("app")
			val app: App? = null,

			@field:SerializedName("mobile")
			val mobile: Mobile? = null,

			@field:SerializedName("web")
			val web: Web? = null
		) {
			data class Mobile(
				@field:SerializedName("href")
				val href: String? = null
			)

			/**
			 * Only sportscenter is decoded under app; any other key there is dropped, because Gson
			 * ignores JSON keys that have no matching field.
			 */
			data class App(
				@field:SerializedName("sportscenter")
				val sportscenter: Sportscenter? = null
			) {
				data class Sportscenter(
					@field:SerializedName("href")
					val href: String? = null
				)

			}

			data class Api(
				@field:SerializedName("news")
				val news: News? = null
			) {
				data class News(
					@field:SerializedName("href")
					val href: String? = null
				)

			}

			/**
			 * Short here is again a nested class that shadows kotlin.Short within this class,
			 * separate from the Short in Video.Links.Web.
			 */
			data class Web(
				@field:SerializedName("href")
				val href: String? = null,

				@field:SerializedName("short")
				val short: Short? = null
			) {
				data class Short(
					@field:SerializedName("href")
					val href: String? = null
				)

			}

		}

	}
}
