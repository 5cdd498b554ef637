/*
 * Binds the PIN password screen. accessMode decides which PIN fields are visible and what the
 * title and confirm button say, and a click on the confirm button runs the stored confirmAction.
 * Each setter stores its variable, sets one bit in mDirtyFlags and calls requestRebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views that
 * depend on them. The layout views are located once in the constructor and handed to
 * PinPasswordBindingBase as its public final fields.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lornevo.yunotv.binding.BindingAdapters;
import com.lornevo.yunotv.listeners.PositionClickListener;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.actions.VoidAction;
import com.lornevo.yunotv.ui.settings.AccessMode;
import com.poovam.pinedittextfield.LinePinField;

/**
 * Implements ItemClickCallback so that the click listener built in the constructor can call back
 * into onItemClick.
 */
public class PasswordChangeBinding extends PinPasswordBindingBase implements PositionClickListener.ItemClickCallback  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id and placed in slots 5 to 8: old-password
        // label 5, first PIN field 6, new-password label 7, second PIN field 8. Slots 0 to 4 hold
        // the tagged views.
        sViewsWithIds = new SparseIntArray() ;
        sViewsWithIds.put(R.id.text_old_password, 5) ;
        sViewsWithIds.put(R.id.pass0, 6) ;
        sViewsWithIds.put(R.id.text_new_password, 7) ;
        sViewsWithIds.put(R.id.pass1, 8) ;
    }

    // views
    @NonNull
    private final ConstraintLayout pinPassword;
    // listeners
    private final View.OnClickListener mCallback0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll replaces this with 0x4. Bits: 0x1 confirmAction, 0x2 accessMode,
     * 0x4 full refresh.
     */
    private long mDirtyFlags = -1;

    public PasswordChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the five tagged views plus the four entries in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PasswordChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The slot order fixes the field mapping: 6 newPinField, 8 confirmPinField, 3 oldPinField,
        // 1 passwordGroup, 4 confirmButton, 2 titleLabel, 7 newPasswordLabel, 5 oldPasswordLabel.
        // localFieldCount is 0 because no observable is registered.
        super(bindingComponent, root, 0
                , (LinePinField) bindings[6]
                , (LinePinField) bindings[8]
                , (LinePinField) bindings[3]
                , (Group) bindings[1]
                , (Button) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        this.pinPassword = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find each bound view. setRootTag then links this
        // binding to the root view.
        this.pinPassword.setTag(null);
        this.oldPinField.setTag(null);
        this.passwordGroup.setTag(null);
        this.confirmButton.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);

        // A single listener is created once, with position 1. onItemClick ignores both the
        // position and the view.
        mCallback0 = new PositionClickListener(this, 1);

        // Makes the first executeBindings pass apply every view, and that includes installing the
        // click listener.
        invalidateAll();
    }

    @Override
    public void setOnConfirmClick(@Nullable VoidAction confirmAction) {
        // Bit 0x1 is never tested in executeBindings, so no view changes here. The new action
        // takes effect because onItemClick reads confirmAction at click time.
        this.confirmAction = confirmAction ;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // generated BR id of the confirm action variable
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setAccessMode(@Nullable AccessMode accessMode) {
        // Bit 0x2 makes the next pass recompute visibility and both texts.
        this.accessMode = accessMode ;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone passes both the 0x6 test for texts and visibility
            // and the 0x4 test for the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the same lock means a bit set by a setter during this
            // pass stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field objects.
        VoidAction confirmAction = this.confirmAction ;
        AccessMode accessMode = this.accessMode;

        // Field variables.
        boolean accessModeJavaLangObjectAskPassword = false;
        // Holds accessMode != ASK_PASSWORD and drives oldPinField visibility.
        boolean accessModeJavaLangObjectResetPassword = false;
        java.lang.String confirmButtonAndroidStringSaveConfirmButtonAndroidStringDone = null;
        java.lang.String titleLabelAndroidStringSettingsSetPasswordTitleLabelAndroidStringSettingsParentalPassword = null;
        // Holds accessMode == RESET_PASSWORD and drives passwordGroup visibility.
        boolean accessModeJavaLangObjectResetPasswordJavaLangObjectNull = false;

        // Update variable value.
        if ((dirtyFlags & 0x6L) != 0) {
            // Read accessMode == AccessMode.ASK_PASSWORD
            accessModeJavaLangObjectAskPassword = accessMode == AccessMode.ASK_PASSWORD;
            // Read accessMode != AccessMode.ASK_PASSWORD
            accessModeJavaLangObjectResetPassword = accessMode != AccessMode.ASK_PASSWORD;
            // Read accessMode == AccessMode.RESET_PASSWORD
            accessModeJavaLangObjectResetPasswordJavaLangObjectNull = accessMode == AccessMode.RESET_PASSWORD;

        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (accessModeJavaLangObjectAskPassword) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            if (accessModeJavaLangObjectAskPassword) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read accessMode == AccessMode.ASK_PASSWORD ? @string/settings_parental_password : @string/settings_set_password
            if (accessModeJavaLangObjectAskPassword) {
                // ASK_PASSWORD selects the settings_parental_password title and the done button
                // label. Any other value, null included, selects settings_set_password and save.
                titleLabelAndroidStringSettingsSetPasswordTitleLabelAndroidStringSettingsParentalPassword = titleLabel.getResources().getString(R.string.settings_parental_password);
            }
            else {
                titleLabelAndroidStringSettingsSetPasswordTitleLabelAndroidStringSettingsParentalPassword = titleLabel.getResources().getString(R.string.settings_set_password);
            }
            // read accessMode == AccessMode.ASK_PASSWORD ? @string/done : @string/save
            if (accessModeJavaLangObjectAskPassword) {
                confirmButtonAndroidStringSaveConfirmButtonAndroidStringDone = confirmButton.getResources().getString(R.string.done);
            }
            else {
                confirmButtonAndroidStringSaveConfirmButtonAndroidStringDone = confirmButton.getResources().getString(R.string.save);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Example: RESET_PASSWORD passes true for both oldPinField and passwordGroup, and
            // ASK_PASSWORD passes false for both. A null mode passes true for oldPinField but
            // false for passwordGroup, since null != ASK_PASSWORD but null is not RESET_PASSWORD.
            BindingAdapters.setVisible(this.oldPinField, accessModeJavaLangObjectResetPassword);
            BindingAdapters.setVisible(this.passwordGroup, accessModeJavaLangObjectResetPasswordJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.confirmButton, confirmButtonAndroidStringSaveConfirmButtonAndroidStringDone);
            TextViewBindingAdapter.setText(this.titleLabel, titleLabelAndroidStringSettingsSetPasswordTitleLabelAndroidStringSettingsParentalPassword);
        }
        // Only the full-refresh bit reaches this branch, so the listener is installed on
        // invalidateAll passes and not on ordinary variable changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(mCallback0);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        final VoidAction callbackArg_0 = this.confirmAction;
        // confirmAction != null
        boolean confirmActionJavaLangObjectNull = false;
        // The local copy keeps a concurrent setOnConfirmClick(null) from clearing the action
        // between the null test and invoke. With no action set, a click does nothing.
        confirmActionJavaLangObjectNull = (callbackArg_0) != (null);
        if (confirmActionJavaLangObjectNull) {
            callbackArg_0.invoke();
        }
    }
}
