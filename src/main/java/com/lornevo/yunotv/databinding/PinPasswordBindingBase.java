/*
 * Abstract base for PIN password bindings. It holds the eight layout views as public final fields,
 * plus the accessMode and confirmAction variables that subclass setters store and that their
 * binding passes and click handling read.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.ui.actions.VoidAction;
import com.lornevo.yunotv.ui.settings.AccessMode;
import com.poovam.pinedittextfield.LinePinField;

public abstract class PinPasswordBindingBase extends ViewDataBinding {
  @NonNull
  public final LinePinField newPinField ;

  @NonNull
  public final LinePinField confirmPinField ;

  @NonNull
  public final LinePinField oldPinField ;

  @NonNull
  public final Group passwordGroup ;

  @NonNull
  public final Button confirmButton ;

  @NonNull
  public final TextView titleLabel ;

  @NonNull
  public final TextView newPasswordLabel ;

  @NonNull
  public final TextView oldPasswordLabel ;

  /**
   * Written only through the abstract setters below. A subclass reads them in its executeBindings
   * and, for confirmAction, when the confirm button is clicked.
   */
  protected AccessMode accessMode;
  protected VoidAction confirmAction;

  protected PinPasswordBindingBase(Object bindingComponent, View root, int localFieldCount,
                                      LinePinField newPinField, LinePinField confirmPinField, LinePinField oldPinField,
                                      Group passwordGroup, Button cancelButton, TextView titleLabel,
                                      TextView newPasswordLabel, TextView oldPasswordLabel) {
    super(bindingComponent, root, localFieldCount);
    this.newPinField = newPinField ;
    this.confirmPinField = confirmPinField ;
    this.oldPinField = oldPinField ;
    this.passwordGroup = passwordGroup ;
    // The button passed in the cancelButton position is exposed as confirmButton.
    this.confirmButton = cancelButton ;
    this.titleLabel = titleLabel ;
    this.newPasswordLabel = newPasswordLabel ;
    this.oldPasswordLabel = oldPasswordLabel ;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  public abstract void setAccessMode(@Nullable AccessMode accessMode) ;

  public abstract void setOnConfirmClick(@Nullable VoidAction voidAction) ;
}
