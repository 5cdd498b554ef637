/*
 * Runs when the popup window closes: it hands the id selected while the popup was open, if any, to
 * the popup's onSelect function, then marks the popup as no longer showing.
 */
package com.lornevo.yunotv.ui.favorites;

import android.widget.PopupWindow;

import kotlin.jvm.functions.Function1;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
  final FavoritesPopup popup;

  PopupDismissListener(FavoritesPopup popup) {
    this.popup = popup;
  }

  @Override
  public final void onDismiss() {
    String selectedId = FavoritesPopup.accessGetSelectedId(popup);
    // With no selection or no onSelect function, nothing is reported.
    if (selectedId != null) {
      Function1 onSelect = FavoritesPopup.accessGetOnSelect(popup);
      if (onSelect != null) {
        onSelect.invoke(selectedId);
      }
    }
    // Cleared after every dismissal, whether or not anything was selected.
    FavoritesPopup.accessSetShowing(popup, false);
  }
}
