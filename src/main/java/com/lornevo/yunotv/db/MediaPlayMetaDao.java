/*
 * Declares saving, deleting and observing stored playback positions, each keyed by a string media
 * id.
 */
package com.lornevo.yunotv.db;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.vo.MediaPlayMeta;

public interface MediaPlayMetaDao {
    void saveMeta(MediaPlayMeta meta);

    void deleteMeta(String id);

    LiveData<MediaPlayMeta> observeMeta(String id);
}
