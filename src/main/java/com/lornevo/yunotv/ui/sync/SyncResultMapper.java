/*
 * Turns a Resource<Boolean> into the next LiveData of a sync step. On ERROR it posts the error
 * message to the view model's error LiveData and returns LiveDataFactory.empty(). Otherwise it
 * calls SyncViewModel.refreshProgress and returns what the held MediatorFactory produces.
 */
package com.lornevo.yunotv.ui.sync;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.util.livedata.LiveDataFactory;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Status;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SyncResultMapper extends Lambda implements Function1 {
    final SyncViewModel viewModel;

    final MediatorFactory action;

    SyncResultMapper(final SyncViewModel viewModel, MediatorFactory action) {
        super(1);
        this.viewModel = viewModel;
        this.action = action;
    }

    public final LiveData<Boolean> toLiveData(Resource<Boolean> it) {
        if (it.getStatus() == Status.ERROR) {
            // A null error message becomes "Unknown error", so observers always receive a non-null
            // string.
            SyncViewModel.errorsOf(this.viewModel).postValue(it.getError() != null ? it.getError() : "Unknown error");
            return LiveDataFactory.INSTANCE.empty();
        } else {
            // Every non-ERROR status takes this branch, not only a success.
            SyncViewModel.refreshProgress(this.viewModel);
            return this.action.invoke();
        }
    }

    @Override
    public Object invoke(Object resource) {
        return toLiveData((Resource) resource);
    }
}
