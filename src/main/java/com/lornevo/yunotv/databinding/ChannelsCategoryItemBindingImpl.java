/*
 * Shows a CheckableCategory as a toggle button whose label is the category name and whose checked
 * state mirrors the model. setViewModel marks bit 0x1 and invalidateAll marks 0x2. executeBindings
 * clears the flags under the lock and, when either bit is set, reads the model and writes the
 * label and checked state together.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.yunotv.ui.actions.CheckableCategory;
import com.lornevo.yunotv.vo.Category;

public class ChannelsCategoryItemBindingImpl extends ChannelsCategoryItemBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every bound view is located through its tag, with none looked up by id.
   */
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2, so
   * hasPendingBindings is true from the start.
   */
  private long mDirtyFlags = -1;

  public ChannelsCategoryItemBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ChannelsCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ToggleButton) bindings[1]
        );
    this.toggleButton.setTag(null);


    mboundView0 = (android.widget.FrameLayout) bindings[0];
    mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(@Nullable final CheckableCategory ViewModel) {
      this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setViewModel call made meanwhile is
        // picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCategoryName = null;
        boolean viewModelChecked = false;
        Category viewModelCategory = null;
        com.lornevo.yunotv.ui.actions.CheckableCategory viewModel = mViewModel;



        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the button gets a null label and is unchecked; a model whose
                // category is null also gives a null label.
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.isChecked();
                    // read viewModel.category
                    viewModelCategory = viewModel.getCategory();
                }


                if (viewModelCategory != null) {
                    // read viewModel.category.name
                    viewModelCategoryName = viewModelCategory.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The off text, on text and current text all get the same name, so toggling the button
            // changes its checked state but not its label.
            this.toggleButton.setTextOff(viewModelCategoryName);
            this.toggleButton.setTextOn(viewModelCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggleButton, viewModelCategoryName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButton, viewModelChecked);
        }
    }
}
