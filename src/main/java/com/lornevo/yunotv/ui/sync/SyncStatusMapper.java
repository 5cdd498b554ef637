/*
 * A function that ignores its Boolean argument and returns the view model's network-status
 * LiveData, so a caller can swap any Boolean for that LiveData.
 */
package com.lornevo.yunotv.ui.sync;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SyncStatusMapper extends Lambda<LiveData<Boolean>> implements Function1<Boolean, LiveData<Boolean>> {
    final SyncViewModel viewModel;

    SyncStatusMapper(final SyncViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final LiveData<Boolean> invoke(Boolean status) {
        return this.viewModel.getNetworkStatus();
    }
}
