/*
 * Typed binding for the sync screen. It exposes an icon, a layout, a progress bar and a container,
 * and holds LiveData for syncing state and progress plus a plain progress value. A subclass
 * receives these through abstract setters. Because setVariable declines every variable, values can
 * be assigned only through those setters.
 */
package com.lornevo.yunotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.trm.R;

public abstract class SyncFragmentBinding extends ViewDataBinding {

    public final ImageView icon;
    public final LinearLayout layout;
    public final ProgressBar progressBar;
    public final ConstraintLayout container;
    /**
     * LiveData fields can be observed by a subclass, so emitted values refresh the views; progress
     * is a plain value that changes only through its setter.
     */
    protected LiveData<Boolean> syncingData;
    protected LiveData<Integer> progressData;
    protected Integer progress;

    protected SyncFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, LinearLayout layout, ProgressBar progressBar, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.layout = layout;
        this.progressBar = progressBar;
        this.container = container;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public abstract void setSyncingData(LiveData<Boolean> syncingData);

    public abstract void setProgressData(LiveData<Integer> progressData);

    public abstract void setProgress(Integer progress);

    @Deprecated
    public static SyncFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SyncFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sync_fragment, root, attachToRoot, bindingComponent);
    }

}
