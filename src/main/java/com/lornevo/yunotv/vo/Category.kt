/*
 * Describes a content category that Gson reads from category_id and category_name. The companion
 * holds fixed placeholder categories: uncategorized ones for series, channels and movies, plus a
 * favorites category.
 */
package com.lornevo.yunotv.vo

import com.google.gson.annotations.SerializedName

data class Category(
        @SerializedName("category_id")
        val id: String,
        @SerializedName("category_name")
        val name: String) {

    companion object {
        const val NEW_RELEASE_CATEGORY_NAME = "New Release"

        /**
         * The media type is set through apply because it is not a constructor property. FAVORITES
         * never sets it, so reading its value throws.
         */
        val PHANTOM_SERIES = Category("000-phantom-series", "Uncategorized").apply {
            of = MediaType.SERIES
        }
        val PHANTOM_CHANNELS = Category("000-phantom-channels", "Uncategorized").apply {
            of = MediaType.CHANNEL
        }
        val PHANTOM_MOVIES = Category("000-phantom-movies", "Uncategorized").apply {
            of = MediaType.MOVIE
        }
        val FAVORITES = Category("000-favorites-category", "Favorites")

    }

    /**
     * Because these properties sit outside the constructor, the data class's equals, hashCode and
     * copy ignore them.
     */
    var locked: Boolean = false
    lateinit var of: MediaType

}
