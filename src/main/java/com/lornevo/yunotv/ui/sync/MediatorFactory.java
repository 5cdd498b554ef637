/*
 * Builds the MediatorLiveData that tracks the secondary sync steps: it starts at true, registers
 * each step's results with the view model's resource tracker and watches each step's status with a
 * SourceStatusObserver.
 */
package com.lornevo.yunotv.ui.sync;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.lornevo.yunotv.cache.SyncResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

final class MediatorFactory extends Lambda<MediatorLiveData<Boolean>> implements Function0<MediatorLiveData<Boolean>> {
    final SyncViewModel viewModel;

    MediatorFactory(SyncViewModel syncViewModel) {
        super(0);
        this.viewModel = syncViewModel;
    }

    @Override
    public final MediatorLiveData<Boolean> invoke() {
        MediatorLiveData<Boolean> mediator = new MediatorLiveData<>();
        mediator.setValue(true);
        // sourcesOf asks the repository again on each call, giving three steps: prefs, update,
        // playback.
        Iterator<SyncResult<Boolean, ?>> it = SyncViewModel.sourcesOf(this.viewModel).iterator();
        while (it.hasNext()) {
            SyncResult<Boolean, ?> source = it.next();
            LiveData results = source.getResults();
            // Only LiveData results are tracked; anything else is passed on as null.
            if (!(results instanceof LiveData)) {
                results = null;
            }
            SyncViewModel.addSourceOf(this.viewModel, results);
            // The observer gets this factory to reach the view model, plus the mediator so it can
            // remove its own source.
            mediator.addSource(source.getLiveData(), new SourceStatusObserver(source, this, mediator));
        }
        return mediator;
    }
}
