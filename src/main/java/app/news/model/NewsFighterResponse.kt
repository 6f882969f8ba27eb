/*
 * Describes the JSON shape of a news feed reply so that Gson can turn it into Kotlin objects. The
 * top-level response holds paging counts, a status string and a list of feed entries. Each entry
 * nests images, link groups, related stories and videos several levels deep. Data moves one way,
 * from JSON through Gson into immutable values, and the only logic is field mapping and printing.
 * Every property is nullable with a null default, so a key that is missing or sent as null leaves
 * the property null, and callers must null-check at every level.
 */
package app.news.model

import com.google.gson.annotations.SerializedName

data class NewsFighterResponse(
    @SerializedName("breakingNews")
    val breakingNews: List<Any?>? = null,
    @SerializedName("feed")
    val feed: List<Feed?>? = null,
    @SerializedName("resultsCount")
    val resultsCount: Int? = null,
    @SerializedName("resultsLimit")
    val resultsLimit: Int? = null,
    @SerializedName("resultsOffset")
    val resultsOffset: Int? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null
) {
    /**
     * One entry of the feed list. Four properties use Kotlin names that differ from their keys:
     * feedImage reads images, feedLinks reads links, feedRelated reads related, and feedVideo
     * reads video. Date-like values such as lastModified, published and originallyPosted stay raw
     * strings. Nothing here parses them, so comparing them compares text, not time.
     */
    data class Feed(
        @SerializedName("allowAMP")
        val allowAMP: Boolean? = null,
        @SerializedName("allowComments")
        val allowComments: Boolean? = null,
        @SerializedName("byline")
        val byline: String? = null,
        @SerializedName("categories")
        val categories: List<Any?>? = null,
        @SerializedName("categorized")
        val categorized: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("feedDisplayType")
        val feedDisplayType: String? = null,
        @SerializedName("headline")
        val headline: String? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("images")
        val feedImage: List<FeedImage?>? = null,
        @SerializedName("lastModified")
        val lastModified: String? = null,
        @SerializedName("linkText")
        val linkText: String? = null,
        @SerializedName("links")
        val feedLinks: FeedLinks? = null,
        @SerializedName("metrics")
        val metrics: List<Any?>? = null,
        @SerializedName("nowId")
        val nowId: String? = null,
        @SerializedName("originallyPosted")
        val originallyPosted: String? = null,
        @SerializedName("premium")
        val premium: Boolean? = null,
        @SerializedName("published")
        val published: String? = null,
        @SerializedName("related")
        val feedRelated: List<FeedRelated?>? = null,
        @SerializedName("root")
        val root: String? = null,
        @SerializedName("section")
        val section: String? = null,
        @SerializedName("source")
        val source: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("video")
        val feedVideo: List<FeedVideo?>? = null
    ) {
        // Replaces the generated toString so that printed text uses the JSON key names, for
        // example images= for feedImage and links= for feedLinks. Lists print as [a, b], with null
        // elements shown as null. Each nested object prints through its own override. equals,
        // hashCode and copy are still generated and still cover every property.
        override fun toString(): String =
            "Feed(allowAMP=$allowAMP, allowComments=$allowComments, byline=$byline, categories=$categories, " +
                "categorized=$categorized, description=$description, feedDisplayType=$feedDisplayType, " +
                "headline=$headline, id=$id, images=$feedImage, lastModified=$lastModified, linkText=$linkText, " +
                "links=$feedLinks, metrics=$metrics, nowId=$nowId, originallyPosted=$originallyPosted, " +
                "premium=$premium, published=$published, related=$feedRelated, root=$root, section=$section, " +
                "source=$source, type=$type, video=$feedVideo)"

        // Typed image entry of a feed item. height and width are Int, so a fractional JSON value
        // fails parsing, and an image sent without a size leaves them null rather than 0. peers is
        // untyped, so its elements arrive as Gson's generic maps, lists, strings, Doubles or
        // booleans.
        data class FeedImage(
            @SerializedName("alt")
            val alt: String? = null,
            @SerializedName("caption")
            val caption: String? = null,
            @SerializedName("credit")
            val credit: String? = null,
            @SerializedName("height")
            val height: Int? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("peers")
            val peers: List<Any?>? = null,
            @SerializedName("type")
            val type: String? = null,
            @SerializedName("url")
            val url: String? = null,
            @SerializedName("width")
            val width: Int? = null
        ) {
            /**
             * Labels itself Image rather than FeedImage, so a printed Feed shows
             * images=[Image(...), ...].
             */
            override fun toString(): String =
                "Image(alt=$alt, caption=$caption, credit=$credit, height=$height, id=$id, name=$name, " +
                    "peers=$peers, type=$type, url=$url, width=$width)"
        }

        // Link groups of a feed entry, split into api, mobile and web. The similar groups under
        // related stories and videos are separate classes with different children. A value of one
        // type therefore never equals a value of another, even when the hrefs match.
        data class FeedLinks(
            @SerializedName("api")
            val api: FeedLinksApi? = null,
            @SerializedName("mobile")
            val mobile: FeedLinksMobile? = null,
            @SerializedName("web")
            val web: FeedLinksWeb? = null
        ) {
            /**
             * The Links label is also printed by FeedRelatedLinks and FeedVideoLinks, so printed
             * text alone does not show which tree a link group came from.
             */
            override fun toString(): String = "Links(api=$api, mobile=$mobile, web=$web)"

            /**
             * Unlike the related-story api group, this one carries both news and self.
             */
            data class FeedLinksApi(
                @SerializedName("news")
                val news: FeedLinksApiNews? = null,
                @SerializedName("self")
                val self: FeedLinksApiSelf? = null
            ) {
                /**
                 * Prints each child through its own label, e.g. Api(news=News(href=...),
                 * self=null) when self is absent.
                 */
                override fun toString(): String = "Api(news=$news, self=$self)"

                /**
                 * Wraps a single href one object deeper than the group. Reading it takes
                 * links?.api?.news?.href, with a null check at each step.
                 */
                data class FeedLinksApiNews(
                    @SerializedName("href")
                    val href: String? = null
                ) {
                    /**
                     * Prints exactly the same text as FeedRelatedLinksApiNews.
                     */
                    override fun toString(): String = "News(href=$href)"
                }

                /**
                 * Same one-field shape as FeedLinksApiNews but a distinct type, so data-class
                 * equals between the two is always false.
                 */
                data class FeedLinksApiSelf(
                    @SerializedName("href")
                    val href: String? = null
                ) {
                    /**
                     * The Self(href=...) text is shared with two of the video link types.
                     */
                    override fun toString(): String = "Self(href=$href)"
                }
            }

            /**
             * The mobile link here holds one href, whereas the video mobile group carries several
             * sub-links.
             */
            data class FeedLinksMobile(
                @SerializedName("href")
                val href: String? = null
            ) {
                override fun toString(): String = "Mobile(href=$href)"
            }

            /**
             * Web link: a direct href plus an optional short form nested one object deeper.
             */
            data class FeedLinksWeb(
                @SerializedName("href")
                val href: String? = null,
                @SerializedName("short")
                val `short`: FeedLinksWebShort? = null
            ) {
                /**
                 * The property name is quoted with backticks, so the template needs braces to
                 * reference it. The output reads short=Short(href=...) or short=null.
                 */
                override fun toString(): String = "Web(href=$href, short=${`short`})"

                /**
                 * Wrapper for the short web URL. A missing short key leaves the parent's short
                 * null, rather than an object whose href is null.
                 */
                data class FeedLinksWebShort(
                    @SerializedName("href")
                    val href: String? = null
                ) {
                    override fun toString(): String = "Short(href=$href)"
                }
            }
        }

        // A related story attached to a feed entry. Its images list is untyped, unlike Feed's
        // typed FeedImage list, so image objects here arrive as generic maps with numeric fields
        // as Double. Switching this list to FeedImage changes what callers receive. The links key
        // is read into feedRelatedLinks.
        data class FeedRelated(
            @SerializedName("description")
            val description: String? = null,
            @SerializedName("headline")
            val headline: String? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("images")
            val images: List<Any?>? = null,
            @SerializedName("linkText")
            val linkText: String? = null,
            @SerializedName("links")
            val feedRelatedLinks: FeedRelatedLinks? = null,
            @SerializedName("premium")
            val premium: Boolean? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("type")
            val type: String? = null
        ) {
            /**
             * Labels itself Related and prints the JSON key links= for feedRelatedLinks.
             */
            override fun toString(): String =
                "Related(description=$description, headline=$headline, id=$id, images=$images, " +
                    "linkText=$linkText, links=$feedRelatedLinks, premium=$premium, title=$title, type=$type)"

            /**
             * Same three groups as FeedLinks, but a separate type whose api and web children carry
             * fewer fields.
             */
            data class FeedRelatedLinks(
                @SerializedName("api")
                val api: FeedRelatedLinksApi? = null,
                @SerializedName("mobile")
                val mobile: FeedRelatedLinksMobile? = null,
                @SerializedName("web")
                val web: FeedRelatedLinksWeb? = null
            ) {
                /**
                 * Same label and layout as FeedLinks.toString, so the two print alike.
                 */
                override fun toString(): String = "Links(api=$api, mobile=$mobile, web=$web)"

                /**
                 * Carries only news. A self key in a related story's JSON is dropped, because Gson
                 * skips keys that have no matching property.
                 */
                data class FeedRelatedLinksApi(
                    @SerializedName("news")
                    val news: FeedRelatedLinksApiNews? = null
                ) {
                    /**
                     * Prints Api(news=...) with no self part, unlike the feed-level Api text.
                     */
                    override fun toString(): String = "Api(news=$news)"

                    /**
                     * Single href wrapper under the related api group.
                     */
                    data class FeedRelatedLinksApiNews(
                        @SerializedName("href")
                        val href: String? = null
                    ) {
                        override fun toString(): String = "News(href=$href)"
                    }
                }

                /**
                 * Mobile URL of the related story.
                 */
                data class FeedRelatedLinksMobile(
                    @SerializedName("href")
                    val href: String? = null
                ) {
                    override fun toString(): String = "Mobile(href=$href)"
                }

                /**
                 * Holds only href. Any short key here is skipped, unlike in FeedLinksWeb.
                 */
                data class FeedRelatedLinksWeb(
                    @SerializedName("href")
                    val href: String? = null
                ) {
                    override fun toString(): String = "Web(href=$href)"
                }
            }
        }

        // A video attached to a feed entry. id and duration are Int, so fractional numbers fail
        // parsing. Embargo and expiry arrive inside timeRestrictions as raw strings. Device and
        // country limits arrive as a type string plus a list of strings, and nothing in these
        // classes enforces any of them. The links key is read into feedVideoLinks.
        data class FeedVideo(
            @SerializedName("ad")
            val ad: FeedVideoAd? = null,
            @SerializedName("caption")
            val caption: String? = null,
            @SerializedName("categories")
            val categories: List<Any?>? = null,
            @SerializedName("cerebroId")
            val cerebroId: String? = null,
            @SerializedName("description")
            val description: String? = null,
            @SerializedName("deviceRestrictions")
            val deviceRestrictions: FeedVideoDeviceRestrictions? = null,
            @SerializedName("duration")
            val duration: Int? = null,
            @SerializedName("geoRestrictions")
            val geoRestrictions: FeedVideoGeoRestrictions? = null,
            @SerializedName("headline")
            val headline: String? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("images")
            val images: List<Any?>? = null,
            @SerializedName("keywords")
            val keywords: List<Any?>? = null,
            @SerializedName("lastModified")
            val lastModified: String? = null,
            @SerializedName("links")
            val feedVideoLinks: FeedVideoLinks? = null,
            @SerializedName("originalPublishDate")
            val originalPublishDate: String? = null,
            @SerializedName("posterImages")
            val posterImages: FeedVideoPosterImages? = null,
            @SerializedName("premium")
            val premium: Boolean? = null,
            @SerializedName("source")
            val source: String? = null,
            @SerializedName("syndicatable")
            val syndicatable: Boolean? = null,
            @SerializedName("thumbnail")
            val thumbnail: String? = null,
            @SerializedName("timeRestrictions")
            val timeRestrictions: FeedVideoTimeRestrictions? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("tracking")
            val tracking: FeedVideoTracking? = null
        ) {
            // Prints links= for feedVideoLinks and recurses into every nested restriction, link,
            // poster and tracking object, so a single video can produce a very long line.
            override fun toString(): String =
                "Video(ad=$ad, caption=$caption, categories=$categories, cerebroId=$cerebroId, " +
                    "description=$description, deviceRestrictions=$deviceRestrictions, duration=$duration, " +
                    "geoRestrictions=$geoRestrictions, headline=$headline, id=$id, images=$images, " +
                    "keywords=$keywords, lastModified=$lastModified, links=$feedVideoLinks, " +
                    "originalPublishDate=$originalPublishDate, posterImages=$posterImages, premium=$premium, " +
                    "source=$source, syndicatable=$syndicatable, thumbnail=$thumbnail, " +
                    "timeRestrictions=$timeRestrictions, title=$title, tracking=$tracking)"

            // Ad strings. The whole object is null when the ad key is missing, so both fields need
            // a guard.
            data class FeedVideoAd(
                @SerializedName("bundle")
                val bundle: String? = null,
                @SerializedName("sport")
                val sport: String? = null
            ) {
                override fun toString(): String = "Ad(bundle=$bundle, sport=$sport)"
            }

            // Device restriction kept as a type string and a list whose entries may themselves be
            // null. Nothing here interprets how type and devices combine.
            data class FeedVideoDeviceRestrictions(
                @SerializedName("devices")
                val devices: List<String?>? = null,
                @SerializedName("type")
                val type: String? = null
            ) {
                override fun toString(): String = "DeviceRestrictions(devices=$devices, type=$type)"
            }

            // Same type-plus-list shape as the device restriction, applied to countries.
            data class FeedVideoGeoRestrictions(
                @SerializedName("countries")
                val countries: List<String?>? = null,
                @SerializedName("type")
                val type: String? = null
            ) {
                override fun toString(): String = "GeoRestrictions(countries=$countries, type=$type)"
            }

            // Video links add a source group beside api, mobile and web.
            data class FeedVideoLinks(
                @SerializedName("api")
                val api: FeedVideoLinksApi? = null,
                @SerializedName("mobile")
                val mobile: FeedVideoLinksMobile? = null,
                @SerializedName("source")
                val source: FeedVideoLinksSource? = null,
                @SerializedName("web")
                val web: FeedVideoLinksWeb? = null
            ) {
                /**
                 * Adds source= to the shared Links label, the only visible difference from the
                 * other link trees' text.
                 */
                override fun toString(): String = "Links(api=$api, mobile=$mobile, source=$source, web=$web)"

                /**
                 * Api group holding artwork and self wrappers, each with a single href.
                 */
                data class FeedVideoLinksApi(
                    @SerializedName("artwork")
                    val artwork: FeedVideoLinksApiArtwork? = null,
                    @SerializedName("self")
                    val self: FeedVideoLinksApiSelf? = null
                ) {
                    override fun toString(): String = "Api(artwork=$artwork, self=$self)"

                    /**
                     * Artwork URL wrapper inside the video api group.
                     */
                    data class FeedVideoLinksApiArtwork(
                        @SerializedName("href")
                        val href: String? = null
                    ) {
                        override fun toString(): String = "Artwork(href=$href)"
                    }

                    /**
                     * Same shape as the artwork wrapper, but a distinct type.
                     */
                    data class FeedVideoLinksApiSelf(
                        @SerializedName("href")
                        val href: String? = null
                    ) {
                        override fun toString(): String = "Self(href=$href)"
                    }
                }

                /**
                 * The fullest link group: alert, progressiveDownload, source and streaming each
                 * wrap one href, next to a plain href on the group itself. Any of the five can be
                 * null on its own.
                 */
                data class FeedVideoLinksMobile(
                    @SerializedName("alert")
                    val alert: FeedVideoLinksMobileAlert? = null,
                    @SerializedName("href")
                    val href: String? = null,
                    @SerializedName("progressiveDownload")
                    val progressiveDownload: FeedVideoLinksMobileProgressiveDownload? = null,
                    @SerializedName("source")
                    val source: FeedVideoLinksMobileSource? = null,
                    @SerializedName("streaming")
                    val streaming: FeedVideoLinksMobileStreaming? = null
                ) {
                    /**
                     * Each child prints its own label, so the parts appear as Alert(...),
                     * ProgressiveDownload(...), Source(...) and Streaming(...).
                     */
                    override fun toString(): String =
                        "Mobile(alert=$alert, href=$href, progressiveDownload=$progressiveDownload, " +
                            "source=$source, streaming=$streaming)"

                    /**
                     * Alert URL wrapper.
                     */
                    data class FeedVideoLinksMobileAlert(
                        @SerializedName("href")
                        val href: String? = null
                    ) {
                        override fun toString(): String = "Alert(href=$href)"
                    }

                    /**
                     * Progressive download URL wrapper, separate from the streaming one.
                     */
                    data class FeedVideoLinksMobileProgressiveDownload(
                        @SerializedName("href")
                        val href: String? = null
                    ) {
                        override fun toString(): String = "ProgressiveDownload(href=$href)"
                    }

                    /**
                     * Mobile source URL wrapper.
                     */
                    data class FeedVideoLinksMobileSource(
                        @SerializedName("href")
                        val href: String? = null
                    ) {
                        /**
                         * Prints Source(href=...). The group-level FeedVideoLinksSource prints
                         * Source(full=..., href=...), so only the field list tells the two apart.
                         */
                        override fun toString(): String = "Source(href=$href)"
                    }

                    /**
                     * Streaming URL wrapper.
                     */
                    data class FeedVideoLinksMobileStreaming(
                        @SerializedName("href")
                        val href: String? = null
                    ) {
                        override fun toString(): String = "Streaming(href=$href)"
                    }
                }

                /**
                 * Source link with its own href and a nested full link.
                 */
                data class FeedVideoLinksSource(
                    @SerializedName("full")
                    val full: FeedVideoLinksSourceFull? = null,
                    @SerializedName("href")
                    val href: String? = null
                ) {
                    /**
                     * Prints full before href, following the constructor order.
                     */
                    override fun toString(): String = "Source(full=$full, href=$href)"

                    /**
                     * Its Full(href=...) label is also used by FeedVideoPosterImagesFull.
                     */
                    data class FeedVideoLinksSourceFull(
                        @SerializedName("href")
                        val href: String? = null
                    ) {
                        override fun toString(): String = "Full(href=$href)"
                    }
                }

                /**
                 * Video web group: an href plus self and short wrappers.
                 */
                data class FeedVideoLinksWeb(
                    @SerializedName("href")
                    val href: String? = null,
                    @SerializedName("self")
                    val self: FeedVideoLinksWebSelf? = null,
                    @SerializedName("short")
                    val `short`: FeedVideoLinksWebShort? = null
                ) {
                    /**
                     * Uses the same braced template for the backticked short as FeedLinksWeb.
                     */
                    override fun toString(): String = "Web(href=$href, self=$self, short=${`short`})"

                    /**
                     * Self URL for the video web group, distinct from the api self type.
                     */
                    data class FeedVideoLinksWebSelf(
                        @SerializedName("href")
                        val href: String? = null
                    ) {
                        override fun toString(): String = "Self(href=$href)"
                    }

                    /**
                     * Short web URL for the video, distinct from FeedLinksWebShort.
                     */
                    data class FeedVideoLinksWebShort(
                        @SerializedName("href")
                        val href: String? = null
                    ) {
                        override fun toString(): String = "Short(href=$href)"
                    }
                }
            }

            // Poster images in four variants. Only default carries dimensions; the other three
            // hold just an href.
            data class FeedVideoPosterImages(
                @SerializedName("default")
                val default: FeedVideoPosterImagesDefault? = null,
                @SerializedName("full")
                val full: FeedVideoPosterImagesFull? = null,
                @SerializedName("square")
                val square: FeedVideoPosterImagesSquare? = null,
                @SerializedName("wide")
                val wide: FeedVideoPosterImagesWide? = null
            ) {
                /**
                 * Prints all four variants, with null for any that are absent.
                 */
                override fun toString(): String =
                    "PosterImages(default=$default, full=$full, square=$square, wide=$wide)"

                /**
                 * height and width are Int and stay null, not 0, when absent, so any size
                 * arithmetic needs a fallback.
                 */
                data class FeedVideoPosterImagesDefault(
                    @SerializedName("height")
                    val height: Int? = null,
                    @SerializedName("href")
                    val href: String? = null,
                    @SerializedName("width")
                    val width: Int? = null
                ) {
                    override fun toString(): String = "Default(height=$height, href=$href, width=$width)"
                }

                /**
                 * Full-size poster URL.
                 */
                data class FeedVideoPosterImagesFull(
                    @SerializedName("href")
                    val href: String? = null
                ) {
                    override fun toString(): String = "Full(href=$href)"
                }

                /**
                 * Square poster URL.
                 */
                data class FeedVideoPosterImagesSquare(
                    @SerializedName("href")
                    val href: String? = null
                ) {
                    override fun toString(): String = "Square(href=$href)"
                }

                /**
                 * Wide poster URL.
                 */
                data class FeedVideoPosterImagesWide(
                    @SerializedName("href")
                    val href: String? = null
                ) {
                    override fun toString(): String = "Wide(href=$href)"
                }
            }

            // Embargo and expiry kept as raw strings. Nothing here parses them or checks them
            // against the current time.
            data class FeedVideoTimeRestrictions(
                @SerializedName("embargoDate")
                val embargoDate: String? = null,
                @SerializedName("expirationDate")
                val expirationDate: String? = null
            ) {
                override fun toString(): String =
                    "TimeRestrictions(embargoDate=$embargoDate, expirationDate=$expirationDate)"
            }

            // Tracking labels kept as plain strings, all optional.
            data class FeedVideoTracking(
                @SerializedName("coverageType")
                val coverageType: String? = null,
                @SerializedName("leagueName")
                val leagueName: String? = null,
                @SerializedName("sportName")
                val sportName: String? = null,
                @SerializedName("trackingId")
                val trackingId: String? = null,
                @SerializedName("trackingName")
                val trackingName: String? = null
            ) {
                /**
                 * Prints every tracking field, including trackingId and trackingName.
                 */
                override fun toString(): String =
                    "Tracking(coverageType=$coverageType, leagueName=$leagueName, sportName=$sportName, " +
                        "trackingId=$trackingId, trackingName=$trackingName)"
            }
        }
    }
}
