/*
 * Binds the change-password screen's views to two variables, an access mode and a confirm action.
 * Each setter records a dirty bit under synchronized(this) and requests a rebind. executeBindings
 * then reads the access mode to choose which PIN inputs are visible and what the title and button
 * say, and attaches one click listener to the confirm button. That listener is built around this
 * binding as its callback. onItemClick reads the stored confirm action at click time, so replacing
 * the action needs no rebind to take effect.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.settings.AccessMode;

public class ChangePasswordBinding extends PinPasswordBindingBase implements com.lornevo.yunotv.listeners.PositionClickListener.ItemClickCallback {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5–8 of the bindings array; slots 0–4 are the views whose tags the
     * constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_old_password, 5);
        sViewsWithIds.put(R.id.pass0, 6);
        sViewsWithIds.put(R.id.text_new_password, 7);
        sViewsWithIds.put(R.id.pass1, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, one more than the highest slot (8) read by the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each resolved slot to its view type and passes it to the base class; 0 means no
     * observable fields are tracked. Slot numbers must agree with sViewsWithIds and the layout, or
     * a cast fails or a view lands in the wrong field.
     */
    private ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.poovam.pinedittextfield.LinePinField) bindings[6]
            , (com.poovam.pinedittextfield.LinePinField) bindings[8]
            , (com.poovam.pinedittextfield.LinePinField) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the tagged views once they have been located.
        this.mboundView0.setTag(null);
        this.oldPinField.setTag(null);
        this.passwordGroup.setTag(null);
        this.confirmButton.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // The listener is created once, with this binding as its callback and 1 as its id, and is
        // attached in executeBindings.
        mCallback1 = new com.lornevo.yunotv.listeners.PositionClickListener(this, 1);
        // Schedules the first full binding pass before the binding is handed out.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough to force a full pass: it sets the click listener, and executeBindings() treats
            // it as part of the 0x6 mask for text and visibility.
            mDirtyFlags = 0x4L;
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
     * No observable fields are registered (local field count 0), so no field change ever triggers
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOnConfirmClick(com.lornevo.yunotv.ui.actions.VoidAction OnConfirmClick) {
        this.confirmAction = OnConfirmClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // property id of the confirm action
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setAccessMode(com.lornevo.yunotv.ui.settings.AccessMode AccessMode) {
        this.accessMode = AccessMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // property id of the access mode
        notifyPropertyChanged(42);
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int position, android.view.View view) {
        // The position argument is ignored. A null action makes the click do nothing.
        com.lornevo.yunotv.ui.actions.VoidAction confirmAction = this.confirmAction;
        boolean confirmActionJavaLangObjectNull = false;

        confirmActionJavaLangObjectNull = (confirmAction) != (null);
        if (confirmActionJavaLangObjectNull) {
            confirmAction.invoke();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs after this point leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lornevo.yunotv.ui.actions.VoidAction confirmAction = this.confirmAction;
        com.lornevo.yunotv.ui.settings.AccessMode accessMode = this.accessMode;
        // accessMode != AccessMode.ASK_PASSWORD
        boolean accessModeAskPassword = false;
        // accessMode == AccessMode.ASK_PASSWORD
        boolean androidxDatabindingViewDataBindingSafeUnboxAccessModeASKPASSWORD = false;
        java.lang.String labelValue = null;
        // accessMode == AccessMode.RESET_PASSWORD
        boolean accessModeRESETPASSWORD = false;
        java.lang.String confirmButtonValue = null;

        // Worked case: ASK_PASSWORD hides the old PIN field and the password group and shows the
        // parental-password title with done. RESET_PASSWORD shows both with the set-password title
        // and save. Null shows only the old PIN field, with set-password and save.
        if ((dirtyFlags & 0x6L) != 0) {
            accessModeRESETPASSWORD = (accessMode) == (AccessMode.RESET_PASSWORD);
            accessModeAskPassword = (accessMode) != (AccessMode.ASK_PASSWORD);
            androidxDatabindingViewDataBindingSafeUnboxAccessModeASKPASSWORD = (accessMode) == (AccessMode.ASK_PASSWORD);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAccessModeASKPASSWORD) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // Strings are resolved through each view's own Resources, so they follow that view's
            // configuration.
            labelValue = titleLabel.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxAccessModeASKPASSWORD ? R.string.settings_parental_password : R.string.settings_set_password);
            confirmButtonValue = confirmButton.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxAccessModeASKPASSWORD ? R.string.done : R.string.save);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            com.lornevo.yunotv.binding.BindingAdapters.setVisible(this.oldPinField, accessModeAskPassword);
            com.lornevo.yunotv.binding.BindingAdapters.setVisible(this.passwordGroup, accessModeRESETPASSWORD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, confirmButtonValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, labelValue);
        }
        // The listener is attached only on a full pass (0x4). Setting the action or the mode does
        // not re-attach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(mCallback1);
        }
    }
    // 0x1L: confirm action, 0x2L: access mode, 0x4L: full rebind
    private  long mDirtyFlags = -1L;
}
