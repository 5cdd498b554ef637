/*
 * Three kinds of media; a Movie starts as MOVIE.
 */
package com.lornevo.yunotv.vo

enum class MediaType {
    CHANNEL, MOVIE, SERIES
}
