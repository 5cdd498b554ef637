/*
 * Describes one live channel parsed from JSON, with the stream id required and every other payload
 * field nullable.
 */
package com.lornevo.yunotv.vo

import com.google.gson.annotations.SerializedName

data class Channel(
	@SerializedName("stream_id") val id: String,
	@SerializedName("num") val num: Int?,
	@SerializedName("name") val name: String?,
	@SerializedName("stream_type") val streamType: String?,
	@SerializedName("stream_icon") val imageUrl: String?,
	@SerializedName("epg_channel_id") val epgId: String?,
	@SerializedName("category_id") var categoryId: String?


) {
	/**
	 * These properties sit outside the constructor, so two channels differing only in stream URL,
	 * media type or favorite flag compare equal.
	 */
	var streamUrl: String? = ""
	var mediaType: MediaType = MediaType.CHANNEL
	var isFavorite: Boolean = false

}
