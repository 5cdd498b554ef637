/*
 * Shows one shared full-screen logout confirmation popup and reports the user's choice through a
 * callback. The PopupWindow is inflated on the first show, held in a static field and reused on
 * later calls, so it keeps the view inflated with the first context. Each show rebinds the yes and
 * cancel buttons to fresh listeners that carry the current callback, which receives true or false.
 * dismiss does nothing if no window exists yet.
 */
package com.lornevo.yunotv.ui.menu;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.trm.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutPopup {
    public static final LogoutPopup INSTANCE = new LogoutPopup();
    private static PopupWindow popupWindow;

    private LogoutPopup() {
    }

    private final PopupWindow createWindow(Context context) {
        if (popupWindow == null) {
            // A width and height of -1 are MATCH_PARENT, and setFocusable lets the popup take key
            // and touch focus.
            PopupWindow created = new PopupWindow(View.inflate(context, R.layout.dialog_logout, null), -1, -1);
            created.setFocusable(true);
            popupWindow = created;
        }

        PopupWindow window = popupWindow;
        if (window == null) {
            Intrinsics.throwUninitializedPropertyAccessException("window");
        }
        return window;
    }

    public final void dismiss() {
        PopupWindow window = popupWindow;
        if (window != null) {
            if (window == null) {
                Intrinsics.throwUninitializedPropertyAccessException("window");
            }
            window.dismiss();
        }

    }

    public final void show(View anchor, Function1<? super Boolean, Unit> onAction) {
        Intrinsics.checkParameterIsNotNull(anchor, "anchor");
        Intrinsics.checkParameterIsNotNull(onAction, "onAction");
        Context context = anchor.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "anchor.context");
        PopupWindow window = this.createWindow(context);
        View contentView = window.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "window.contentView");
        ((Button)contentView.findViewById(ViewIds.buttonLogoutYes)).setOnClickListener(new LogoutYesListener(onAction));
        View cancelContentView = window.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(cancelContentView, "window.contentView");
        ((Button)cancelContentView.findViewById(ViewIds.buttonLogoutCancel)).setOnClickListener(new LogoutCancelListener(onAction));
        // Gravity 17 is Gravity.CENTER with zero offsets; the anchor only supplies the window
        // token.
        window.showAtLocation(anchor, 17, 0, 0);
    }
}
