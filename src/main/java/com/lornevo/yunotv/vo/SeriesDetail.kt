/*
 * Holds the seasons, the raw "episodes" JSON and the series info, and turns the raw JSON into
 * Episode lists per season number only on first request. episodes() and loadEpisodes() both go
 * through a lateinit map, so parsing runs once per instance. The parsing walks each season and
 * reads its episode array from the JSON object by season number. Each episode is decoded with Gson
 * and filled in, with a series backdrop used when it has no image. Parsing also writes each
 * season's totalEpisodes.
 */
package com.lornevo.yunotv.vo

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.random.Random

data class SeriesDetail(
        @Expose
        val seasons: List<Season>?,
        @SerializedName("episodes")
        @Expose
        val episodesResponse: JsonElement?,
        @SerializedName("info")
        val info: Series?
) {
    companion object {
        /**
         * Fixed seed and shared by all instances, so the backdrop picks follow the same sequence
         * on each run.
         */
        private val gen = Random(0)
    }

    private lateinit var allEpisodes: Map<Int, List<Episode>>

    // Without an episode image, a random backdrop of the series is used instead.
    private fun fallbackEpisodeImage(image: String?): String? {
        return if (image.isNullOrEmpty()) {
            // nextInt(0, size) picks an index from 0 to size - 1. A missing info, a null list or
            // an empty list all end as an empty string through orEmpty().
            info?.backdropPath?.let {
                if (it.isNotEmpty()) it[gen.nextInt(0, it.size)] else null
            }.orEmpty()
        } else {
            image
        }
    }

    private fun processEpisodesResponse(): Map<Int, List<Episode>> {
        episodesResponse ?: return emptyMap()

        // Only a JSON object keyed by season number can be read; anything else gives no episodes.
        if (episodesResponse.isJsonNull || !episodesResponse.isJsonObject) {
            return emptyMap()
        }

        val episodesJson = episodesResponse.asJsonObject
        val gson = Gson()
        // Seasons with a null seasonNumber are dropped. The key is the number as text, so season 2
        // reads "2". If two seasons share a number, toMap keeps the later one.
        return seasons?.mapNotNull { season ->
            season.seasonNumber?.let { seasonNumber ->
                val items = episodesJson[seasonNumber.toString()]?.let { element ->
                    if (element.isJsonArray && !element.isJsonNull) {
                        unwrapSeasonEpisodes(season, element.asJsonArray, gson)
                    } else {
                        emptyList()
                    }
                }
                // Sets totalEpisodes on the season as a side effect, with 0 when its key is absent
                // or not an array.
                season.totalEpisodes = items?.size ?: 0
                Pair(seasonNumber, items ?: emptyList())
            }
        }?.toMap() ?: emptyMap()
    }

    private fun unwrapSeasonEpisodes(season: Season, episodeArray: JsonArray, gson: Gson): List<Episode> {
        return mutableListOf<Episode>().apply {
            for (i in 0 until episodeArray.size()) {
                // Gson ignores Kotlin nullability, so a missing "info" object leaves the field
                // null; it is read as nullable below.
                val response = gson.fromJson(episodeArray.get(i), EpisodeResponse::class.java)
                val info = response.info as EpisodeResponseInfo?
                add(
                        Episode(response.id, response.episodeNumber, response.title, response.extension, response.season).apply {
                            imageUrl = fallbackEpisodeImage(info?.imageUrl)
                            plot = info?.plot
                            releaseDate = info?.releaseDate
                            // rating comes from the info string: "8" gives 8, while "7.5" or null
                            // gives 0.
                            rating = info?.rating ?: 0
                            name = info?.name
                            // Links each episode to the season it was parsed under.
                            seasonId = season.id
                        }
                )
            }
        }
    }

    fun episodes(seasonNumber: Int): List<Episode> {
        // The first call parses and caches; later calls reuse the cached map.
        loadEpisodes()
        return allEpisodes[seasonNumber] ?: emptyList()
    }

    fun loadEpisodes() {
        // Only the first call parses; the cached map is not rebuilt later, even if this is called
        // again.
        if (!::allEpisodes.isInitialized)
            allEpisodes = processEpisodesResponse()
    }

    private data class EpisodeResponse(
            @SerializedName("id")
            val id: String,
            @SerializedName("episode_num")
            val episodeNumber: Int,
            @SerializedName("title")
            val title: String,
            @SerializedName("container_extension")
            val extension: String,
            @SerializedName("season")
            val season: Int,
            @SerializedName("info")
            val info: EpisodeResponseInfo
    )

    private data class EpisodeResponseInfo(
            @SerializedName("movie_image")
            val imageUrl: String?,
            @SerializedName("plot")
            val plot: String?,
            @SerializedName("releasedate")
            val releaseDate: String?,
            @SerializedName("rating")
            val rating_: String?,
            @SerializedName("name")
            val name: String?
    ) {
        val rating: Int
            get() =
                try {
                    rating_!!.toInt()
                } catch (e: Exception) {
                    0
                }

    }

}
