/*
 * Copies each Resource emitted by a tracked sync step into the view model's shared resources
 * mediator, so the newest value from any step becomes that mediator's value.
 */
package com.lornevo.yunotv.ui.sync;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.vo.Resource;

final class ResourceObserver implements Observer {
    final SyncViewModel viewModel;

    ResourceObserver(SyncViewModel syncViewModel) {
        this.viewModel = syncViewModel;
    }

    public final void onResource(Resource resource) {
        SyncViewModel.resourcesOf(this.viewModel).setValue(resource);
    }

    @Override
    public void onChanged(Object o) {
        onResource((Resource) o);
    }
}
