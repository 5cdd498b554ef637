/*
 * Declares favorite operations: two LiveData lookups filtered by media type and owner, a plain id
 * list by type alone, and insert and delete calls.
 */
package com.lornevo.yunotv.db;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.vo.Favorite;
import com.lornevo.yunotv.vo.MediaType;

import java.util.List;

public interface FavoriteDao {
    LiveData<List<Favorite>> getFavorites(MediaType type, String owner);

    LiveData<Favorite> findFavorite(String id, MediaType type, String owner);

    List<String> getFavoriteIds(MediaType type);

    void insertFavorite(Favorite favorite);

    void deleteFavorite(String id, String owner);
}
