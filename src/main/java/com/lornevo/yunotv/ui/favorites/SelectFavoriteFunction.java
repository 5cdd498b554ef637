/*
 * Row-click function for the activity's adapter: it takes the clicked Favorite, has the activity
 * return it as the result and finish, and returns Unit as Function1 requires.
 */
package com.lornevo.yunotv.ui.favorites;

import com.lornevo.yunotv.vo.Favorite;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SelectFavoriteFunction extends Lambda implements Function1 {
    final FavoritesActivity activity;

    SelectFavoriteFunction(FavoritesActivity activity) {
        // Declares an arity of one argument to the Kotlin Lambda base class.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Favorite) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Favorite favorite) {
        FavoritesActivity.accessFinishWithFavorite(activity, favorite);
    }
}
