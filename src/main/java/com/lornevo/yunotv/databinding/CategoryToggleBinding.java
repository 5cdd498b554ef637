/*
 * Base for a layout made of one toggle button bound to a selectable category. Subclasses apply the
 * selection to the button, and getSelection returns whatever setSelection last stored.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.ui.actions.CheckableCategory;

public abstract class CategoryToggleBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ToggleButton toggleButton;

  protected CheckableCategory selection;

  protected CategoryToggleBinding(Object bindingComponent, View root, int localFieldCount, ToggleButton toggleButton) {
    super(bindingComponent, root, localFieldCount);
    this.toggleButton = toggleButton;
  }

  /**
   * Rejects every generic variable id, so the selection can only arrive through setSelection.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  public abstract void setSelection(CheckableCategory selection);

  public CheckableCategory getSelection() {
    return this.selection;
  }
}
