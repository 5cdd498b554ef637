/*
 * Handles a status report from one secondary sync step registered on MediatorFactory's mediator,
 * and routes an ERROR status to the view model's error events.
 */
package com.lornevo.yunotv.ui.sync;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.lornevo.yunotv.cache.SyncResult;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Status;

final class SourceStatusObserver implements Observer {
    final MediatorFactory factory;
    final SyncResult source;
    final MediatorLiveData<Boolean> mediator;

    SourceStatusObserver(SyncResult syncResult, MediatorFactory mediatorFactory, MediatorLiveData<Boolean> mediatorLiveData) {
        this.source = syncResult;
        this.factory = mediatorFactory;
        this.mediator = mediatorLiveData;
    }

    // A source that reported once stops being observed and advances the progress.
    public final void onSourceStatus(Resource<Boolean> resource) {
        // Removing the source first means each step counts toward progress once, even if its
        // LiveData emits again.
        this.mediator.removeSource(this.source.getLiveData());
        // Setting true again makes the mediator emit after every finished step.
        this.mediator.setValue(true);
        SyncViewModel.refreshProgress(this.factory.viewModel);
        Status status = null;
        if (resource != null) {
            status = resource.getStatus();
        }
        if (status == Status.ERROR) {
            // resource is non-null here because its status was ERROR; postValue hands the message
            // to the main thread.
            SyncViewModel.errorsOf(this.factory.viewModel).postValue(resource.getError());
        }
    }

    @Override
    public void onChanged(Object o) {
        onSourceStatus((Resource) o);
    }
}
