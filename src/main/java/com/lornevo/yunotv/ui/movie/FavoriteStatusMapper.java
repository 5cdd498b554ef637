/*
 * Shared singleton function that switchMap applies to each favorite Resource, turning its status
 * into a LiveData that holds whether the item is a favorite.
 */
package com.lornevo.yunotv.ui.movie;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.util.livedata.LiveDataFactory;
import com.lornevo.yunotv.vo.Favorite;
import com.lornevo.yunotv.vo.Resource;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FavoriteStatusMapper extends Lambda implements Function1 {
    public static final FavoriteStatusMapper INSTANCE;

    /**
     * Maps a favorite [Resource] to an observable favorite state.
     */
    public final LiveData<Boolean> toFavoriteStatus(Resource<Favorite> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                // Loading maps to LiveDataFactory's empty LiveData rather than to a true or false
                // value.
                return LiveDataFactory.INSTANCE.empty();
            case SUCCESS:
                // Success gives true only when data is present; null data means no saved favorite,
                // so it gives false.
                return LiveDataFactory.INSTANCE.of(Boolean.valueOf(resource.getData() != null));
            case ERROR:
                // A failed lookup is shown as not a favorite.
                return LiveDataFactory.INSTANCE.of(Boolean.valueOf(false));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public Object invoke(Object o) {
        return toFavoriteStatus((Resource) o);
    }

    FavoriteStatusMapper() {
        super(1);
    }

    static {
        FavoriteStatusMapper favoriteStatusMapper = new FavoriteStatusMapper();
        INSTANCE = favoriteStatusMapper;
    }
}
