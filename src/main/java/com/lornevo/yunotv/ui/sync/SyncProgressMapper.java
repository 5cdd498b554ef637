/*
 * Last stage of the progress chain: maps each sync status value to the view model's shared
 * progress MutableLiveData, so progressPercent follows the counter that updateProgress advances.
 */
package com.lornevo.yunotv.ui.sync;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SyncProgressMapper extends Lambda implements Function1 {
    final SourceProgressMapper sourceMapper;

    SyncProgressMapper(SourceProgressMapper sourceProgressMapper) {
        super(1);
        this.sourceMapper = sourceProgressMapper;
    }

    public final MutableLiveData<Integer> progressFor(boolean z) {
        return SyncViewModel.progressOf(this.sourceMapper.viewModel);
    }

    @Override
    public Object invoke(Object obj) {
        // Boolean.TRUE.equals turns a null or non-Boolean value into false instead of failing on a
        // cast.
        return progressFor(Boolean.TRUE.equals(obj));
    }
}
