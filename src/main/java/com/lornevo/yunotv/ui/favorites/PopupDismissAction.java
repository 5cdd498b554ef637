/*
 * Wraps closing the FavoritesPopup window as a VoidAction that a binding can hold as a callback.
 */
package com.lornevo.yunotv.ui.favorites;

import com.lornevo.yunotv.ui.actions.VoidAction;

public final class PopupDismissAction implements VoidAction {
  final FavoritesPopup popup;

  PopupDismissAction(FavoritesPopup popup) {
    this.popup = popup;
  }

  @Override
  public void call() {
    FavoritesPopup.accessGetWindow(popup).dismiss();
  }

  @Override
  public void invoke() {
    VoidAction.DefaultImpls.invoke(this);
  }
}
