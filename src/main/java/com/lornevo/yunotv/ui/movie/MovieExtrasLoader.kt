/*
 * Reads the Movie stored under EXTRAS_MOVIE in the activity's intent; the cast fails if it is
 * absent.
 */
package com.lornevo.yunotv.ui.movie

import com.lornevo.yunotv.vo.Movie

internal class MovieExtrasLoader(private val activity: MovieActivity) : () -> Movie {
    override fun invoke(): Movie {
        val extras = activity.intent?.extras?.get("EXTRAS_MOVIE")
        return extras as Movie
    }
}
