/*
 * One season of a series; isShowCase is in the body, so equals and copy ignore it.
 */
package com.lornevo.yunotv.vo

import com.google.gson.annotations.SerializedName

data class Season(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String?,
        @SerializedName("season_number")
        val seasonNumber: Int?,
        @SerializedName("episode_count")
        var totalEpisodes: Int?
) {
    var isShowCase: Boolean = false
}
