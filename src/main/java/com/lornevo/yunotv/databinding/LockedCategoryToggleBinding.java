/*
 * Binds one toggle button to a CheckableCategory. Each rebind shows the category name as the on,
 * off and current text and mirrors the checked state. A checked category also gets a lock icon on
 * the left and right padding taken from a dimension resource. setSelection sets bit 0x1 and
 * invalidateAll sets bit 0x2; either bit makes executeBindings recompute and apply every
 * attribute. A null selection or category yields null text, no icon and the unchecked state.
 */
package com.lornevo.yunotv.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.actions.CheckableCategory;
import com.lornevo.yunotv.vo.Category;

public class LockedCategoryToggleBinding extends CategoryToggleBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * No views are looked up by id: mapBindings fills both slots, the FrameLayout root and the
   * toggle button, from their tags.
   */
  private static final SparseIntArray viewsWithIds = null;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // views
  private final FrameLayout container;

  // system
  private long dirtyFlags = -1L;

  public LockedCategoryToggleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the FrameLayout root and 1 is the toggle button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }

  private LockedCategoryToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 ,(ToggleButton) bindings[1]);
    this.toggleButton.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setSelection(@Nullable CheckableCategory selection) {
    this.selection = selection;
    synchronized(this) {
      this.dirtyFlags |= 0x1L;
    }
    this.notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CheckableCategory selection = this.selection;
    Drawable toggleButtonAndroidDrawableLeft = null;
    String name = null;
    // Mask 0x3 covers the selection bit 0x1 and the full-invalidation bit 0x2, so both trigger a
    // full recompute. For example, flags of 0x1 give a mask of 0x1 and the block runs.
    long selectionMask = dirtyFlags & 0x3L;
    boolean selectionBoolean = false;
    float toggleButtonAndroidDrawableRightLegacyDimens = 0f;
    Category category = null;
    if (selectionMask != 0L) {
      // The values keep their false and null defaults when selection is null, giving an unchecked
      // button with no name.
      selectionBoolean = false;
      if (selection != null) {
        // read selection.isChecked()
        selectionBoolean = selection.isChecked();
        // read selection.getCategory()
        category = selection.getCategory();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(selectionBoolean) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
        }
      }

      // lock icon only for a checked category
      toggleButtonAndroidDrawableLeft = selectionBoolean ? ViewDataBinding.getDrawableFromResource(toggleButton, R.drawable.ic_lock_white_24dp) : null;
      // Checked buttons take their right padding from R.dimen.dimen_24dp and unchecked ones from
      // R.dimen.dimen_0dp.
      toggleButtonAndroidDrawableRightLegacyDimens = selectionBoolean ? toggleButton.getResources().getDimension(R.dimen.dimen_24dp) : toggleButton.getResources().getDimension(R.dimen.dimen_0dp);
      // read selection.getCategory().getName()
      if(category != null){
        name = category.getName();
      }
    }
    // All three texts carry the name, so the label shown is the name whether or not setChecked
    // flips the state.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setDrawableLeft(this.toggleButton, toggleButtonAndroidDrawableLeft);
      this.toggleButton.setTextOff(name);
      this.toggleButton.setTextOn(name);
      TextViewBindingAdapter.setText(this.toggleButton, name);
      CompoundButtonBindingAdapter.setChecked(this.toggleButton, selectionBoolean);
      ViewBindingAdapter.setPaddingRight(this.toggleButton, toggleButtonAndroidDrawableRightLegacyDimens);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 alone forces a full recompute, because mask 0x3 includes it.
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
