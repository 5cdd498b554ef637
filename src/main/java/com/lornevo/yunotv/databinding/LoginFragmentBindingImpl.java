/*
 * Implements the login screen binding. Setters and the observer on the loading LiveData mark bits
 * in one dirty mask, and executeBindings copies that mask and updates only the affected views.
 * While the loading Resource reports LOADING, the progress bar is shown and submit is disabled.
 * Two boxed flags show or hide the header container and the login button. Clicks on submit,
 * register and login return through onItemClick with source ids 1, 2 and 3, and each runs the
 * primary, secondary or tertiary handler set at that moment, if any.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.binding.BindingAdapters;
import com.lornevo.yunotv.listeners.PositionClickListener;
import com.lornevo.yunotv.ui.actions.VoidAction;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Status;

public class LoginFragmentBindingImpl extends LoginFragmentBinding implements PositionClickListener.ItemClickCallback {

    /**
     * This screen includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression. They are captured in slots 6 to 16 only so
     * they can be passed to the base constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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

    @NonNull
    private final ProgressBar progressBar;
    private final View.OnClickListener loginListener;
    private final View.OnClickListener submitListener;
    private final View.OnClickListener registerListener;

    public LoginFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // Seventeen slots: 0 to 5 are the tagged views that carry bindings, and 6 to 16 are the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, used for the loading LiveData.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[7]
                , (View) bindings[13]
                , (View) bindings[14]
                , (View) bindings[15]
                , (View) bindings[16]
                , (AppCompatButton) bindings[5]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[12]
                , (EditText) bindings[10]
                , (AppCompatButton) bindings[4]
                , (EditText) bindings[11]
                , (Button) bindings[3]
                , (EditText) bindings[8]
        );
        // Clearing tags on the bound views removes the markers mapBindings read to find them.
        this.rootLayout.setTag(null);
        this.headerContainer.setTag(null);
        this.login.setTag(null);
        // The progress bar has no field in the base class, so it is kept privately here.
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.register.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        loginListener = new PositionClickListener(this, 3);
        // Source ids tie each button to a handler in onItemClick: 1 submit to primary, 2 register
        // to secondary, 3 login to tertiary.
        submitListener = new PositionClickListener(this, 1);
        registerListener = new PositionClickListener(this, 2);
        // The dirtyFlags field initializer has already run at this point, so invalidateAll
        // replaces its all-ones start with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 loading, 0x2 tertiary, 0x4 secondary, 0x8 primary, 0x10
                // containerVisible, 0x20 buttonVisible, 0x40 full rebind. Every mask in
                // executeBindings (0x41, 0x50, 0x60, 0x40) includes 0x40.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setLoading(@Nullable LiveData<Resource<Boolean>> Loading) {
        // Registration in slot 0 makes later LiveData values reach onChangeLoading and set bit
        // 0x1.
        updateLiveDataRegistration(0, Loading);
        this.loading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPrimaryHandler(@Nullable VoidAction primaryHandler) {
        // Handler bits 0x8, 0x4 and 0x2 are not tested by executeBindings. Each handler field is
        // read only when a click arrives.
        this.primaryHandler = primaryHandler;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTertiaryHandler(@Nullable VoidAction tertiaryHandler) {
        this.tertiaryHandler = tertiaryHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setContainerVisible(@Nullable Boolean containerVisible) {
        this.containerVisible = containerVisible;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setButtonVisible(@Nullable Boolean buttonVisible) {
        this.buttonVisible = buttonVisible;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setSecondaryHandler(@Nullable VoidAction secondaryHandler) {
        this.secondaryHandler = secondaryHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 holding only the loading LiveData.
                return onChangeLoading((LiveData<Resource<Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Resource<Boolean>> Loading, int fieldId) {
        // Only a whole-value change (field id 0) marks loading dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes arriving during this pass set new bits for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VoidAction tertiaryHandler = this.tertiaryHandler;
        LiveData<Resource<Boolean>> loading = this.loading;
        VoidAction secondaryHandler = this.secondaryHandler;
        VoidAction primaryHandler = this.primaryHandler;
        Boolean containerVisible = this.containerVisible;
        Boolean buttonVisible = this.buttonVisible;

        boolean loginSubmitButtonEnabledLoadingDataEqualsStatusLoading = false;
        boolean containerVisibleSafeUnboxContainerVisible = false;
        boolean buttonVisibleSafeUnboxButtonVisible = false;
        boolean loginProgressBarVisibleLoadingDataEqualsStatusLoading = false;

        if ((dirtyFlags & 0x41L) != 0) {
            Resource<Boolean> loadingValue = null;
            Status loadingStatus = null;
                if (loading != null) {
                    // read loading.getValue()
                    loadingValue = loading.getValue();
                }
                if (loadingValue != null) {
                    // read loading.getValue().status
                    loadingStatus = loadingValue.getStatus();
                }
                // A null LiveData, null value or null status leaves loadingStatus null, which
                // counts as not loading: submit is enabled and the progress bar hidden. Example:
                // status LOADING disables submit and shows the progress bar.
                loginSubmitButtonEnabledLoadingDataEqualsStatusLoading = loadingStatus != Status.LOADING;
                loginProgressBarVisibleLoadingDataEqualsStatusLoading = loadingStatus == Status.LOADING;
        }
        // safeUnbox turns null into false, so an unset flag hides the header container; the same
        // holds for buttonVisible and the login button below.
        if ((dirtyFlags & 0x50L) != 0) {
                // read safeUnbox(containerVisible)
                containerVisibleSafeUnboxContainerVisible = ViewDataBinding.safeUnbox(containerVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // read safeUnbox(buttonVisible)
                buttonVisibleSafeUnboxButtonVisible = ViewDataBinding.safeUnbox(buttonVisible);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdapters.setVisible(this.headerContainer, containerVisibleSafeUnboxContainerVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.setVisible(this.login, buttonVisibleSafeUnboxButtonVisible);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // These listeners never change, so they are attached only on a full rebind.
            this.login.setOnClickListener(loginListener);
            this.register.setOnClickListener(registerListener);
            this.submit.setOnClickListener(submitListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            BindingAdapters.setVisible(this.progressBar, loginProgressBarVisibleLoadingDataEqualsStatusLoading);
            this.submit.setEnabled(loginSubmitButtonEnabledLoadingDataEqualsStatusLoading);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Each case copies its handler to a local and calls it only when it is non-null, so a
        // click before a handler is set does nothing. Unknown source ids are ignored.
        switch(sourceId) {
            case 1: {
                VoidAction primaryHandler = this.primaryHandler;
                if (primaryHandler != null) {
                    primaryHandler.call();
                }
                break;
            }
            case 2: {
                VoidAction secondaryHandler = this.secondaryHandler;
                if (secondaryHandler != null) {
                    secondaryHandler.call();
                }
                break;
            }
            case 3: {
                VoidAction tertiaryHandler = this.tertiaryHandler;
                if (tertiaryHandler != null) {
                    tertiaryHandler.call();
                }
                break;
            }
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
