/*
 * Holds one programme guide entry parsed from JSON, with its start and stop times kept as strings.
 */
package com.lornevo.yunotv.vo

import com.google.gson.annotations.SerializedName

data class EpgListing(
	@SerializedName("id") val id: String,
	@SerializedName("title") var title: String?,
	@SerializedName("description") var description: String?,
	@SerializedName("lang") val lang: String?,
	@SerializedName("start_timestamp") val startTimestamp: String?,
	@SerializedName("stop_timestamp") val endTimestamp: String?
) {
	/**
	 * Both properties are lateinit and must be assigned before any read, or the read throws.
	 */
	lateinit var startDate: String
	lateinit var endDate: String
}
