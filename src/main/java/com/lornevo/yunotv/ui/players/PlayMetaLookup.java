/*
 * Maps a video id to a LiveData of its play metadata. PlayerViewModel hands it to switchMap, so it
 * runs once for each new id and reaches the repository through that view model's static accessor.
 */
package com.lornevo.yunotv.ui.players;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.cache.MediaRepository;
import com.lornevo.yunotv.vo.MediaPlayMeta;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlayMetaLookup extends Lambda<LiveData<MediaPlayMeta>> implements
        Function1<String, LiveData<MediaPlayMeta>> {

    final PlayerViewModel owner;

    PlayMetaLookup(PlayerViewModel playerViewModel) {
        super(1);
        this.owner = playerViewModel;
    }

    @Override
    public final LiveData<MediaPlayMeta> invoke(String it) {
        MediaRepository repository = PlayerViewModel.getRepository(this.owner);
        // A null id throws here, before the repository is queried.
        Intrinsics.checkExpressionValueIsNotNull((Object) it, "it");
        // Mask 2 makes loadMeta use its own default for the second argument, so the null passed
        // there is not used.
        return MediaRepository.loadMeta$default(repository, it, null, 2, null);
    }
}
