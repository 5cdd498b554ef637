/*
 * Singleton function that converts a MovieDetail Resource into a MovieInfo Resource by mapping its
 * data with MovieInfoExtractor.
 */
package com.lornevo.yunotv.ui.movie;

import com.lornevo.yunotv.vo.MovieDetail;
import com.lornevo.yunotv.vo.MovieInfo;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.ResourceKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MovieInfoMapper extends Lambda implements Function1 {
    public static final MovieInfoMapper INSTANCE;

    public final Resource<MovieInfo> invoke(Resource<MovieDetail> receiver) {
        // A null resource yields null rather than an exception.
        if (receiver != null) {
            return ResourceKt.map(receiver, MovieInfoExtractor.INSTANCE);
        }
        return null;
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry point that casts its argument and forwards it to the typed overload.
        return invoke((Resource) o);
    }

    MovieInfoMapper() {
        super(1);
    }

    static {
        MovieInfoMapper movieInfoMapper = new MovieInfoMapper();
        INSTANCE = movieInfoMapper;
    }
}
