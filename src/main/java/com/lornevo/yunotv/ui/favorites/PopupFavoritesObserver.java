/*
 * Pushes each favorites list that the observed LiveData emits into the popup's adapter; a Resource
 * with null data is skipped, so the rows already shown stay.
 */
package com.lornevo.yunotv.ui.favorites;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.vo.Favorite;
import com.lornevo.yunotv.vo.Resource;

import java.util.List;

final class PopupFavoritesObserver<T> implements Observer {
  final FavoritesPopup popup;

  PopupFavoritesObserver(FavoritesPopup popup) {
    this.popup = popup;
  }

  public final void onChanged(Resource<? extends List<Favorite>> resource) {
    if (resource.getData() != null) {
      FavoritesPopup.accessGetAdapter(popup).submitList(resource.getData());
    }
  }

  @Override
  public void onChanged(Object o) {
    onChanged((Resource) o);
  }
}
