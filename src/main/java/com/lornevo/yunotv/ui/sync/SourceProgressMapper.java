/*
 * Second stage of the progress chain: each syncing value starts a new sync through statusOf and
 * switch-maps the resulting status onto the view model's progress counter.
 */
package com.lornevo.yunotv.ui.sync;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.util.livedata.TransformationsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SourceProgressMapper extends Lambda implements Function1 {
    final SyncViewModel viewModel;

    SourceProgressMapper(SyncViewModel syncViewModel) {
        super(1);
        this.viewModel = syncViewModel;
    }

    public final LiveData<Integer> progressForSync(boolean z) {
        // statusOf runs startSync, so every call resets progress to 0 and drops earlier tracked
        // sources.
        return TransformationsKt.switchMap(SyncViewModel.statusOf(this.viewModel), new SyncProgressMapper(this));
    }

    @Override
    public Object invoke(Object obj) {
        return progressForSync(((Boolean) obj).booleanValue());
    }
}
