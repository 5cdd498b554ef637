/*
 * Holds one series episode parsed from JSON. It is Serializable, so the fields set later are
 * written out along with the constructor values.
 */
package com.lornevo.yunotv.vo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Episode(
        @SerializedName("id") val id: String,
        @SerializedName("episode_num") val episodeNumber: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("container_extension") val extension: String?,
        @SerializedName("season") val season: Int) : Serializable {

    /**
     * Reading this property before assigning it throws. Rating defaults to 0, and the other extras
     * start out empty or null.
     */
    lateinit var seasonId: String
    var streamUrl: String? = ""
    var imageUrl: String? = null
    var releaseDate: String? = null
    var rating: Int = 0
    var plot: String? = null
    var name: String? = null


}
