/*
 * Holds a video id and exposes the play metadata for it. setVideoId feeds a MutableLiveData,
 * switchMap runs PlayMetaLookup for each new id, and getPlayMeta observers get the repository's
 * LiveData for the latest id. saveMeta and deleteMeta write straight to the same repository.
 */
package com.lornevo.yunotv.ui.players;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lornevo.yunotv.cache.MediaRepository;
import com.lornevo.yunotv.util.livedata.TransformationsKt;
import com.lornevo.yunotv.vo.MediaPlayMeta;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewModel extends ViewModel {
    private final LiveData<MediaPlayMeta> playMeta;
    private final MediaRepository repository;
    private final MutableLiveData<String> videoId = new MutableLiveData<>();

    public PlayerViewModel(MediaRepository mediaRepository) {
        Intrinsics.checkParameterIsNotNull(mediaRepository, "repo");
        this.repository = mediaRepository;
        this.playMeta = TransformationsKt.switchMap(this.videoId, new PlayMetaLookup(this));
    }

    /**
     * Static accessor that lets PlayMetaLookup reach the private repository.
     */
    public static final MediaRepository getRepository(PlayerViewModel viewModel) {
        return viewModel.repository;
    }

    public final void saveMeta(MediaPlayMeta mediaPlayMeta) {
        Intrinsics.checkParameterIsNotNull(mediaPlayMeta, "meta");
        this.repository.insertMeta(mediaPlayMeta);
    }

    public final void setVideoId(String str) {
        Intrinsics.checkParameterIsNotNull(str, "id");
        // An equal id is skipped, because each setValue makes switchMap run a fresh lookup. For
        // example, setting "a" twice loads it once. setValue must be called on the main thread.
        if (!Intrinsics.areEqual((Object) (String) this.videoId.getValue(), (Object) str)) {
            this.videoId.setValue(str);
        }
    }

    public final void deleteMeta(MediaPlayMeta mediaPlayMeta) {
        Intrinsics.checkParameterIsNotNull(mediaPlayMeta, "meta");
        this.repository.removeMeta(mediaPlayMeta);
    }

    public final LiveData<MediaPlayMeta> getPlayMeta() {
        return this.playMeta;
    }
}
