/*
 * Binds the favorites list screen. Setters and LiveData observers mark bits in one pending-change
 * mask, and executeBindings later copies and clears that mask and updates only the views whose
 * inputs changed. The media type chooses the header title and the button background. The favorites
 * LiveData feeds the included loading-state binding with the current Resource and an enabled flag
 * that is true when there is no data list or the list is empty. Button clicks come back through
 * onItemClick to the VoidAction callback. Invalidation, lifecycle owner and pending-binding checks
 * are passed on to the included binding so it stays in step.
 */
package com.lornevo.yunotv.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.listeners.PositionClickListener;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.actions.VoidAction;
import com.lornevo.yunotv.vo.Favorite;
import com.lornevo.yunotv.vo.MediaType;
import com.lornevo.yunotv.vo.Resource;

import java.util.List;

public class FavoriteListBinding extends ListFragmentBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Five binding slots in total. The state_loading layout is included under the root (slot 0),
     * and its binding is stored in slot 3, which the constructor casts to ResourceStatusBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[] {"state_loading"},
                new int[] {3},
                new int[] {R.layout.state_loading});
        sViewsWithIds = new SparseIntArray();
        // The list view has an id but no binding expression, so it is only captured, in slot 4, to
        // be passed on as the RecyclerView.
        sViewsWithIds.put(R.id.favoriteList, 4);
    }

    /**
     * Pending-change bits: 0x1 favorites LiveData, 0x2 included status binding, 0x4 media type,
     * 0x8 callback, 0x10 full rebind. executeBindings sets higher bits only in its local copy, to
     * record which branch it chose. The all-ones start is replaced by 0x10 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener favoriteClickListener;

    public FavoriteListBinding(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FavoriteListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: id 0 is the favorites LiveData and id 1 the included status
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ImageButton) bindings[1]
                , (RecyclerView) bindings[4]
                , (ResourceStatusBinding) bindings[3]
                , (TextView) bindings[2]
        );
        // Clearing the tags removes the layout markers that mapBindings read to locate these bound
        // views.
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Built with this binding as its callback and source id 1; onItemClick ignores the id
        // because this is the only click source.
        favoriteClickListener = new PositionClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings sets all views and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x10 is part of every mask tested in
                // executeBindings (0x11, 0x14, 0x10), so this bit alone forces a full recompute.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too; otherwise its views would keep old values after
        // a full rebind.
        resourceStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the included binding counts as pending here, since executeBindings
        // finishes by running it.
        if (resourceStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFavoritesData(@Nullable LiveData<Resource<List<Favorite>>> FavoritesData) {
        // Registers the LiveData under local field 0, so each new value reaches onFieldChange and
        // sets bit 0x1.
        updateLiveDataRegistration(0, FavoritesData);
        this.favoritesData = FavoritesData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change by the generated property id for this variable.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes its own LiveData under the same lifecycle as
        // this one.
        resourceStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setCallback(@Nullable VoidAction callback) {
        // Only bit 0x8 is set, and no mask tested in executeBindings contains it. The callback is
        // read in onItemClick when a click arrives, so a new callback applies to the next click.
        this.callback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setMediaType(@Nullable MediaType mediaType) {
        this.mediaType = mediaType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Accepts no variable by id and always reports false, so these variables can be set only
     * through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given at registration. The unchecked cast relies on
                // slot 0 only ever holding the favorites LiveData.
                return onChangeFavoritesData((LiveData<Resource<List<Favorite>>>) object, fieldId);
            case 1 :
                return onChangeResourceStatus((ResourceStatusBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFavoritesData(LiveData<Resource<List<Favorite>>> FavoritesData, int fieldId) {
        // Field id 0 is a whole-value change. Only that marks the data dirty and returns true,
        // which asks the binding to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResourceStatus(ResourceStatusBinding ResourceStatus, int fieldId) {
        // Sets bit 0x2, which no mask in executeBindings includes. The included binding is still
        // refreshed by the executeBindingsOn call at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so changes made while this pass runs set
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Resource<List<Favorite>>> favoritesData = this.favoritesData;
        MediaType mediaType = this.mediaType;
        VoidAction callback = this.callback;
        String titleAndroidStringSeriesTitleAndroidStringMoviesTitle = null;
        Drawable buttonAndroidDrawableChannelsToolbarOptionSelectorButtonAndroidDrawableSeriesToolbarOptionSelectorButtonAndroidDrawableMoviesToolbarOptionSelector = null;
        boolean mediaTypeChannel = false;
        Resource<List<Favorite>> favoriteListFavoritesList = null;
        List<Favorite> favoriteListFavoritesListData = null;
        boolean favoriteListFavoritesListDataEmpty = false;
        String titleAndroidStringChannelsFavoriteMarked_text = null;
        boolean draggingEmptyViewEnableFavoriteListFavoritesListDataEmptyMediaTypeChannel = false;
        boolean mediaTypeMovie = false;

        if ((dirtyFlags & 0x11L) != 0) {
                if (favoritesData != null) {
                    // read favoritesData.value
                    favoriteListFavoritesList = favoritesData.getValue();
                }

                if (favoriteListFavoritesList != null) {
                    // read favoritesData.value.data
                    favoriteListFavoritesListData = favoriteListFavoritesList.getData();
                }

            // A null data list counts as empty here. Bit 0x40 records the null case, and 0x20 the
            // non-null case, whose list size is checked below.
            favoriteListFavoritesListDataEmpty = (favoriteListFavoritesListData == null);
            if ((dirtyFlags & 0x11L) != 0) {
                if (favoriteListFavoritesListDataEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
            // Assigned outside the branch, so it is false when the data was not dirty. It is only
            // consumed inside the 0x11 branch at the end.
            draggingEmptyViewEnableFavoriteListFavoritesListDataEmptyMediaTypeChannel = favoriteListFavoritesListDataEmpty;
        // The enum is compared by reference, so a null media type is simply not CHANNEL. Channel
        // sets bits 0x400 and 0x4000; any other value sets 0x200 and 0x2000, which gate the
        // movie-versus-series choices below.
        if ((dirtyFlags & 0x14L) != 0) {

                // read mediaType == MediaType.CHANNEL
                mediaTypeChannel = (mediaType) == (MediaType.CHANNEL);
            if((dirtyFlags & 0x14L) != 0) {
                if(mediaTypeChannel) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Example: an empty list gives true, a list of three favorites gives false, and a null
            // list keeps the true set above.
            if(favoriteListFavoritesListData != null) {
                // read favoritesData.value.data.size() == 0
                    favoriteListFavoritesListDataEmpty = (favoriteListFavoritesListData.size()) == (0);
            }

                draggingEmptyViewEnableFavoriteListFavoritesListDataEmptyMediaTypeChannel = favoriteListFavoritesListDataEmpty;
        }
        if ((dirtyFlags & 0x2200L) != 0) {
                // read mediaType == MediaType.MOVIE
                mediaTypeMovie = (mediaType) == (MediaType.MOVIE);
            if((dirtyFlags & 0x2000L) != 0) {
                if(mediaTypeMovie) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(mediaTypeMovie) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Non-channel title: MOVIE gives the movies favorites string, and any other value,
            // null included, gives the series favorites string.
            if ((dirtyFlags & 0x2000L) != 0) {
                if(mediaTypeMovie) {
                        // read title.getResources().getString(R.string.movies_favorites)
                        titleAndroidStringSeriesTitleAndroidStringMoviesTitle = title.getResources().getString(R.string.movies_favorites);
                }
                else {
                        // read title.getResources().getString(R.string.series_favorites)
                        titleAndroidStringSeriesTitleAndroidStringMoviesTitle = title.getResources().getString(R.string.series_favorites);
                }
            }

            // The same split applies to the button background: the movies selector for MOVIE, the
            // series selector otherwise.
            if ((dirtyFlags & 0x200L) != 0) {
                if(mediaTypeMovie) {
                        // read getDrawableFromResource(button, R.drawable.movies_toolbar_option_selector)
                        buttonAndroidDrawableChannelsToolbarOptionSelectorButtonAndroidDrawableSeriesToolbarOptionSelectorButtonAndroidDrawableMoviesToolbarOptionSelector = getDrawableFromResource(button, R.drawable.movies_toolbar_option_selector);
                }
                else {
                        // read getDrawableFromResource(button, R.drawable.series_toolbar_option_selector)
                        buttonAndroidDrawableChannelsToolbarOptionSelectorButtonAndroidDrawableSeriesToolbarOptionSelectorButtonAndroidDrawableMoviesToolbarOptionSelector = getDrawableFromResource(button, R.drawable.series_toolbar_option_selector);
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // For CHANNEL the non-channel branch above did not run, so the drawable is set only
            // here.
            if (mediaTypeChannel) {
                    // read getDrawableFromResource(button, R.drawable.channels_toolbar_option_selector)
                buttonAndroidDrawableChannelsToolbarOptionSelectorButtonAndroidDrawableSeriesToolbarOptionSelectorButtonAndroidDrawableMoviesToolbarOptionSelector = getDrawableFromResource(button, R.drawable.channels_toolbar_option_selector);
            }
        }
        // Final title: CHANNEL uses the channels favorite-marked text, otherwise the movie or
        // series title chosen above. Example: a null media type ends with the series title and the
        // series selector.
        if ((dirtyFlags & 0x14L) != 0) {
            if(mediaTypeChannel) {
                    // read title.getResources().getString(R.string.channels_favorite_marked_text)
                    titleAndroidStringChannelsFavoriteMarked_text = title.getResources().getString(R.string.channels_favorite_marked_text);
            }
            else {
                    titleAndroidStringChannelsFavoriteMarked_text = titleAndroidStringSeriesTitleAndroidStringMoviesTitle;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.button.setOnClickListener(favoriteClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, buttonAndroidDrawableChannelsToolbarOptionSelectorButtonAndroidDrawableSeriesToolbarOptionSelectorButtonAndroidDrawableMoviesToolbarOptionSelector);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleAndroidStringChannelsFavoriteMarked_text);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The included binding receives the Resource itself, possibly null, plus the empty
            // flag boxed as a Boolean.
            this.resourceStatus.setResource(favoriteListFavoritesList);
            this.resourceStatus.setEnabled(Boolean.valueOf(draggingEmptyViewEnableFavoriteListFavoritesListDataEmptyMediaTypeChannel));
        }
        // Runs the included binding's pending updates now, so both refresh in the same pass.
        executeBindingsOn(resourceStatus);
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // callback != null
        boolean favoriteListCallbackJavaLangObjectNull = false;
        // callback
        VoidAction callback = this.callback;

        // The field is copied to a local first, so the null check and the call see the same
        // callback even if setCallback runs meanwhile.
        favoriteListCallbackJavaLangObjectNull = (callback) != (null);
        if (favoriteListCallbackJavaLangObjectNull) {
            callback.call();
        }
    }

}
