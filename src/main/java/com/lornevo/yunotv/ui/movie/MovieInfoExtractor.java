/*
 * Singleton function that pulls the MovieInfo out of a MovieDetail; MovieInfoMapper applies it
 * when mapping a detail Resource.
 */
package com.lornevo.yunotv.ui.movie;

import com.lornevo.yunotv.vo.MovieDetail;
import com.lornevo.yunotv.vo.MovieInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MovieInfoExtractor extends Lambda<MovieInfo> implements Function1<MovieDetail, MovieInfo> {
    public static final MovieInfoExtractor INSTANCE;

    @Override
    public final MovieInfo invoke(MovieDetail movieDetail) {
        // A null detail passes through as null instead of failing.
        return movieDetail != null ? movieDetail.getInfo() : null;
    }

    MovieInfoExtractor() {
        super(1);
    }

    static {
        MovieInfoExtractor movieInfoExtractor = new MovieInfoExtractor();
        INSTANCE = movieInfoExtractor;
    }
}
