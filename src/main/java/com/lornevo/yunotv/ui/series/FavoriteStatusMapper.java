/*
 * Converts a favorite lookup Resource into a LiveData<Boolean>. Success yields true when data is
 * present and false when it is null, error yields false, and loading yields
 * LiveDataFactory.mutable() rather than a boolean. The single INSTANCE holds no state, so
 * FavoriteStateFunction reuses it for every series id.
 */
package com.lornevo.yunotv.ui.series;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.util.livedata.LiveDataFactory;
import com.lornevo.yunotv.vo.Favorite;
import com.lornevo.yunotv.vo.Resource;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FavoriteStatusMapper extends Lambda implements Function1 {

    public static final FavoriteStatusMapper INSTANCE = new FavoriteStatusMapper();

    FavoriteStatusMapper() {
        super(1);
    }

    public final LiveData<Boolean> toFavoriteStatus(Resource<Favorite> it) {
        LiveData data;
        switch (it.getStatus()) {
            case SUCCESS:
                // Presence of data is the whole test, so a successful lookup that finds nothing
                // reads as not favorite.
                data = LiveDataFactory.INSTANCE.of(Boolean.valueOf(it.getData() != null));
                break;
            case ERROR:
                data = LiveDataFactory.INSTANCE.of(Boolean.valueOf(false));
                break;
            case LOADING:
                data = LiveDataFactory.INSTANCE.mutable();
                break;
            // Any status other than the three above throws instead of returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return data;
    }

    @Override
    public Object invoke(Object o) {
        return toFavoriteStatus((Resource) o);
    }
}
