/*
 * Binds one series and its loaded detail to a detail layout. Series fields fill the text views,
 * the rating bar and the image; a Boolean LiveData drives the favorite toggle; and a Resource
 * LiveData feeds the included loading-state binding. Setters and LiveData observers only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock, derives extra bits from the values it reads, and writes only the views whose inputs
 * changed. A tap on the favorite toggle reaches onItemClick, which hands the current series to the
 * click handler when one is set.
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

public class SerieDetailBinding extends SeriesDetailBinding implements PositionClickListener.ItemClickCallback {
    /**
     * The included state_loading layout is inflated into the container at bindings slot 9, and its
     * binding is stored at slot 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to slots 11 to 21 so that mapBindings
     * still collects them for the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RatingBar seriesRating;
    private final ResourceStatusBinding loadingState;
    private final View.OnClickListener favoriteClickListener;
    // Dirty bits: 1 detail, 2 favorite, 4 click handler, 8 series id, 0x10 series, 0x20 full rebind.
    private long mDirtyFlags = -1L;

    public SerieDetailBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree once and returns 22 slots, indexed the way the
        // private constructor reads them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private SerieDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for the detail LiveData and 1 for the
        // favorite LiveData. This layout maps no views for the superclass RatingBar slot or the
        // two LinearLayout slots, so they get null, and its rating bar is kept only in
        // seriesRating.
        super(bindingComponent, view, 2, (TextView) bindings[8], null, null, (ToggleButton) bindings[2], (Barrier) bindings[12], (TextView) bindings[6], (RecyclerView) bindings[21], (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[14], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[16], (TextView) bindings[20], (LinearLayout) bindings[18], (ConstraintLayout) bindings[11], (TextView) bindings[3], (ConstraintLayout) bindings[0], null, (FrameLayout) bindings[9], (TextView) bindings[19], (TextView) bindings[7], (View) bindings[15], (View) bindings[17]);
        // Construction fails when no binding component was supplied, because executeBindings reads
        // mBindingComponent.
        ensureBindingComponentIsNotNull(ImageLoader.class);
        // Clears the binding tags the layout placed on views, now that they have been mapped into
        // fields.
        this.castText.setTag(null);
        this.favoriteToggle.setTag(null);
        RatingBar ratingBar = (RatingBar) bindings[5];
        this.seriesRating = ratingBar;
        ratingBar.setTag(null);
        ResourceStatusBinding resourceStatusBinding = (ResourceStatusBinding) bindings[10];
        this.loadingState = resourceStatusBinding;
        // Registers the included loading-state binding as a child of this binding.
        setContainedBinding(resourceStatusBinding);
        this.plotText.setTag(null);
        this.genreText.setTag(null);
        this.seriesImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);
        this.loadingContainer.setTag(null);
        this.castTitle.setTag(null);
        setRootTag(view);
        // A single listener is built here and attached to the toggle on a full rebind. onItemClick
        // does not read the id 1 that is passed with it.
        this.favoriteClickListener = new PositionClickListener(this, 1);
        // Replaces the initial all-ones flags with only the full-rebind bit, so the first pass
        // binds every view.
        invalidateAll();
    }

    /**
     * Called through onFieldChange for observed slot 1, the favorite LiveData. Only field id 0, a
     * whole-value change, sets bit 2; any other id returns false and nothing is rebound.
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
     * Uses the same pattern for slot 0, the detail LiveData: a whole-value change sets bit 1, so
     * the next pass reads the Resource again.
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
        // Moves slot 1's observer to the new LiveData, dropping the old registration, before
        // storing the field.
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
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setClickHandler(SeriesSelectionListener seriesSelectionListener) {
        // Bit 4 is in no mask that executeBindings tests, so a new handler rebinds no view;
        // onItemClick reads the field when the toggle is tapped.
        this.mClickHandler = seriesSelectionListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setSeries(Series series) {
        // Bit 0x10 is inside the 0x30 mask, so a new series refreshes every series-derived view on
        // the next pass.
        this.mSeries = series;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setSeriesId(String str) {
        this.mSeriesId = str;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 is the detail LiveData
        // and 1 is the favorite LiveData.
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
        // The flags are snapshotted and cleared under the lock. A change that arrives while views
        // are being written then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveData<Resource<SeriesDetail>> detailLiveData = this.mSeriesDetailLiveData;
        LiveData<Boolean> favoriteLiveData = this.mFavoriteLiveData;
        SeriesSelectionListener clickHandler = this.mClickHandler;
        Series series = this.mSeries;
        boolean showEmpty = false;
        // 0x21 is the detail bit plus the full-rebind bit; the Resource is read again only when
        // one of them is set.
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
            // Bit 0x200 marks a SUCCESS resource, and 0x100 marks any other status or no resource.
            // 0x200 lets the block below read the seasons.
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
        // safeUnbox turns a missing LiveData or a null value into false, so the toggle stays
        // unchecked until a value arrives.
        boolean favorite = (dirtyFlags & 0x22L) != 0L
                ? ViewDataBinding.safeUnbox(favoriteLiveData != null ? favoriteLiveData.getValue() : null) : false;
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
            // A null series sets every text to null and the rating to 0.0, which clears the views
            // instead of leaving the old values.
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
            // 0x2000 or 0x1000 records whether the genre is missing, and 0x800 or 0x400 records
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
            plot = null;
            cast = null;
            id = null;
            genre = null;
            genreMissing = false;
            hasCast = false;
            name = null;
            numericRating = 0.0F;
            imageUrl = null;
        }
        SeriesDetail detail;
        List<Season> seasons;
        boolean seasonsMissing;
        // Seasons are read only for a SUCCESS resource. seasonsMissing is true when that resource
        // has no data or no season list.
        if ((0x200L & dirtyFlags) != 0L) {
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
        // True only for a non-null, non-empty cast. For example, cast "" gives hasCast true but
        // castNotEmpty false, so both cast views are hidden.
        boolean castNotEmpty = (dirtyFlags & 0x800L) != 0L && (cast != null ? !cast.isEmpty() : true);
        // A null genre shows the missing string resource instead of a blank field.
        String displayedGenre = (dirtyFlags & 0x30L) != 0L
                ? genreMissing ? this.genreText.getResources().getString(R.string.missing) : genre : null;
        long statusDirty = dirtyFlags & 0x21L;
        if (statusDirty != 0L) {
            // A resource that has not succeeded never counts as missing its seasons. 0x80 then
            // means seasons are missing after success, and 0x40 covers every other case.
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
        // Under 0x40 the data is read again even for a non-SUCCESS resource, so a resource that is
        // still loading but already carries an empty list also gives seasonsEmpty true.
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
        long emptyDirty = 0x21L & dirtyFlags;
        if (emptyDirty != 0L) {
            // Example: SUCCESS with null seasons gives true through seasonsMissing, SUCCESS with
            // two seasons gives false, and any status with an empty list gives true.
            showEmpty = seasonsMissing ? true : seasonsEmpty;
        }
        // Every view that depends on the series is written together under the 0x30 mask.
        if (castDirty != 0L) {
            TextViewBindingAdapter.setText(this.castText, cast);
            BindingAdapters.setVisible(this.castText, castVisible);
            RatingBarBindingAdapter.setRating(this.seriesRating, numericRating);
            TextViewBindingAdapter.setText(this.plotText, plot);
            TextViewBindingAdapter.setText(this.genreText, displayedGenre);
            ImageLoader imageLoader = this.mBindingComponent.a();
            ImageView imageView = this.seriesImage;
            imageLoader.loadImage(imageView, imageUrl, null, ViewDataBinding.getDrawableFromResource(imageView, R.drawable.movie_placeholder));
            TextViewBindingAdapter.setText(this.nameText, name);
            BindingAdapters.setVisible(this.castTitle, castVisible);
            // setTransitionName exists only from API 21, so older devices skip it; the series id
            // becomes the image's transition name.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.seriesImage.setTransitionName(id);
            }
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.favoriteToggle, favorite);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.favoriteToggle.setOnClickListener(this.favoriteClickListener);
        }
        // The included binding receives the empty flag and the raw Resource, which is null when
        // there is no detail LiveData or no value yet.
        if (emptyDirty != 0L) {
            this.loadingState.setEnabled(Boolean.valueOf(showEmpty));
            this.loadingState.setResource(boundResource);
        }
        // Runs the included binding's pending updates within this same pass.
        ViewDataBinding.executeBindingsOn(this.loadingState);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included one counts.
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
            // Assigning 0x20 instead of ORing is enough, because every mask in executeBindings
            // contains that bit.
            this.mDirtyFlags = 32;
        }
        this.loadingState.invalidateAll();
        requestRebind();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(9, new String[]{"state_loading"}, new int[]{10}, new int[]{R.layout.state_loading});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 11 to 21 are handed straight to the superclass constructor as plain view
        // references.
        sparseIntArray.put(R.id.serieMetricGroup, 11);
        sViewsWithIds.put(R.id.metricsBarrier, 12);
        sViewsWithIds.put(R.id.serieMetric1Group, 13);
        sViewsWithIds.put(R.id.serieMetric1, 14);
        sViewsWithIds.put(R.id.verticalL1, 15);
        sViewsWithIds.put(R.id.serieMetric2Group, 16);
        sViewsWithIds.put(R.id.verticalL2, 17);
        sViewsWithIds.put(R.id.serieMetric3Group, 18);
        sViewsWithIds.put(R.id.text1, 19);
        sViewsWithIds.put(R.id.serieMetric3, 20);
        sViewsWithIds.put(R.id.seasonList, 21);
    }
}
