/*
 * Maps a progress value to a LiveData signalling completion; SyncViewModel switch-maps its percent
 * stream through this to build canSync.
 */
package com.lornevo.yunotv.ui.sync;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.util.livedata.LiveDataFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProgressToFinishedMapper extends Lambda implements Function1 {
    final SyncViewModel viewModel;

    ProgressToFinishedMapper(SyncViewModel syncViewModel) {
        super(1);
        this.viewModel = syncViewModel;
    }

    // Emits true once the progress reaches the maximum.
    public final LiveData<Boolean> mapProgress(int i) {
        LiveData<Boolean> result;
        // With maxProgress 100, a value of 99 takes the mutable() branch, while 100 or more gets a
        // LiveData already holding true.
        if (i >= this.viewModel.getMaxProgress()) {
            LiveDataFactory.Companion liveDataFactory = LiveDataFactory.INSTANCE;
            result = liveDataFactory.of(Boolean.valueOf(true));
        } else {
            result = LiveDataFactory.INSTANCE.mutable();
        }
        return result;
    }

    @Override
    public Object invoke(Object obj) {
        return mapProgress(((Number) obj).intValue());
    }
}
