/*
 * Runs when the popup closes. It calls the caller's callback, clears the showing flag, then pushes
 * an immutable snapshot of the popup's local selection into the view model. This is where
 * selections are committed when dismiss-on-select is off, and the callback runs before that
 * update.
 */
package com.lornevo.yunotv.ui.channels.category;

import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final CategoryPopup owner;
    final kotlin.jvm.functions.Function0 onDismiss;

    PopupDismissListener(CategoryPopup categoryPopup, kotlin.jvm.functions.Function0 onDismiss) {
        this.owner = categoryPopup;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onDismiss() {
        kotlin.jvm.functions.Function0 callback = this.onDismiss;
        if (callback != null) {
            callback.invoke();
        }
        CategoryPopup.setShowing(this.owner, false);
        CategoryPopup.getViewModel(this.owner).setSelectedCategories(kotlin.collections.CollectionsKt.toList((Iterable) CategoryPopup.getSelectedCategories(this.owner)));
    }
}
