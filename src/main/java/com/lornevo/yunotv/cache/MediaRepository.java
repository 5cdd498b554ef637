/*
 * Keeps the play metadata of media items in the local database. Reads go straight to the DAO's
 * observable query. Inserts and deletes are queued on the disk IO executor, where a
 * MetaInsertTransaction or MetaRemoveTransaction opens a database transaction and runs the DAO
 * call inside it. The static getters give those helper runnables access to the private database
 * and DAO.
 */
package com.lornevo.yunotv.cache;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.db.MediaPlayMetaDao;
import com.lornevo.yunotv.db.YunoDatabase;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.MediaPlayMeta;

import kotlin.jvm.internal.Intrinsics;

/**
 * Repository that handles MediaPlayMeta objects.
 */
public final class MediaRepository {
    private final YunoDatabase database;
    private final MediaPlayMetaDao dao;
    /**
     * Default strategy used by loadMeta$default when the caller omits one. Only the constructor
     * assigns it, to DISK_ONLY.
     */
    private CacheStrategy fetchStrategy;
    private final AppExecutors executors;

    public MediaRepository(YunoDatabase yunoDatabase, MediaPlayMetaDao mediaPlayMetaDao, AppExecutors appExecutors) {
        Intrinsics.checkParameterIsNotNull(yunoDatabase, "db");
        Intrinsics.checkParameterIsNotNull(mediaPlayMetaDao, "dao");
        Intrinsics.checkParameterIsNotNull(appExecutors, "executors");
        this.database = yunoDatabase;
        this.dao = mediaPlayMetaDao;
        this.executors = appExecutors;
        this.fetchStrategy = CachePolicy.DISK_ONLY;
    }

    public static final MediaPlayMetaDao getDao(MediaRepository mediaRepository) {
        return mediaRepository.dao;
    }

    public static final YunoDatabase getDatabase(MediaRepository mediaRepository) {
        return mediaRepository.database;
    }

    /**
     * Load meta with the media id.
     *
     * @param id            The unique ID of the media to load.
     * @param fetchStrategy The strategy to fetch the meta. See {@link CacheStrategy}.
     * @return A LiveData object that delivers the meta.
     */
    public final LiveData<MediaPlayMeta> loadMeta(String id, CacheStrategy fetchStrategy) {
        // Returns the DAO's observeMeta LiveData for the id directly, with no network step.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(fetchStrategy, "fetchStrategy");
        //TODO: Fetch strategy
        return this.dao.observeMeta(id);
    }

    public static LiveData loadMeta$default(MediaRepository mediaRepository, String str, CacheStrategy cacheStrategy, int i, Object obj) {
        // The mask bit with value 2 marks the strategy argument as omitted. For example, mask 2
        // swaps the passed strategy for the repository default, DISK_ONLY.
        if ((i & 2) != 0) {
            cacheStrategy = mediaRepository.fetchStrategy;
        }
        return mediaRepository.loadMeta(str, cacheStrategy);
    }

    public final void removeMeta(MediaPlayMeta mediaPlayMeta) {
        Intrinsics.checkParameterIsNotNull(mediaPlayMeta, "meta");
        // Returns without waiting. The delete runs later on the disk IO executor, inside a
        // transaction opened by MetaRemoveTransaction.
        this.executors.getDiskIO().execute(new MetaRemoveTransaction(this, mediaPlayMeta));
    }

    public final void insertMeta(MediaPlayMeta mediaPlayMeta) {
        Intrinsics.checkParameterIsNotNull(mediaPlayMeta, "meta");
        // Returns without waiting. The save runs later on the disk IO executor, inside a
        // transaction opened by MetaInsertTransaction.
        this.executors.getDiskIO().execute(new MetaInsertTransaction(this, mediaPlayMeta));
    }
}
