/*
 * Binding for a resource-status view. It holds a Resource, an enabled flag and two LiveData
 * sources, text and flag, each assigned through an abstract setter for a subclass to bind.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.vo.Resource;

public abstract class ResourceStatusBinding extends ViewDataBinding {

    protected Resource resource;
    protected Boolean enabled;
    protected LiveData<String> textData;
    /**
     * Being LiveData, this and textData can be observed by a subclass so that emitted values
     * refresh the view.
     */
    protected LiveData<Boolean> flagData;

    protected ResourceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setResource(Resource resource);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setFlagData(LiveData<Boolean> flagData);

    public abstract void setTextData(LiveData<String> textData);

}
