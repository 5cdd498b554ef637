/*
 * Shows aspect ratio choices in a focusable popup anchored to a view and reports the chosen ratio
 * to a callback.
 */
package com.lornevo.yunotv.vlc.aspectratio;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.vlc.PopupOffsets;
import com.lornevo.yunotv.vlc.aspect.AspectRatioControl;
import com.lornevo.yunotv.vlc.model.AspectRatio;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

/**
 * The content view, width and window are created lazily; creating the window reads the other two
 * and installs the list adapter.
 */
public final class AspectRatioPopup implements PopupOffsets, AspectRatioControl {

    /**
     * Property references for the three lazy properties, in the order list view, width, window,
     * matching the getters' indexes.
     */
    static final KProperty[] PROPERTIES;

    /**
     * Companion instance created once in the static initializer; it holds no state.
     */
    public static final AspectRatioPopup.Companion companion;

    /**
     * Inflated content view that holds the ratio list.
     */
    private final Lazy ratiosListViewDelegate;

    /**
     * Popup width in pixels from a dimension resource.
     */
    private final Lazy popupWidthDelegate;

    /**
     * Built on first access by PopupWindowFactory, which also installs the list adapter.
     */
    private final Lazy popupWindowDelegate;
    /**
     * Set to the current time whenever a row is selected or gains focus.
     */
    private long lastTouchTime;

    private final Context context;

    /**
     * The ratios handed to the adapter when the window is first created.
     */
    private final List<AspectRatio> aspectRatios;

    /**
     * Receives the ratio the user picks, forwarded through RatioSelectedHandler.
     */
    private final Function1<AspectRatio, Unit> onRatioSelected;

    static {
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl listViewProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AspectRatioPopup.class), "ratiosListView", "getRatiosListView()Landroid/view/View;");
        Reflection.property1(listViewProperty);
        properties[0] = listViewProperty;

        PropertyReference1Impl widthProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AspectRatioPopup.class), "popupWidth", "getPopupWidth()I");
        Reflection.property1(widthProperty);
        properties[1] = widthProperty;

        PropertyReference1Impl windowProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AspectRatioPopup.class), "popupWindow", "getPopupWindow()Landroid/widget/PopupWindow;");
        Reflection.property1(windowProperty);
        properties[2] = windowProperty;

        PROPERTIES = properties;
        companion = new AspectRatioPopup.Companion((DefaultConstructorMarker) null);
    }

    public AspectRatioPopup(Context context, List<? extends AspectRatio> aspectRatios,
                            Function1<? super AspectRatio, Unit> onRatioSelected) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(aspectRatios, "aspectRatios");

        this.context = context;
        this.aspectRatios = (List<AspectRatio>) aspectRatios;
        this.onRatioSelected = (Function1<AspectRatio, Unit>) onRatioSelected;
        // Lazy with no mode is synchronized, so each factory runs at most once even if first
        // accessed from two threads.
        this.ratiosListViewDelegate = kotlin.LazyKt.lazy((Function0) (new RatiosViewFactory(this)));
        this.popupWidthDelegate = kotlin.LazyKt.lazy((Function0) (new PopupWidthProvider(this)));
        this.popupWindowDelegate = kotlin.LazyKt.lazy((Function0) (new PopupWindowFactory(this)));
    }

    /**
     * These static accessors let the factory and handler classes in this package reach private
     * members.
     */
    public static final List getRatios(AspectRatioPopup popup) {
        return popup.aspectRatios;
    }

    public static final void updateRatiosOf(AspectRatioPopup popup, List ratios) {
        popup.updateRatios(ratios);
    }

    public static final Function1 getOnRatioSelected(AspectRatioPopup popup) {
        return popup.onRatioSelected;
    }

    public static final Context getContext(AspectRatioPopup popup) {
        return popup.context;
    }

    public static final int getPopupWidthOf(AspectRatioPopup popup) {
        return popup.getPopupWidth2();
    }

    public static final View getRatiosListViewOf(AspectRatioPopup popup) {
        return popup.getRatiosListView2();
    }

    public static final void markTouch(AspectRatioPopup popup) {
        popup.recordTouchTime();
    }

    private final void updateRatios(List<? extends AspectRatio> aspectRatios) {
        // An empty list leaves the RecyclerView without an adapter, so the popup shows no rows.
        if (!aspectRatios.isEmpty()) {
            View view = this.getRatiosListView2();
            Intrinsics.checkExpressionValueIsNotNull(view, "ratiosListView");
            RecyclerView list = (RecyclerView) view.findViewById(ViewIds.aspectRatioList);
            Intrinsics.checkExpressionValueIsNotNull(list, "list");
            // Clicks go to RatioSelectedHandler and focus gains to RatioTouchHandler, and both
            // update lastTouchTime.
            list.setAdapter((RecyclerView.Adapter) (new AspectRatioAdapter(aspectRatios,
                    (Function1) (new RatioSelectedHandler(this)), (Function1) (new RatioTouchHandler(this)))));
        }

    }

    /**
     * Reading this the first time inflates the layout; later reads return the same view.
     */
    private final View getRatiosListView2() {
        Lazy delegate = this.ratiosListViewDelegate;
        KProperty property = PROPERTIES[0];
        return (View) delegate.getValue();
    }

    private final int getPopupWidth2() {
        Lazy delegate = this.popupWidthDelegate;
        KProperty property = PROPERTIES[1];
        return ((Number) delegate.getValue()).intValue();
    }

    private final PopupWindow getPopupWindow2() {
        Lazy delegate = this.popupWindowDelegate;
        KProperty property = PROPERTIES[2];
        return (PopupWindow) delegate.getValue();
    }

    private final void recordTouchTime() {
        this.lastTouchTime = System.currentTimeMillis();
    }

    public Pair<Integer, Integer> computeOffset(View anchor, int popupWidth, int popupHeight) {
        Intrinsics.checkParameterIsNotNull(anchor, "anchor");
        return PopupOffsets.PopupLocator.calculateOffset((PopupOffsets) this, anchor, popupWidth, popupHeight);
    }

    /**
     * If the window was never built, this call builds it, and installs the adapter, before
     * dismissing.
     */
    public void hidePopup() {
        this.getPopupWindow2().dismiss();
    }

    public void show(View anchor) {
        Intrinsics.checkParameterIsNotNull(anchor, "anchor");
        // The check makes repeated calls while the popup is open do nothing.
        if (!this.getPopupWindow2().isShowing()) {
            // Measuring with 0, 0 (unspecified specs) gives the list its natural height to pass to
            // the offset calculation.
            this.getRatiosListView2().measure(0, 0);
            int popupWidth = this.getPopupWidth2();
            View listView = this.getRatiosListView2();
            Intrinsics.checkExpressionValueIsNotNull(listView, "ratiosListView");
            Pair<Integer, Integer> offset = this.computeOffset(anchor, popupWidth, listView.getMeasuredHeight());
            ((Number) offset.getFirst()).intValue();
            int yOff = ((Number) offset.getSecond()).intValue();
            // The x offset right-aligns popup and anchor: width 400 with a 100-wide anchor gives
            // -300, so both right edges meet.
            this.getPopupWindow2().showAsDropDown(anchor, -(this.getPopupWidth2() - anchor.getWidth()), yOff);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
