/*
 * Shows a category picker as a popup window over an anchor view and keeps a working list of
 * selected categories for the channels view model. The first show inflates the window, builds the
 * adapter with SelectionHandler as its callback, subscribes CategoriesObserver to the view model's
 * categories and hands grid setup to GridLayoutListener. Checks flow from row listeners through
 * SelectionHandler into applySelection. That method edits the working list and, in
 * dismiss-on-select mode, pushes it at once and may close the window; otherwise
 * PopupDismissListener pushes it on close. getWindow and getCategoryAdapter throw until show has
 * run once.
 */
package com.lornevo.yunotv.ui.channels.category;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.binding.BindingComponent;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.channels.ChannelsViewModel;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.Category;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CategoryPopup {
    private final FragmentActivity activity;
    private final AppExecutors appExecutors;
    private CategoryAdapter categoryAdapter;
    private final BindingComponent bindingComponent;
    private final boolean dismissOnSelect;
    /**
     * Working copy of the chosen categories, seeded from the view model at construction and
     * written back either on each change or when the window closes.
     */
    private final List<Category> selectedCategories;
    private final boolean showFavorites;
    private boolean showing;
    private final ChannelsViewModel viewModel;
    private PopupWindow window;

    public CategoryPopup(FragmentActivity activity, AppExecutors appExecutors, ChannelsViewModel channelsViewModel, boolean dismissOnSelect, BindingComponent bindingComponent) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(appExecutors, "appExecutors");
        Intrinsics.checkParameterIsNotNull(channelsViewModel, "viewModel");
        Intrinsics.checkParameterIsNotNull(bindingComponent, "bindingComponent");
        this.activity = activity;
        this.appExecutors = appExecutors;
        this.viewModel = channelsViewModel;
        this.dismissOnSelect = dismissOnSelect;
        this.bindingComponent = bindingComponent;
        this.selectedCategories = new ArrayList<>();
        // Compares two equal literals, so this flag is always true.
        this.showFavorites = Intrinsics.areEqual("category", (Object) "category");
        this.selectedCategories.addAll(this.viewModel.getSelectedCategories());
    }

    /**
     * These static accessors let the listener classes in this package reach private state.
     */
    public static final List getSelectedCategories(CategoryPopup categoryPopup) {
        return categoryPopup.selectedCategories;
    }

    public static final void updateSelection(CategoryPopup categoryPopup, Category category, boolean selected, boolean dismiss) {
        categoryPopup.applySelection(category, selected, dismiss);
    }

    public static final void setShowing(CategoryPopup categoryPopup, boolean showing) {
        categoryPopup.showing = showing;
    }

    /**
     * Throws UninitializedPropertyAccessException until setupContent has run, which happens on the
     * first show.
     */
    public static final CategoryAdapter getCategoryAdapter(CategoryPopup categoryPopup) {
        CategoryAdapter categoryAdapter = categoryPopup.categoryAdapter;
        if (categoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
            throw null;
        }
        return categoryAdapter;
    }

    public static final boolean isFavoritesShown(CategoryPopup categoryPopup) {
        return categoryPopup.showFavorites;
    }

    public static final ChannelsViewModel getViewModel(CategoryPopup categoryPopup) {
        return categoryPopup.viewModel;
    }

    public static final PopupWindow getWindow(CategoryPopup categoryPopup) {
        PopupWindow popupWindow = categoryPopup.window;
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("window");
            throw null;
        }
        return popupWindow;
    }

    public final void show(View anchor, Function0<Unit> onDismiss) {
        Intrinsics.checkParameterIsNotNull(anchor, "anchor");
        Context context = anchor.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "anchor.context");
        PopupWindow popupWindow = ensureWindow(context);
        // The dismiss listener is replaced on every show, so only the latest onDismiss callback
        // runs.
        popupWindow.setOnDismissListener(new PopupDismissListener(this, onDismiss));
        this.showing = true;
        popupWindow.showAtLocation(anchor, 17, 0, 0);
    }

    private final PopupWindow ensureWindow(Context context) {
        // The window, adapter, observer and layout listener are created only on the first call.
        // Later shows reuse them, so the categories observer is registered once.
        if (this.window == null) {
            PopupWindow popupWindow = new PopupWindow(View.inflate(context, R.layout.channels_category_list, null), -1, -1, true);
            popupWindow.setAnimationStyle(R.style.WindowAnimationTransition);
            this.window = popupWindow;
            setupContent();
        }
        PopupWindow popupWindow2 = this.window;
        if (popupWindow2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("window");
            throw null;
        }
        return popupWindow2;
    }

    private final void setupContent() {
        PopupWindow popupWindow = this.window;
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("window");
            throw null;
        }
        View contentView = popupWindow.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "window.contentView");
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(ViewIds.categoryList);
        popupWindow = this.window;
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("window");
            throw null;
        }
        contentView = popupWindow.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "window.contentView");
        Button button = (Button) contentView.findViewById(ViewIds.doneButton);
        // The adapter is seeded from the view model's current selection, not from the local
        // working copy.
        this.categoryAdapter = new CategoryAdapter(this.bindingComponent, this.viewModel.getSelectedCategories(), this.dismissOnSelect, this.appExecutors, new SelectionHandler(this));
        // The observer is tied to the activity's lifecycle, so it stops receiving updates once the
        // activity is destroyed.
        this.viewModel.getCategories().observe(this.activity, new CategoriesObserver(this));
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "list");
        CategoryAdapter categoryAdapter = this.categoryAdapter;
        if (categoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
            throw null;
        }
        recyclerView.setAdapter(categoryAdapter);
        // Layout manager and spacing wait until the list has been measured.
        observeLayout(recyclerView);
        // The done button closes the window, which fires the dismiss listener that commits the
        // selection.
        button.setOnClickListener(new DismissClickListener(this));
    }

    private final void observeLayout(RecyclerView recyclerView) {
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new GridLayoutListener(recyclerView, this));
    }

    private final void applySelection(Category category, boolean selected, boolean dismiss) {
        // Selecting a category already chosen returns early without pushing or dismissing.
        // Removing one that is absent changes nothing but still continues below.
        if (selected && this.selectedCategories.contains(category)) {
            return;
        }
        if (selected) {
            this.selectedCategories.add(category);
        } else {
            this.selectedCategories.remove(category);
        }
        // Only in dismiss-on-select mode is the view model updated at once, with an immutable
        // snapshot. Otherwise changes stay local until the window closes.
        if (this.dismissOnSelect) {
            this.viewModel.setSelectedCategories(CollectionsKt.toList((Iterable) this.selectedCategories));
            if (dismiss) {
                PopupWindow popupWindow = this.window;
                if (popupWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("window");
                    throw null;
                }
                popupWindow.dismiss();
            }
        }
    }
}
