/*
 * Wraps the info object of a movie's detail reply; it is null when the reply lacks it.
 */
package com.lornevo.yunotv.vo

import com.google.gson.annotations.SerializedName

data class MovieDetail(@SerializedName("info") val info: MovieInfo?)
