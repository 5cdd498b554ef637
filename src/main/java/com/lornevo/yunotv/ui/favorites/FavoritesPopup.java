/*
 * Shows a full-screen popup listing the favorites of one media type and records which one the user
 * picks. The window, its data-bound layout, the view model and the recycler list are all built on
 * the first show call through ensureWindow; later calls reuse the same window. The favorites
 * LiveData is observed with the activity as lifecycle owner, and picking an item stores its id and
 * then dismisses the window. The static access methods let the popup's separate listener, observer
 * and callback classes read and change its private state.
 */
package com.lornevo.yunotv.ui.favorites;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.binding.BindingComponent;
import com.lornevo.yunotv.databinding.ListFragmentBinding;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.Favorite;
import com.lornevo.yunotv.vo.MediaType;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.TypeCastException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesPopup {
    private final MediaType mediaType;
    private final BindingComponent bindingComponent;
    private final MapViewModelFactory viewModelFactory;
    private final AppExecutors executors;
    private final FragmentActivity activity;

    /**
     * Set in createView, so it stays null until the window has been built by the first show call.
     */
    public ListFragmentBinding binding;
    private PopupWindow window;
    /**
     * This class never calls onSelect itself; it only stores it and returns it through
     * accessGetOnSelect.
     */
    private final Function1<String, Unit> onSelect;
    private FavoriteAdapter adapter;
    /**
     * Set to true by show; only accessSetShowing sets it back.
     */
    private boolean showing;
    /**
     * Written by onFavoriteSelected just before window.dismiss(), so it already holds the chosen
     * id while the dismissal is handled.
     */
    private String selectedId;


    public FavoritesPopup(FragmentActivity activity, MediaType type,
                          BindingComponent bindingComponent,
                          MapViewModelFactory viewModelFactory,
                          AppExecutors executors,
                          Function1<? super String, Unit> onSelect) {
        this.activity = activity;
        this.mediaType = type;
        this.bindingComponent = bindingComponent;
        this.viewModelFactory = viewModelFactory;
        this.executors = executors;
        // The cast only narrows the generic wildcard; erasure means no runtime check happens here.
        this.onSelect = (Function1<String, Unit>) onSelect;
    }

    /**
     * Null until initViewModel runs during the first ensureWindow call.
     */
    public FavoritesViewModel viewModel;

    private PopupWindow ensureWindow() {
        if (window == null) {
            // The last argument makes the popup focusable, so it takes key input while it is
            // shown.
            window = new PopupWindow(createView(), ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            window.setAnimationStyle(R.style.WindowAnimationTransition);
            // initViewModel must run after window is assigned, because setupRecyclerView reads
            // window.getContentView(); calling it first would fail on a null window.
            window.setOnDismissListener(new PopupDismissListener(this));
            initViewModel();
        }
        return window;
    }

    // Cell width and top spacing of the list items for the given media type
    private Pair<Integer, Integer> getItemSize(MediaType type) {
        // The extra pixels are added on top of the image dimension; for example, a 120px movie
        // image gives a 128px cell, while a 120px channel image gives 136px.
        int width = activity.getResources().getDimensionPixelSize(R.dimen.movies_movie_item_image_width) + 8;
        int topSpacing = activity.getResources().getDimensionPixelSize(R.dimen.movies_movie_item_top_spacing);
        // Channels replace both values; every other type keeps the movie dimensions.
        if (type == MediaType.CHANNEL) {
            width = activity.getResources().getDimensionPixelSize(R.dimen.channels_favorite_item_image_size) + 16;
            topSpacing = activity.getResources().getDimensionPixelSize(R.dimen.channels_favorite_item_space_top);
        }
        return TuplesKt.to(width, topSpacing);
    }

    private void setupRecyclerView() {
        View contentView = window.getContentView();
        RecyclerView view = (RecyclerView) contentView.findViewById(ViewIds.favoriteList);
        adapter = new FavoriteAdapter(mediaType, bindingComponent, executors, new PopupSelectFavoriteFunction(this));
        view.setAdapter(adapter);
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // The listener runs after the list has been laid out, and it receives both the
        // RecyclerView and this popup.
        viewTreeObserver.addOnGlobalLayoutListener(new PopupGridLayoutListener(view, this, view));
        // Because the activity is the lifecycle owner, the observer stays registered until the
        // activity is destroyed, not until the popup is dismissed.
        viewModel.getFavorites().observe(activity, new PopupFavoritesObserver(this));
    }

    private void initViewModel() {
        // The view model is scoped to the activity, so every popup in the same activity shares one
        // FavoritesViewModel, and setMediaType replaces the type for all of them.
        viewModel = ViewModelProviders
                .of(activity, viewModelFactory)
                .get(FavoritesViewModel.class);
        viewModel.setMediaType(mediaType);
        // Without a lifecycle owner, the LiveData bound in the layout would not push updates into
        // the views.
        binding.setLifecycleOwner(activity);
        binding.setFavoritesData(viewModel.getFavorites());
        setupRecyclerView();
    }

    private void onFavoriteSelected(Favorite favorite) {
        selectedId = favorite.getId();
        // Dismissing the window triggers the PopupDismissListener registered in ensureWindow.
        window.dismiss();
    }

    private View createView() {
        DataBindingComponent dataBindingComponent = bindingComponent;
        LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
        // The layout is inflated with no parent and is not attached, because its root becomes the
        // PopupWindow's content view.
        ViewDataBinding viewDataBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.favorites_activity, null, false, dataBindingComponent);
        // A null binding throws TypeCastException; the throw branches below keep Kotlin's non-null
        // guarantees for binding.
        if (viewDataBinding != null) {
            this.binding = (ListFragmentBinding)viewDataBinding;
            ListFragmentBinding binding = this.binding;
            if (binding != null)
            {
                // The layout's callback is given a PopupDismissAction.
                binding.setCallback(new PopupDismissAction(this));
                binding.setMediaType(this.mediaType);
                ListFragmentBinding binding2 = this.binding;
                if (binding2 != null)
                {
                    return binding2.getRoot();
                }
                else
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            else
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        else
        {
            throw new TypeCastException("null cannot be cast to non-null type com.lornevo.yunotv.databinding.ListFragmentBinding");
        }
    }

    public final void show(View anchor) {
        Intrinsics.checkParameterIsNotNull(anchor, "anchor");
        // The first call builds the window, binding and view model; later calls reuse them.
        PopupWindow window = ensureWindow();
        showing = true;
        // The popup is centred with zero offsets; the anchor view only supplies the window it is
        // shown over.
        window.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    // Accessors used by the popup's listener and callback classes
    public static final FavoriteAdapter accessGetAdapter(FavoritesPopup popup) {
        return popup.adapter;
    }

    public static final Pair<Integer, Integer> accessGetItemSize(FavoritesPopup popup, MediaType type) {
        return popup.getItemSize(type);
    }

    public static final void accessSelect(FavoritesPopup popup, Favorite favorite) {
        popup.onFavoriteSelected(favorite);
    }

    public static final void accessSetShowing(FavoritesPopup popup, boolean showing) {
        popup.showing = showing;
    }

    public static final Function1<String, Unit> accessGetOnSelect(FavoritesPopup popup) {
        return popup.onSelect;
    }

    public static final String accessGetSelectedId(FavoritesPopup popup) {
        return popup.selectedId;
    }

    public static final MediaType accessGetMediaType(FavoritesPopup popup) {
        return popup.mediaType;
    }

    public static final PopupWindow accessGetWindow(FavoritesPopup popup) {
        return popup.window;
    }
}
