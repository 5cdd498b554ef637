/*
 * Drives the settings screen from its variables. Five texts go to their TextViews, the version is
 * formatted with app_version, the parental-control flag picks the save button label, and two click
 * listeners forward to the primary and secondary actions. Each setter sets one dirty bit and
 * requests a rebind; executeBindings updates each view only if its mask matches. Bits: 0x1
 * secondary action, 0x2 title, 0x4 primary action, 0x8 version, 0x10 status, 0x20 input, 0x40
 * detail, 0x80 parental control. The action bits appear in no mask, because actions are read when
 * a click arrives.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.actions.VoidAction;

public class SettingsBindingImpl extends SettingsBinding implements com.lornevo.yunotv.listeners.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views looked up only by id, in slots 8 to 16; text2 comes from the org.videolan R class
     * rather than the app's.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.input_user_container, 9);
        sViewsWithIds.put(org.videolan.R.id.text2, 10);
        sViewsWithIds.put(R.id.ll3, 11);
        sViewsWithIds.put(R.id.text3, 12);
        sViewsWithIds.put(R.id.text4, 13);
        sViewsWithIds.put(R.id.ll4, 14);
        sViewsWithIds.put(R.id.ll5, 15);
        sViewsWithIds.put(R.id.ll6, 16);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    private final EditText inputField;
    private final TextView statusLabel;
    private final TextView detailLabel;
    private final TextView titleLabel;
    private final AppCompatImageButton actionButton;
    private final TextView versionLabel;
    // variables
    private long dirtyFlags = -1L;
    // OnClickListeners for the variables
    private final android.view.View.OnClickListener primaryClickListener;
    private final android.view.View.OnClickListener secondaryClickListener;
    
    public SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: 0 is the root, 1 to 7 are views with bound values, and 8 to 16 are the
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views not present in the bindings are passed as null, which leaves those SettingsBinding
        // fields null.
        super(bindingComponent, root, 0
            , (android.view.View) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) null
            , (android.widget.ImageView) null
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) null
            );
        // Six of these bound views are private here and not exposed by SettingsBinding; their tags
        // are cleared after lookup.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.inputField = (EditText) bindings[1];
        this.inputField.setTag(null);
        this.statusLabel = (TextView) bindings[3];
        this.statusLabel.setTag(null);
        this.detailLabel = (TextView) bindings[4];
        this.detailLabel.setTag(null);
        this.titleLabel = (TextView) bindings[5];
        this.titleLabel.setTag(null);
        this.actionButton = (AppCompatImageButton) bindings[6];
        this.actionButton.setTag(null);
        this.versionLabel = (TextView) bindings[7];
        this.versionLabel.setTag(null);
        // saveButton comes from slot 2 as a public superclass field but is still bound, so its tag
        // is cleared too.
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        primaryClickListener = new com.lornevo.yunotv.listeners.PositionClickListener(this, 1);
        secondaryClickListener = new com.lornevo.yunotv.listeners.PositionClickListener(this, 2);
        // Full bind on construction, so every label, the version text and both listeners are set
        // on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is the full-bind bit and is part of every mask in executeBindings(). For example, 0x108
            // means version or full bind.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the action bits, which change no view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int variableId, Object variable, final int fieldId) {
        return false;
    }

    @Override
    public void setSecondaryAction(VoidAction secondaryAction) {
        this.secondaryAction = secondaryAction;
        synchronized(this) {
            // 0x1 is outside every mask; secondaryAction is only read in onItemClick.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVersion(String versionName) {
        this.versionName = versionName;
        synchronized(this) {
            // 0x8 matches mask 0x108, so the version is formatted into versionLabel again.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPrimaryAction(VoidAction primaryAction) {
        this.primaryAction = primaryAction;
        synchronized(this) {
            // Like the secondary action, 0x4 updates no view.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setStatus(String statusText) {
        this.statusText = statusText;
        synchronized(this) {
            // Status, input, detail and title each feed one TextView, through masks 0x110, 0x120,
            // 0x140 and 0x102.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setInput(String inputText) {
        this.inputText = inputText;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setDetail(String detailText) {
        this.detailText = detailText;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setTitle(String titleText) {
        this.titleText = titleText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setParentalControl(Boolean parentalControl) {
        this.parentalControl = parentalControl;
        synchronized(this) {
            // 0x80 matches mask 0x180, which recomputes the save button label.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared atomically, so a setter running during executeBindings() schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean parentalControlAndroidDatabindingViewDataBindingSafeUnboxParentalControl0 = false;
        final VoidAction secondaryAction = this.secondaryAction;
        final String titleText = this.titleText;
        final VoidAction primaryAction = this.primaryAction;
        final String versionName = this.versionName;
        final String statusText = this.statusText;
        final String inputText = this.inputText;
        final String detailText = this.detailText;
        final Boolean parentalControl = this.parentalControl;
        final java.lang.String versionVersionNameR0StringAppVersionVersionName;
        java.lang.String androidxAppcompatWidgetButtonGetResourcesDirtyFlags0x400LSaveButtonGetResourcesDirtyFlags0x200LR0StringSettingsParentalControlR0StringSettingsParentalControlSet;
        final java.lang.String saveButtonGetResultingString;
        // Example: after setVersion alone the bits are 0x8, and 0x8 & 0x108 = 0x8, so the version
        // is formatted. After setTitle alone, 0x2 & 0x108 = 0, so this is skipped and the null
        // result is never written.
        if ((dirtyFlags & 0x108L) != 0) {

            versionVersionNameR0StringAppVersionVersionName = versionLabel.getResources().getString(R.string.app_version, versionName);
        }
        else {
            versionVersionNameR0StringAppVersionVersionName = null;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag shows
            // settings_parental_control_set and true shows settings_parental_control.
            parentalControlAndroidDatabindingViewDataBindingSafeUnboxParentalControl0 = ViewDataBinding.safeUnbox(parentalControl);
            if ((dirtyFlags & 0x180L) != 0) {
                if (parentalControlAndroidDatabindingViewDataBindingSafeUnboxParentalControl0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;

                }
            }
            if (parentalControlAndroidDatabindingViewDataBindingSafeUnboxParentalControl0) {
                androidxAppcompatWidgetButtonGetResourcesDirtyFlags0x400LSaveButtonGetResourcesDirtyFlags0x200LR0StringSettingsParentalControlR0StringSettingsParentalControlSet = saveButton.getResources().getString(R.string.settings_parental_control);
            }
            else {
                androidxAppcompatWidgetButtonGetResourcesDirtyFlags0x400LSaveButtonGetResourcesDirtyFlags0x200LR0StringSettingsParentalControlR0StringSettingsParentalControlSet = saveButton.getResources().getString(R.string.settings_parental_control_set);
            }
            saveButtonGetResultingString = parentalControlAndroidDatabindingViewDataBindingSafeUnboxParentalControl0 ? androidxAppcompatWidgetButtonGetResourcesDirtyFlags0x400LSaveButtonGetResourcesDirtyFlags0x200LR0StringSettingsParentalControlR0StringSettingsParentalControlSet : androidxAppcompatWidgetButtonGetResourcesDirtyFlags0x400LSaveButtonGetResourcesDirtyFlags0x200LR0StringSettingsParentalControlR0StringSettingsParentalControlSet;
        }
        else {
            saveButtonGetResultingString = null;
        }
        // The EditText is written only on 0x20 or a full bind, so setting other variables does not
        // replace what is in the field.
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, inputText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, statusText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailLabel, detailText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, titleText);
        }
        // The listeners are fixed objects, so they are attached only on a full bind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.actionButton.setOnClickListener(secondaryClickListener);
            this.saveButton.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionLabel, versionVersionNameR0StringAppVersionVersionName);
        }
        // Example: setParentalControl(true) gives bits 0x80; 0x80 & 0x180 is nonzero, so only the
        // save button text changes on that pass.
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, saveButtonGetResultingString);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // primaryAction
        final com.lornevo.yunotv.ui.actions.VoidAction primaryAction = this.primaryAction;
        // secondaryAction
        final com.lornevo.yunotv.ui.actions.VoidAction secondaryAction = this.secondaryAction;
        // primaryAction != null
        boolean primaryActionJavaLangObjectNull = false;
        // secondaryAction != null
        boolean secondaryActionJavaLangObjectNull1 = false;

        // A missing action makes the click a no-op. Both actions are read fresh at click time, so
        // replacing one needs no rebind.
        switch(sourceId) {
            case 1: {
                // primaryAction != null
                primaryActionJavaLangObjectNull = (primaryAction) != (null);
                if (primaryActionJavaLangObjectNull) {
                    primaryAction.invoke();
                }
                break;
            }
            case 2: {
                // secondaryAction != null
                secondaryActionJavaLangObjectNull1 = (secondaryAction) != (null);
                if (secondaryActionJavaLangObjectNull1) {
                    secondaryAction.invoke();
                }
                break;
            }
        }
    }
}
