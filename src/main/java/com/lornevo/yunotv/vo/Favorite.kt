/*
 * Records a favorited item of any media type, keyed by id.
 */
package com.lornevo.yunotv.vo

data class Favorite (
    val id: String,
    val name: String?,
    val streamUrl: String? = null,
    val imageUrl: String?,
    var owner: String = "",
    val type: MediaType
) {
    companion object {
        /**
         * Matches the constructor but lets the name and image URL be left out, in which case they
         * default to null.
         */
        fun with(id: String, name: String? = null, streamUrl: String? = null, imageUrl: String? = null, owner: String = "", type: MediaType) = Favorite (id, name, streamUrl, imageUrl, owner, type)
    }
}
