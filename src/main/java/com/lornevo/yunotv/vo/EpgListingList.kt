/*
 * Wraps the epg_listings JSON array, which may be null.
 */
package com.lornevo.yunotv.vo

import com.google.gson.annotations.SerializedName

data class EpgListingList (@SerializedName("epg_listings") val listings:List<EpgListing>?)
