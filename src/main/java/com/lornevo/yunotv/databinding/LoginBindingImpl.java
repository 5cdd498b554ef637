/*
 * Binds a login screen's views to a loading state, two visibility flags and three click handlers,
 * and tracks which inputs changed in a bitmask of dirty flags. Each setter stores its value, sets
 * its own bit and asks for a rebind. The loading LiveData is also observed, so a new value sets
 * the same bit through onFieldChange. executeBindings takes and clears the bitmask, then updates
 * only the views whose bits are set: header and login visibility, the progress bar and submit's
 * enabled state. Clicks on submit, register and login reach onItemClick as positions 1, 2 and 3,
 * which runs the handler current at click time.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.binding.BindingAdapters;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Status;

public class LoginBindingImpl extends LoginFragmentBinding implements com.lornevo.yunotv.listeners.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that is only looked up by id its slot, 6 to 16, in the bindings array; slots
     * 0 to 5 hold the six views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.login_header, 6);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.input_user_container, 7);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.username, 8);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.input_password_container, 9);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.password, 10);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.serverURL, 11);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.login_squares_container, 12);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.item1, 13);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.item2, 14);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.item3, 15);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.item4, 16);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ProgressBar progressBar;
    // click listeners, dispatched to onItemClick by their id
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Each listener holds this binding and a fixed position, 1 for the first, 2 for the second and
     * 3 for the third, and onItemClick switches on that position.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener thirdClickListener;

    /**
     * Sizes the bindings array at 17, one slot for each index from 0 to 16, and fills it from the
     * root view before delegating.
     */
    public LoginBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the loading LiveData, at local field
        // id 0, uses it.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[8]
            );
        // Clears the tags that mapBindings used to find the bound views, once the fields hold
        // them.
        this.rootLayout.setTag(null);
        this.headerContainer.setTag(null);
        this.login.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.register.setTag(null);
        this.submit.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        thirdClickListener = new com.lornevo.yunotv.listeners.PositionClickListener(this, 3);
        firstClickListener = new com.lornevo.yunotv.listeners.PositionClickListener(this, 1);
        secondClickListener = new com.lornevo.yunotv.listeners.PositionClickListener(this, 2);
        // Runs last so the listener fields are already set when the first pass attaches them; its
        // 0x40 bit makes that pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each setter stores its value, sets its own bit (loading 0x1, tertiary 0x2, secondary 0x4,
     * primary 0x8, containerVisible 0x10, buttonVisible 0x20), notifies that property and requests
     * a rebind.
     */
    @Override
    public void setPrimaryHandler(@androidx.annotation.Nullable com.lornevo.yunotv.ui.actions.VoidAction PrimaryHandler) {
        // Handlers are read only in onItemClick, so a new handler takes effect on the next click;
        // executeBindings binds nothing from it.
        this.primaryHandler = PrimaryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setLoading(@androidx.annotation.Nullable androidx.lifecycle.LiveData<com.lornevo.yunotv.vo.Resource<java.lang.Boolean>> Loading) {
        // Moves the observer from any earlier LiveData to this one under local field id 0, so
        // later value changes reach onFieldChange; passing null drops the observation.
        updateLiveDataRegistration(0, Loading);
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSecondaryHandler(@androidx.annotation.Nullable com.lornevo.yunotv.ui.actions.VoidAction SecondaryHandler) {
        this.secondaryHandler = SecondaryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setTertiaryHandler(@androidx.annotation.Nullable com.lornevo.yunotv.ui.actions.VoidAction TertiaryHandler) {
        this.tertiaryHandler = TertiaryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setButtonVisible(@androidx.annotation.Nullable Boolean ButtonVisible) {
        this.buttonVisible = ButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setContainerVisible(@androidx.annotation.Nullable Boolean ContainerVisible) {
        this.containerVisible = ContainerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Only local field 0, the loading LiveData, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResource((androidx.lifecycle.LiveData<com.lornevo.yunotv.vo.Resource<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the LiveData value changed; marking the loading bit gets the progress
     * bar and submit button rebound, and returning true makes the binding request that rebind.
     */
    private boolean onChangeResource(androidx.lifecycle.LiveData<com.lornevo.yunotv.vo.Resource<java.lang.Boolean>> Resource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes them under the lock, so a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so the whole pass works from one set of values.
        com.lornevo.yunotv.ui.actions.VoidAction tertiaryHandler = this.tertiaryHandler;
        androidx.lifecycle.LiveData<com.lornevo.yunotv.vo.Resource<java.lang.Boolean>> loading = this.loading;
        com.lornevo.yunotv.ui.actions.VoidAction secondaryHandler = this.secondaryHandler;
        com.lornevo.yunotv.ui.actions.VoidAction primaryHandler = this.primaryHandler;
        java.lang.Boolean containerVisible = this.containerVisible;
        java.lang.Boolean buttonVisible = this.buttonVisible;

        boolean buttonVisibleValue = false;
        boolean progressVisible;
        boolean submitEnabled;

        // 0x41 is the loading bit or a full rebind. A null LiveData or a null value leaves the
        // status null, which hides the progress bar and enables submit.
        if ((dirtyFlags & 0x41L) != 0) {
            Status loadingStatus = null;
            Resource<Boolean> loadingResource;
            if (loading != null) {
                // read loading.getValue()
                loadingResource = loading.getValue();
            } else {
                loadingResource = null;
            }
            if (loadingResource != null) {
                loadingStatus = loadingResource.getStatus();
            }
            // For example, a Resource with status LOADING gives progressVisible true and
            // submitEnabled false; any other status gives the reverse.
            progressVisible = loadingStatus == Status.LOADING;
            submitEnabled = loadingStatus != Status.LOADING;
        } else {
            // These defaults are never applied, because the block that uses them checks the same
            // 0x41 mask.
            submitEnabled = false;
            progressVisible = false;
        }
        // safeUnbox turns a null Boolean into false, so an unset containerVisible hides the
        // header; 0x50 is its bit or a full rebind, as 0x60 is for buttonVisible.
        boolean containerVisibleValue = (dirtyFlags & 0x50L) != 0 ? safeUnbox(containerVisible) : false;
        if ((dirtyFlags & 0x60L) != 0) {
            buttonVisibleValue = safeUnbox(buttonVisible);
        }

        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdapters.setVisible(this.headerContainer, containerVisibleValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.setVisible(this.login, buttonVisibleValue);
        }
        // The listeners never change, so they are attached only on a full rebind, such as the
        // first pass after construction.
        if ((dirtyFlags & 0x40L) != 0) {
            this.login.setOnClickListener(thirdClickListener);
            this.register.setOnClickListener(secondClickListener);
            this.submit.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            BindingAdapters.setVisible(this.progressBar, progressVisible);
            this.submit.setEnabled(submitEnabled);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // The handler fields are read when the click happens, so whichever handler was set last is
        // the one that runs.
        boolean tertiaryHandlerSet = false;
        boolean secondaryHandlerSet = false;
        boolean primaryHandlerSet = false;
        com.lornevo.yunotv.ui.actions.VoidAction tertiaryHandler = null;
        com.lornevo.yunotv.ui.actions.VoidAction secondaryHandler = null;
        com.lornevo.yunotv.ui.actions.VoidAction primaryHandler = null;

        tertiaryHandler = this.tertiaryHandler;
        secondaryHandler = this.secondaryHandler;
        primaryHandler = this.primaryHandler;

        // Position 1 runs the primary handler for submit, 2 the secondary for register and 3 the
        // tertiary for login; a null handler or any other position does nothing.
        switch(position) {
            case 1: {
                // primaryHandler != null
                primaryHandlerSet = (primaryHandler) != (null);
                if (primaryHandlerSet) {
                    primaryHandler.call();
                }
                break;
            }
            case 2: {
                // secondaryHandler != null
                secondaryHandlerSet = (secondaryHandler) != (null);
                if (secondaryHandlerSet) {
                    secondaryHandler.call();
                }
                break;
            }
            case 3: {
                // tertiaryHandler != null
                tertiaryHandlerSet = (tertiaryHandler) != (null);
                if (tertiaryHandlerSet) {
                    tertiaryHandler.call();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
