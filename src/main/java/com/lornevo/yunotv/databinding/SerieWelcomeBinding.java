/*
 * Binds one series, its loaded detail and a welcome line to a layout. Series fields fill the
 * texts, the rating bar and the image; the series id is formatted into the welcome text; a Boolean
 * LiveData checks the favorite toggle; and a Resource LiveData feeds the included loading-state
 * binding. Every setter and LiveData observer ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, adds derived bits from the values it
 * reads, and writes only the affected views. Tapping the toggle reaches onItemClick, which passes
 * the current series to the click handler when one is set.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.binding.BindingAdapters;
import com.lornevo.yunotv.binding.ImageLoader;
import com.lornevo.yunotv.listeners.PositionClickListener;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.series.SeriesSelectionListener;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Season;
import com.lornevo.yunotv.vo.Series;
import com.lornevo.yunotv.vo.SeriesDetail;
import com.lornevo.yunotv.vo.Status;

import java.util.List;

public class SerieWelcomeBinding extends SeriesDetailBinding implements PositionClickListener.ItemClickCallback {
    /**
     * The included state_loading layout is inflated into the container at bindings slot 10, and
     * its binding is stored at slot 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no binding expressions, placed in slots 12 to 24 so the constructor still
     * receives them.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ResourceStatusBinding loadingState;
    private final View.OnClickListener favoriteClickListener;
    // Dirty bits: 1 detail, 2 favorite, 4 click handler, 8 series id, 0x10 series, 0x20 full rebind.
    private long mDirtyFlags = -1L;
    private final TextView welcomeText;

    public SerieWelcomeBinding(DataBindingComponent bindingComponent, View view) {
        // The 25 slots match the size given to sIncludes; the private constructor reads each index
        // by position.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private SerieWelcomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 reserves observed slot 0 for the detail LiveData and slot 1 for the favorite
        // LiveData. This layout supplies every superclass view, including the two LinearLayouts
        // and the RatingBar.
        super(bindingComponent, view, 2, (TextView) bindings[9], (LinearLayout) bindings[12], (LinearLayout) bindings[13], (ToggleButton) bindings[3], (Barrier) bindings[15], (TextView) bindings[7], (RecyclerView) bindings[24], (TextView) bindings[5], (ImageView) bindings[2], (TextView) bindings[17], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[19], (TextView) bindings[23], (LinearLayout) bindings[21], (ConstraintLayout) bindings[14], (TextView) bindings[4], (ConstraintLayout) bindings[0], (RatingBar) bindings[6], (FrameLayout) bindings[10], (TextView) bindings[22], (TextView) bindings[8], (View) bindings[18], (View) bindings[20]);
        // Construction fails when no binding component was supplied, because executeBindings reads
        // mBindingComponent.
        ensureBindingComponentIsNotNull(ImageLoader.class);
        this.castText.setTag(null);
        this.favoriteToggle.setTag(null);
        // The welcome TextView is the one view held only by this subclass; it is rewritten
        // whenever the series id changes.
        TextView textView = (TextView) bindings[1];
        this.welcomeText = textView;
        textView.setTag(null);
        ResourceStatusBinding resourceStatusBinding = (ResourceStatusBinding) bindings[11];
        this.loadingState = resourceStatusBinding;
        // Registers the included loading-state binding as a child of this binding.
        setContainedBinding(resourceStatusBinding);
        this.plotText.setTag(null);
        this.genreText.setTag(null);
        this.seriesImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.loadingContainer.setTag(null);
        this.castTitle.setTag(null);
        setRootTag(view);
        // One listener is created per binding and attached on a full rebind. onItemClick ignores
        // the id 1.
        this.favoriteClickListener = new PositionClickListener(this, 1);
        // Replaces the initial all-ones flags with the full-rebind bit, so the first pass writes
        // every view.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 1, the favorite LiveData. Only field id 0, a
     * whole-value change, sets bit 2; other ids return false.
     */
    private boolean onChangeLoading(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 0, the detail LiveData: a whole-value change sets bit 1, so the Resource is read again.
     */
    private boolean onChangeDetail(LiveData<Resource<SeriesDetail>> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onItemClick(int i, View view) {
        Series series = this.mSeries;
        SeriesSelectionListener seriesSelectionListener = this.mClickHandler;
        boolean z = seriesSelectionListener != null;
        if (z) {
            seriesSelectionListener.onSeriesSelected(series);
        }
    }

    @Override
    public void setFavoriteLiveData(LiveData<Boolean> liveData) {
        // Moves slot 1's observer to the new LiveData, releasing the previous one.
        updateLiveDataRegistration(1, liveData);
        this.mFavoriteLiveData = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding receives the same owner, so its LiveData observers share this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setClickHandler(SeriesSelectionListener seriesSelectionListener) {
        // No executeBindings mask contains bit 4, so a new handler changes no view; it is read
        // only when the toggle is tapped.
        this.mClickHandler = seriesSelectionListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setSeries(Series series) {
        // Bit 0x10 falls inside the 0x30 mask, so a new series refreshes the texts, rating, image
        // and cast visibility.
        this.mSeries = series;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setSeriesId(String str) {
        // Bit 8 falls inside the 0x28 mask, so a new id rewrites only the welcome text.
        this.mSeriesId = str;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the detail LiveData and slot 1 the favorite LiveData, as registered by their
        // setters.
        if (i == 0) {
            return onChangeDetail((LiveData) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeLoading((LiveData) obj, i2);
    }

    @Override
    public void setSeriesDetailLiveData(LiveData<Resource<SeriesDetail>> liveData) {
        updateLiveDataRegistration(0, liveData);
        this.mSeriesDetailLiveData = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear happen together under the lock, so changes arriving during
        // the view writes set bits for the following pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveData<Resource<SeriesDetail>> detailLiveData = this.mSeriesDetailLiveData;
        LiveData<Boolean> favoriteLiveData = this.mFavoriteLiveData;
        SeriesSelectionListener clickHandler = this.mClickHandler;
        String seriesId = this.mSeriesId;
        Series series = this.mSeries;
        // The Resource is read again only when the detail bit or the full-rebind bit is set.
        long detailDirty = dirtyFlags & 0x21L;
        Resource<SeriesDetail> resource;
        Resource<SeriesDetail> boundResource;
        boolean loaded;
        if (detailDirty != 0L) {
            if (detailLiveData != null) {
                resource = detailLiveData.getValue();
            } else {
                resource = null;
            }
            Status status;
            if (resource != null) {
                status = resource.getStatus();
                boundResource = resource;
            } else {
                status = null;
                boundResource = null;
            }
            // 0x200 marks a SUCCESS resource, and 0x100 marks any other status or a missing
            // resource; 0x200 enables the season read below.
            loaded = status == Status.SUCCESS;
            if (detailDirty != 0L) {
                if (loaded) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            resource = null;
            loaded = false;
            boundResource = null;
        }
        // safeUnbox maps a missing LiveData or a null value to false, leaving the toggle
        // unchecked.
        boolean favorite = (dirtyFlags & 0x22L) != 0L
                ? ViewDataBinding.safeUnbox(favoriteLiveData != null ? favoriteLiveData.getValue() : null) : false;
        // Formats the user_welcome string with the series id; this runs when the id bit or the
        // full-rebind bit is set.
        String welcome = (dirtyFlags & 0x28L) != 0L
                ? this.welcomeText.getResources().getString(R.string.user_welcome, seriesId) : null;
        long seriesDirty = dirtyFlags & 0x30L;
        String genre;
        boolean genreMissing;
        boolean hasCast;
        String imageUrl;
        String id;
        String plot;
        String cast;
        String name;
        float numericRating;
        if (seriesDirty != 0L) {
            // Without a series, every text becomes null and the rating 0.0, so the old values are
            // cleared from the views.
            if (series != null) {
                id = series.getId();
                plot = series.getPlot();
                genre = series.getGenre();
                cast = series.getCast();
                name = series.getName();
                numericRating = series.getNumericRating();
                imageUrl = series.getImageUrl();
            } else {
                imageUrl = null;
                id = null;
                plot = null;
                genre = null;
                cast = null;
                name = null;
                numericRating = 0.0F;
            }
            // 0x2000 or 0x1000 records whether the genre is null, and 0x800 or 0x400 records
            // whether a cast string exists.
            genreMissing = genre == null;
            hasCast = cast != null;
            if (seriesDirty != 0L) {
                dirtyFlags |= genreMissing ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (hasCast) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            id = null;
            cast = null;
            plot = null;
            imageUrl = null;
            genre = null;
            genreMissing = false;
            hasCast = false;
            name = null;
            numericRating = 0.0F;
        }
        SeriesDetail detail;
        List<Season> seasons;
        boolean seasonsMissing;
        // Seasons are read only after a SUCCESS. seasonsMissing is true when that resource has no
        // data or no season list.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (resource != null) {
                detail = resource.getData();
            } else {
                detail = null;
            }
            if (detail != null) {
                seasons = detail.getSeasons();
            } else {
                seasons = null;
            }
            seasonsMissing = seasons == null;
        } else {
            detail = null;
            seasons = null;
            seasonsMissing = false;
        }
        // Example: cast "" passes the null check but fails isEmpty, so castVisible ends false and
        // both cast views are hidden.
        boolean castNotEmpty = (dirtyFlags & 0x800L) != 0L && (cast != null ? !cast.isEmpty() : true);
        // A null genre is shown as the missing string resource.
        String displayedGenre = (dirtyFlags & 0x30L) != 0L
                ? genreMissing ? this.genreText.getResources().getString(R.string.missing) : genre : null;
        long statusDirty = dirtyFlags & 0x21L;
        if (statusDirty != 0L) {
            // Outside SUCCESS, seasons never count as missing. 0x80 then marks seasons missing
            // after success, and 0x40 covers every other case.
            if (!loaded) {
                seasonsMissing = false;
            }
            if (statusDirty != 0L) {
                if (seasonsMissing) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            seasonsMissing = false;
        }
        long castDirty = dirtyFlags & 0x30L;
        boolean castVisible;
        if (castDirty != 0L) {
            castVisible = !hasCast ? false : castNotEmpty;
        } else {
            castVisible = false;
        }
        boolean seasonsEmpty;
        // The data is read again under 0x40 even for a non-SUCCESS resource, so an empty list
        // carried by a resource that is still loading also yields true.
        if ((dirtyFlags & 0x40L) != 0L) {
            if (resource != null) {
                detail = resource.getData();
            }
            if (detail != null) {
                seasons = detail.getSeasons();
            }
            if (seasons != null) {
                seasonsEmpty = seasons.isEmpty();
            } else {
                seasonsEmpty = false;
            }
        } else {
            seasonsEmpty = false;
        }
        // seasonsEmpty becomes the final empty-state flag. It is true for a SUCCESS resource
        // without a season list and for any empty list, and false otherwise or when neither 0x21
        // bit is set.
        long emptyDirty = dirtyFlags & 0x21L;
        if (emptyDirty != 0L) {
            if (seasonsMissing) {
                seasonsEmpty = true;
            }
        } else {
            seasonsEmpty = false;
        }
        // All series-derived views are written together under the 0x30 mask.
        if (castDirty != 0L) {
            TextViewBindingAdapter.setText(this.castText, cast);
            BindingAdapters.setVisible(this.castText, castVisible);
            TextViewBindingAdapter.setText(this.plotText, plot);
            TextViewBindingAdapter.setText(this.genreText, displayedGenre);
            ImageLoader imageLoader = this.mBindingComponent.a();
            ImageView imageView = this.seriesImage;
            imageLoader.loadImage(imageView, imageUrl, null, ViewDataBinding.getDrawableFromResource(imageView, R.drawable.movie_placeholder));
            TextViewBindingAdapter.setText(this.nameText, name);
            RatingBarBindingAdapter.setRating(this.ratingBar, numericRating);
            BindingAdapters.setVisible(this.castTitle, castVisible);
            // setTransitionName was added in API 21, so older devices skip it; the series id names
            // the image's transition.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.seriesImage.setTransitionName(id);
            }
        }
        // The checked state changes on the favorite bit or on a full rebind.
        if ((dirtyFlags & 0x22L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.favoriteToggle, favorite);
        }
        // The listener is fixed, so it is set only on a full rebind.
        if ((0x20L & dirtyFlags) != 0L) {
            this.favoriteToggle.setOnClickListener(this.favoriteClickListener);
        }
        // The welcome text is written only when the id bit or the full-rebind bit is set, using
        // the string built above.
        if ((dirtyFlags & 0x28L) != 0L) {
            TextViewBindingAdapter.setText(this.welcomeText, welcome);
        }
        // The included binding receives the empty flag and the Resource, which is null when there
        // is no detail LiveData or no value yet.
        if (emptyDirty != 0L) {
            this.loadingState.setEnabled(Boolean.valueOf(seasonsEmpty));
            this.loadingState.setResource(boundResource);
        }
        // Flushes the included binding's pending updates in the same pass.
        ViewDataBinding.executeBindingsOn(this.loadingState);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending bits here or in the included binding both count.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.loadingState.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, because every mask tested in executeBindings includes it.
            this.mDirtyFlags = 32;
        }
        this.loadingState.invalidateAll();
        requestRebind();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(25);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(10, new String[]{"state_loading"}, new int[]{11}, new int[]{R.layout.state_loading});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll1, 12);
        sViewsWithIds.put(R.id.ll2, 13);
        sViewsWithIds.put(R.id.serieMetricGroup, 14);
        sViewsWithIds.put(R.id.metricsBarrier, 15);
        sViewsWithIds.put(R.id.serieMetric1Group, 16);
        sViewsWithIds.put(R.id.serieMetric1, 17);
        sViewsWithIds.put(R.id.verticalL1, 18);
        sViewsWithIds.put(R.id.serieMetric2Group, 19);
        sViewsWithIds.put(R.id.verticalL2, 20);
        sViewsWithIds.put(R.id.serieMetric3Group, 21);
        sViewsWithIds.put(R.id.text1, 22);
        sViewsWithIds.put(R.id.serieMetric3, 23);
        // The last slot, 24, is the season RecyclerView, which is passed to the superclass as a
        // plain view reference.
        sViewsWithIds.put(R.id.seasonList, 24);
    }
}
