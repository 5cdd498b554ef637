/*
 * Describes one series as decoded by Gson from JSON keys such as "series_id" and "cover", plus
 * fields set locally, and derives a numeric rating and a trailer link from the raw strings. It is
 * Serializable, so it can be passed whole wherever Java serialization is used.
 */
package com.lornevo.yunotv.vo

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Series(
        @SerializedName("series_id")
        val id: String,
        @SerializedName("name")
        val name: String?,
        @SerializedName("cover")
        val imageUrl: String?,
        @SerializedName("plot")
        val plot: String?,
        @SerializedName("cast")
        val cast: String?,
        @SerializedName("director")
        val director: String?,
        @SerializedName("genre")
        val genre: String?,
        @SerializedName("releaseDate")
        val releaseDate: String?,
        @SerializedName("rating")
        val rating: String?,
        @SerializedName("rating_5based")
        val rating5Based: String?,
        @SerializedName("youtube_trailer")
        val youtubeId: String?,
        @SerializedName("category_id")
        var categoryId: String?,
        var backdropPath: List<String>
) : Serializable {
    /**
     * Local state with no JSON key; it keeps these defaults until callers change it.
     */
    var isFavorite = false
    var mediaType = MediaType.SERIES
    var order = 1000

    val numericRating: Float
        get() = try {
            // A null value throws on the !! and a non-numeric string fails to parse; both are
            // caught and give 0f, while "4.5" gives 4.5f.
            rating5Based!!.toFloat()
        } catch (e: Exception) {
            0f
        }

    val youtubeUrl: String
        get() {
            // A null or empty id yields an empty string rather than a link with no video id.
            return if (youtubeId.isNullOrEmpty()) {
                ""
            } else {
                "https://www.youtube.com/watch?v=${youtubeId}"
            }
        }
}
