/*
 * Pushes each favorites list that the view model's LiveData emits into the activity's adapter; a
 * Resource with null data is skipped, so the rows already shown stay.
 */
package com.lornevo.yunotv.ui.favorites;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.vo.Favorite;
import com.lornevo.yunotv.vo.Resource;

import java.util.List;

final class FavoritesObserver<T> implements Observer {
    final FavoritesActivity activity;

    FavoritesObserver(FavoritesActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Resource<? extends List<Favorite>> resource) {
        if (resource.getData() != null) {
            FavoritesActivity.accessGetAdapter(activity).submitList(resource.getData());
        }
    }

    @Override
    public void onChanged(Object o) {
        onChanged((Resource) o);
    }
}
