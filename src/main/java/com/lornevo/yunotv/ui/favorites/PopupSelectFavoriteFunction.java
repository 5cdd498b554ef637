/*
 * Row-click function for the popup: a Kotlin Function1 that takes a Favorite, passes it to the
 * popup's select step and returns Unit.
 */
package com.lornevo.yunotv.ui.favorites;

import com.lornevo.yunotv.vo.Favorite;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PopupSelectFavoriteFunction extends Lambda implements Function1 {
  final FavoritesPopup popup;

  PopupSelectFavoriteFunction(FavoritesPopup popup) {
    // Declares an arity of one argument to the Kotlin Lambda base class.
    super(1);
    this.popup = popup;
  }

  @Override
  public Object invoke(Object o) {
    invoke((Favorite) o);
    return Unit.INSTANCE;
  }

  public final void invoke(Favorite favorite) {
    FavoritesPopup.accessSelect(popup, favorite);
  }
}
