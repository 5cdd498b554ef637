/*
 * One movie stream read from the JSON keys named below; Serializable lets it be written as a Java
 * serialized object.
 */
package com.lornevo.yunotv.vo

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Movie(
        @SerializedName("stream_id")
        val id: String,
        @SerializedName("num")
        val num: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("stream_icon")
        val imageUrl: String?,
        @SerializedName("stream_type")
        val streamType: String,
        @SerializedName("rating")
        val rating: String?,
        @SerializedName("rating_5based")
        val rating5Based: String?,
        @SerializedName("container_extension")
        val extension: String?,
        @SerializedName("added")
        val added: String?,
        @SerializedName("category_id")
        var categoryId: String?
) : Serializable {
    /**
     * These are declared in the body, not the constructor, so equals, hashCode, toString and copy
     * ignore them.
     */
    var mediaType = MediaType.MOVIE
    var streamUrl: String? = ""
    var createdAt = 0L
    var isFavorite = false

    /**
     * Parses rating_5based on each read: "4.5" gives 4.5f, while null (the !! throws) or
     * non-numeric text is caught and gives 0f.
     */
    val numericRating: Float
        get() = try {
            rating5Based!!.toFloat()
        } catch (e: Exception) {
            0f
        }
}
