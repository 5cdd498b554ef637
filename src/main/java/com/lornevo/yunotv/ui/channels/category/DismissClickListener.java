/*
 * Closes the category popup when the done button is clicked; the popup's dismiss listener then
 * commits the selection.
 */
package com.lornevo.yunotv.ui.channels.category;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final CategoryPopup owner;

    DismissClickListener(CategoryPopup categoryPopup) {
        this.owner = categoryPopup;
    }

    @Override
    public final void onClick(View view) {
        CategoryPopup.getWindow(this.owner).dismiss();
    }
}
