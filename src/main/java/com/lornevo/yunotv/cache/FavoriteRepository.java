/*
 * Manages per-user favorites for channels, movies and series. Reads return LiveData from resource
 * objects that query the favorite DAO by media type and current username. addFavorite and
 * removeFavorite queue runnables on the disk I/O executor; these write the favorite row and then
 * mirror its state onto the channel, movie or series table through updateFavoriteFlag. The static
 * accessors let those package classes reach the repository's private database, DAO and
 * preferences.
 */
package com.lornevo.yunotv.cache;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.db.FavoriteDao;
import com.lornevo.yunotv.db.YunoDatabase;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.vo.Favorite;
import com.lornevo.yunotv.vo.MediaType;
import com.lornevo.yunotv.vo.Resource;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class FavoriteRepository {
    private final AppExecutors appExecutors;

    private final FavoriteDao favoriteDao;

    private final YunoDatabase database;

    private final AppPreferences sessionPrefs;

    /**
     * Default used by the $default load methods when the caller leaves the strategy out.
     */
    private CacheStrategy defaultFetchStrategy = CachePolicy.DISK_ONLY;

    public FavoriteRepository(@NonNull YunoDatabase db,
                              @NonNull FavoriteDao dao,
                              @NonNull AppExecutors executors,
                              @NonNull AppPreferences prefs) {
        database = db;
        favoriteDao = dao;
        appExecutors = executors;
        sessionPrefs = prefs;
    }

    @NotNull
    public final LiveData<Resource<List<Favorite>>> loadChannelFavorites(
            @NonNull CacheStrategy fetchStrategy) {
        // A new ChannelFavoritesResource is created for each call; it reads only from the local
        // favorite table.
        return new ChannelFavoritesResource(this, appExecutors).asLiveData();
    }

    // Default-argument form: bit 1 of mask selects the default fetch strategy
    public static LiveData loadChannelFavorites$default(FavoriteRepository repository,
                                                CacheStrategy fetchStrategy, int mask, Object marker) {
        // The strategy is the only parameter, so mask 0 keeps the caller's strategy.
        if ((mask & 1) != 0) {
            fetchStrategy = repository.defaultFetchStrategy;
        }

        return repository.loadChannelFavorites(fetchStrategy);
    }

    public final LiveData<Resource<Favorite>> loadFavorite(@NonNull String id,
                                                           @NonNull MediaType type,
                                                           @NonNull CacheStrategy fetchStrategy) {
        // Looks up one favorite by id and media type for the current user; the resource resolves
        // the username at load time.
        return new FavoriteResource(this, id, type, appExecutors).asLiveData();
    }

    // Default-argument form: bit 4 of mask selects the default fetch strategy
    public static LiveData loadFavorite$default(FavoriteRepository repository, String id,
                                        MediaType type, CacheStrategy fetchStrategy, int mask, Object marker) {
        // Bits follow parameter order: 1 for id, 2 for type and 4 for fetchStrategy. Id and type
        // have no defaults, so mask 7 still uses the given id and type.
        if ((mask & 4) != 0) {
            fetchStrategy = repository.defaultFetchStrategy;
        }

        return repository.loadFavorite(id, type, fetchStrategy);
    }

    public final void removeFavorite(@NonNull Favorite favorite) {
        // Returns at once; the delete and the flag reset run later on the disk I/O executor, so
        // the calling thread does no database work here.
        appExecutors.getDiskIO()
                .execute(new FavoriteRemoveRunnable(this, favorite));
    }

    public final LiveData<Resource<List<Favorite>>> loadMovieFavorites(
            @NonNull CacheStrategy fetchStrategy) {
        return new MovieFavoritesResource(this, appExecutors).asLiveData();
    }

    // Default-argument form: bit 1 of mask selects the default fetch strategy
    public static LiveData loadMovieFavorites$default(FavoriteRepository repository,
                                              CacheStrategy fetchStrategy, int mask, Object marker) {
        if ((mask & 1) != 0) {
            fetchStrategy = repository.defaultFetchStrategy;
        }

        return repository.loadMovieFavorites(fetchStrategy);
    }

    public final void addFavorite(@NonNull Favorite favorite) {
        // Follows the same pattern as removeFavorite: the runnable opens the transaction that sets
        // the owner, inserts the favorite and raises the flag.
        appExecutors.getDiskIO().execute(new FavoriteAddRunnable(this, favorite));
    }

    @NotNull
    public final LiveData<Resource<List<Favorite>>> loadSeriesFavorites(
            @NonNull CacheStrategy fetchStrategy) {
        return new SeriesFavoritesResource(this, this.appExecutors).asLiveData();
    }

    // Default-argument form: bit 1 of mask selects the default fetch strategy
    public static LiveData loadSeriesFavorites$default(FavoriteRepository repository,
                                               CacheStrategy fetchStrategy, int mask, Object marker) {
        if ((mask & 1) != 0) {
            fetchStrategy = repository.defaultFetchStrategy;
        }

        return repository.loadSeriesFavorites(fetchStrategy);
    }

    private final void updateFavoriteFlagByType(Favorite favorite, boolean isFavorite) {
        // Keeps the media tables in step with the favorite table: the favorite's id is used as the
        // row id in the channel, movie or series DAO. Any other MediaType falls to the default
        // branch and changes nothing.
        switch (favorite.getType()) {
            case CHANNEL:
                database.getChannelDao()
                        .setFavorite(favorite.getId(), isFavorite);
                break;
            case MOVIE:
                database.getMovieDao()
                        .setFavorite(favorite.getId(), isFavorite);
                break;
            case SERIES:
                database.getSeriesDao()
                        .setFavorite(favorite.getId(), isFavorite);
                break;
            default:
                break;
        }
    }

    public static final YunoDatabase getDatabase(FavoriteRepository $this) {
        return $this.database;
    }

    public static final FavoriteDao getFavoriteDao(FavoriteRepository $this) {
        return $this.favoriteDao;
    }

    public static final AppPreferences getSessionPrefs(FavoriteRepository $this) {
        return $this.sessionPrefs;
    }

    /**
     * Package-visible bridge so that the add and remove runnables can call the private
     * updateFavoriteFlagByType.
     */
    public static final void updateFavoriteFlag(FavoriteRepository $this, Favorite private_favorite,
                                                boolean isFavorite) {
        $this.updateFavoriteFlagByType(private_favorite, isFavorite);
    }
}
