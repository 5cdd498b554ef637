/*
 * A movie's plot, cast, genre and trailer id, with the trailer id turned into a YouTube watch
 * address.
 */
package com.lornevo.yunotv.vo

import com.google.gson.annotations.SerializedName

data class MovieInfo(
        @SerializedName("plot")
        val plot: String?,
        @SerializedName("cast")
        val cast: String?,
        @SerializedName("genre")
        val genre: String?,
        @SerializedName("youtube_trailer")
        val youtubeId: String?
) {
    /**
     * A null or empty id gives an empty string, so callers test for emptiness, not null.
     */
    val youtubeUrl: String
        get() = if (youtubeId.isNullOrEmpty()) "" else "https://www.youtube.com/watch?v=${youtubeId}"
}
