/*
 * Pairs a media id with the position where its playback last stopped.
 */
package com.lornevo.yunotv.vo

data class MediaPlayMeta(val id: String, val lastPlayedPosition: Long)
