/*
 * Binds a settings screen: an input field, title, status and detail texts, a version label and a
 * save button whose text follows a parental-control flag. A save or back click invokes a
 * VoidAction. Each setter stores its value in a superclass field, sets one dirtyFlags bit and
 * requests a rebind. executeBindings then refreshes only the views whose bit, or the full-rebind
 * bit 0x100, is set.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lornevo.yunotv.listeners.PositionClickListener;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.actions.VoidAction;

public class SettingsFragmentBinding extends SettingsBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps untagged view ids to slots 8 to 21 of the bindings array; slots 0 to 7 hold tagged
     * views.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guide1, 8);
        viewsWithIds.put(R.id.h_guide1, 9);
        viewsWithIds.put(R.id.h_guide2, 10);
        viewsWithIds.put(R.id.divider, 11);
        viewsWithIds.put(R.id.logo, 12);
        viewsWithIds.put(R.id.text1, 13);
        viewsWithIds.put(R.id.input_user_container, 14);
        // This id comes from the org.videolan R class rather than the app's own R class.
        viewsWithIds.put(org.videolan.R.id.text2, 15);
        viewsWithIds.put(R.id.ll8, 16);
        viewsWithIds.put(R.id.text3, 17);
        viewsWithIds.put(R.id.ll2, 18);
        viewsWithIds.put(R.id.ll3, 19);
        viewsWithIds.put(R.id.ll4, 20);
        viewsWithIds.put(R.id.ll6, 21);
    }

    private final View.OnClickListener rootClickListener;
    private final View.OnClickListener backClickListener;
    private final ConstraintLayout root;
    private final EditText userInput;
    private final TextView titleText2;
    private final TextView subtitleText;
    private final TextView hintText;
    private final AppCompatImageButton backButton;
    /**
     * Bits: 0x1 secondaryAction, 0x2 title, 0x4 primaryAction, 0x8 version, 0x10 status, 0x20
     * input, 0x40 detail, 0x80 parental control and 0x100 full rebind. Every bit starts set, so
     * the first pass is pending.
     */
    private long dirtyFlags = -1L;

    public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 22 slots, one for each tagged view 0 to 7 and each mapped id 8 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }

    private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass constructor's parameter order, since each slot
        // is cast to the type that position expects.
        super(bindingComponent, root, 0, (View) bindings[11], (Guideline) bindings[8], (Guideline) bindings[9],
                (Guideline) bindings[10], (LinearLayout) bindings[14], (LinearLayout) bindings[18],
                (LinearLayout) bindings[19], (LinearLayout) bindings[20], null, (LinearLayout) bindings[21],
                (LinearLayout) bindings[16], (ImageView) bindings[12], (Button) bindings[2], (TextView) bindings[13],
                (TextView) bindings[15], (TextView) bindings[17], null, (TextView) bindings[7]);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Slots 1 and 3 to 6 are kept as private fields because only this class binds text or
        // listeners to them.
        this.userInput = (EditText) bindings[1];
        this.userInput.setTag(null);
        this.titleText2 = (TextView) bindings[3];
        this.titleText2.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.hintText = (TextView) bindings[5];
        this.hintText.setTag(null);
        this.backButton = (AppCompatImageButton) bindings[6];
        this.backButton.setTag(null);
        this.saveButton.setTag(null);
        this.label5.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new PositionClickListener(this, 1);
        backClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPrimaryAction(VoidAction primaryAction) {
        this.primaryAction = primaryAction;
        synchronized (this) {
            // Bit 0x4 has no view of its own, because onItemClick reads primaryAction when a click
            // arrives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setVersion(String versionName) {
        this.versionName = versionName;
        synchronized (this) {
            // Bit 0x8 makes the next pass reformat the version label.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSecondaryAction(VoidAction secondaryAction) {
        this.secondaryAction = secondaryAction;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setParentalControl(Boolean parentalControl) {
        this.parentalControl = parentalControl;
        synchronized (this) {
            // Bit 0x80 selects the save button's text on the next pass.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setDetail(String detailText) {
        this.detailText = detailText;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setStatus(String statusText) {
        this.statusText = statusText;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setTitle(String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setInput(String inputText) {
        this.inputText = inputText;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setter called during this pass schedules a
            // new one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final VoidAction secondaryAction = this.secondaryAction;
        final String titleText = this.titleText;
        final VoidAction primaryAction = this.primaryAction;
        final String versionName = this.versionName;
        final String statusText = this.statusText;
        final String inputText = this.inputText;
        final String detailText = this.detailText;
        final Boolean parentalControl = this.parentalControl;

        // if the value of the version has changed, calculate the string
        String androidxDataBindingViewDataBindingSafeUnboxVersionName = null;
        // Mask 0x108 combines the version bit with the full-rebind bit. The version name is passed
        // as the argument of the R.string.app_version format string, and a null name is passed
        // unchanged.
        if ((dirtyFlags & 0x108L) != 0) {
            androidxDataBindingViewDataBindingSafeUnboxVersionName
                    = label5.getResources().getString(R.string.app_version, versionName);
        }
        // if the status of the parental control has changed, calculate the string
        String androidxDataBindingViewDataBindingSafeUnboxParentalControlSaveButtonAndroidStringSettingsParentalControl = null;
        // Mask 0x180 combines the parental-control bit with the full-rebind bit.
        if ((dirtyFlags & 0x180L) != 0) {
            // safeUnbox treats a null Boolean as false.
            boolean unbox = safeUnbox(parentalControl);
            if ((dirtyFlags & 0x180L) != 0) {
                dirtyFlags |= unbox ? 0x400L : 0x200L;
            }
            // Example: true shows settings_parental_control, while false or null shows
            // settings_parental_control_set.
            androidxDataBindingViewDataBindingSafeUnboxParentalControlSaveButtonAndroidStringSettingsParentalControl
                    = unbox
                    ? saveButton.getResources().getString(R.string.settings_parental_control)
                    : saveButton.getResources().getString(R.string.settings_parental_control_set);
        }

        // update fields
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(userInput, inputText);
        }

        if ((dirtyFlags & 0x110L) != 0) {
            // The status text is shown in titleText2.
            TextViewBindingAdapter.setText(titleText2, statusText);
        }

        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, detailText);
        }

        if ((dirtyFlags & 0x102L) != 0) {
            // The title value goes into hintText, not into a view named after the title.
            TextViewBindingAdapter.setText(hintText, titleText);
        }

        // Listeners are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.saveButton.setOnClickListener(rootClickListener);
        }

        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.saveButton, androidxDataBindingViewDataBindingSafeUnboxParentalControlSaveButtonAndroidStringSettingsParentalControl);
        }

        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.label5, androidxDataBindingViewDataBindingSafeUnboxVersionName);
        }
    }

    @Override
    public final void onItemClick(int position, View clickedView) {
        boolean notifyAction;
        switch (position) {
            case 1: {
                // A click is ignored while the matching action is null.
                notifyAction = primaryAction != null;
                if (notifyAction) {
                    primaryAction.invoke();
                }
                break;
            }
            case 2: {
                notifyAction = secondaryAction != null;
                if (notifyAction) {
                    secondaryAction.invoke();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x100, which every view update's mask includes.
            this.dirtyFlags = 0x100L;
        }
        requestRebind();
    }

}
