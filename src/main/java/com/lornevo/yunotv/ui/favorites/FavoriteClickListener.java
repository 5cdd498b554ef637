/*
 * Presenter contract that row bindings call with the clicked favorite.
 */
package com.lornevo.yunotv.ui.favorites;

import com.lornevo.yunotv.vo.Favorite;

public interface FavoriteClickListener {
    void onFavoriteClick(Favorite favorite);
}
