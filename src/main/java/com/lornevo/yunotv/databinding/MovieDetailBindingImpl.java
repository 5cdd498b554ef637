/*
 * Binds the movie detail layout to a Movie, a LiveData of a Resource holding MovieInfo, a
 * LiveData<Boolean> for the favorite toggle and three click targets. Each setter except
 * setUserName stores its value, ORs a dirty bit and requests a rebind; the two LiveData setters
 * also register observation under field ids 0 and 1, whose change callbacks set the same bits.
 * executeBindings takes and clears the bits, recomputes only the dirty groups and pushes them into
 * the views and the included state_loading binding. Clicks on the favorite, stream and trailer
 * views come back through onItemClick, which reads the current fields.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.binding.BindingAdapters;
import com.lornevo.yunotv.binding.ImageLoader;
import com.lornevo.yunotv.listeners.PositionClickListener;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.movie.MovieToggleListener;
import com.lornevo.yunotv.ui.movie.VideoPlayCallback;
import com.lornevo.yunotv.vo.Movie;
import com.lornevo.yunotv.vo.MovieInfo;
import com.lornevo.yunotv.vo.Resource;

/**
 * Receives the clicks from the three PositionClickListener instances made in the constructor.
 */
public class MovieDetailBindingImpl extends MovieDetailBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-five binding slots; slot 11 holds the container of the included state_loading
        // layout and slot 12 its binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(11, new String[] {"state_loading"}, new int[] {12}, new int[] {R.layout.state_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movieContainer, 13);
        sViewsWithIds.put(R.id.movieMetricGroup, 14);
        sViewsWithIds.put(R.id.metricsBarrier, 15);
        sViewsWithIds.put(R.id.movieMetric1Group, 16);
        sViewsWithIds.put(R.id.movieMetric1, 17);
        sViewsWithIds.put(R.id.verticalL1, 18);
        sViewsWithIds.put(R.id.movieMetric2Group, 19);
        sViewsWithIds.put(R.id.verticalL2, 20);
        sViewsWithIds.put(R.id.movieMetric3Group, 21);
        sViewsWithIds.put(R.id.text1, 22);
        sViewsWithIds.put(R.id.movieMetric3, 23);
        sViewsWithIds.put(R.id.buttonGroups, 24);
    }
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final AppCompatButton trailerButton;
    @NonNull
    private final RatingBar ratingBar2;
    @NonNull
    private final AppCompatButton streamButton;
    /**
     * Included binding for the loading state; invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings all forward to it so it stays in step with this binding.
     */
    @NonNull
    private final ResourceStatusBinding stateLoading;
    @NonNull
    private final View.OnClickListener trailerClickListener;
    @NonNull
    private final View.OnClickListener movieClickListener;
    @NonNull
    private final View.OnClickListener streamClickListener;

    public MovieDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MovieDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: id 0 for loading and id 1 for movieInfo, matching onFieldChange.
        // buttonsRow, secondaryButtons, posterLayout and ratingBar are passed as null, so those
        // base fields stay null here; the rating is shown through ratingBar2 at slot 5.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[24]
            , null
            , null
            , (android.widget.ToggleButton) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , null
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , null
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            );
        // executeBindings takes the ImageLoader from mBindingComponent for the poster, so the
        // component must be present.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        this.favoriteToggle.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.trailerButton = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.trailerButton.setTag(null);
        this.stateLoading = (com.lornevo.yunotv.databinding.ResourceStatusBinding) bindings[12];
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.stateLoading);
        this.ratingBar2 = (android.widget.RatingBar) bindings[5];
        this.ratingBar2.setTag(null);
        this.streamButton = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.streamButton.setTag(null);
        this.castText.setTag(null);
        this.genreText.setTag(null);
        this.posterImage.setTag(null);
        this.movieName.setTag(null);
        this.plotText.setTag(null);
        this.overlayFrame.setTag(null);
        this.castLabel.setTag(null);
        setRootTag(root);
        // listeners
        this.trailerClickListener = new PositionClickListener(this, 3);
        this.movieClickListener = new PositionClickListener(this, 1);
        this.streamClickListener = new PositionClickListener(this, 2);
        // Replaces the all-ones starting mask with 0x80, so the first pass binds every group and
        // attaches the listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        stateLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding counts as pending here too.
        if (stateLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its own LiveData updates are observed.
        stateLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids are the ones given to updateLiveDataRegistration: 0 in setLoading, 1 in
        // setMovieInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeMovieInfo((LiveData<Resource<MovieInfo>>) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLoading(@Nullable LiveData<Boolean> Loading) {
        // Observes the new LiveData under field id 0, so later value changes reach onChangeLoading
        // without calling this setter again.
        updateLiveDataRegistration(0, Loading);
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable MovieToggleListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings includes 0x40; onItemClick reads clickHandler when the
            // click happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setStreamPresenter(@Nullable VideoPlayCallback StreamPresenter) {
        this.streamPresenter = StreamPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setMovie(@Nullable Movie Movie) {
        this.movie = Movie;
        synchronized(this) {
            // Bit 0x10 drives the 0x90 groups: rating, poster, name and transition name.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setMovieInfo(@Nullable LiveData<Resource<MovieInfo>> MovieInfo) {
        // Observes the new LiveData under field id 1, so each new Resource value reaches
        // onChangeMovieInfo and rebinds texts and visibility.
        updateLiveDataRegistration(1, MovieInfo);
        this.movieInfo = MovieInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setTrailerPresenter(@Nullable com.lornevo.yunotv.ui.movie.VideoPlayCallback presenter) {
        this.trailerPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable String UserName) {
        this.userName = UserName;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; bits set by setters or LiveData callbacks during
            // this pass wait for the next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Boolean> loading = this.loading;
        VideoPlayCallback streamPresenter = this.streamPresenter;
        androidx.lifecycle.LiveData<com.lornevo.yunotv.vo.Resource<com.lornevo.yunotv.vo.MovieInfo>> movieInfo1 = this.movieInfo;
        com.lornevo.yunotv.vo.Movie movie = this.movie;
        com.lornevo.yunotv.ui.movie.VideoPlayCallback trailerPresenter = this.trailerPresenter;
        com.lornevo.yunotv.ui.movie.MovieToggleListener clickHandler = this.clickHandler;
        com.lornevo.yunotv.vo.Resource<com.lornevo.yunotv.vo.MovieInfo> movieInfo = null;
        com.lornevo.yunotv.vo.MovieInfo itemData = null;
        java.lang.String plot = null;
        java.lang.String cast = null;
        java.lang.String genre = null;
        java.lang.String youtubeUrl = null;
        boolean hasCast = false;
        boolean isGenreMissing = false;
        boolean hasTrailer = false;
        java.lang.String id = null;
        float movieRating = 0.0F;
        java.lang.String name = null;
        java.lang.String imageUrl = null;
        boolean boolLoading = false;

        // 0x81 means loading changed or a full rebind was requested.
        if ((dirtyFlags & 0x81L) != 0) {
            Boolean value = null;
            if (loading != null) {
                // read loading.getValue()
                value = loading.getValue();
            }
            // safeUnbox turns a null value, from a missing LiveData or one with no value yet, into
            // false, so the toggle shows unchecked.
            boolLoading = androidx.databinding.ViewDataBinding.safeUnbox(value);
        }
        // 0x82 means movieInfo changed or a full rebind; a null LiveData, value or data leaves
        // plot, cast, genre and trailer address null.
        if ((dirtyFlags & 0x82L) != 0) {
            if (movieInfo1 != null) {
                // read movieInfo.getValue()
                movieInfo = movieInfo1.getValue();
            }

            // read movieInfo.getValue().getData()
            itemData = movieInfo!=null?movieInfo.getData():null;

            if (itemData != null) {
                plot = itemData.getPlot();
                cast = itemData.getCast();
                genre = itemData.getGenre();
                youtubeUrl = itemData.getYoutubeUrl();
            }

            hasCast = cast != null;
            isGenreMissing = genre == null;
            hasTrailer = youtubeUrl != null;

            // mark which values are present so their emptiness is checked below
            if (hasCast) {
                // Example: cast "" sets 0x2000 here, and the empty check below still hides it;
                // cast null sets 0x1000 instead.
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
            if (isGenreMissing) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            if (hasTrailer) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        // With a null movie, id, name and image address stay null and the rating 0, so the poster
        // shows the placeholder.
        if ((dirtyFlags & 0x90L) != 0 && movie != null) {
            id = movie.getId();
            movieRating = movie.getNumericRating();
            name = movie.getName();
            imageUrl = movie.getImageUrl();
        }
        java.lang.String genreValue = null;

        // Example: genre null gives the missing string resource; genre "Drama" is shown as is.
        if ((dirtyFlags & 0x82L) != 0) {
            // read genreText.getResources().getString(R.string.missing) when the genre is missing
            genreValue = isGenreMissing ? genreText.getResources().getString(R.string.missing) : genre;
        }
        // The trailer shows only when 0x800 was set this pass and the address is non-empty: ""
        // hides it, and null never sets 0x800.
        boolean isTrailerVisible = (dirtyFlags & 0x800L) != 0 && (youtubeUrl != null ? !youtubeUrl.isEmpty() : true);
        boolean isCastVisible = true;
        // Cast shows only when 0x2000 was set and the text is non-empty; both cast "" and cast
        // null end up hidden.
        if ((dirtyFlags & 0x2000L) == 0 || (cast != null ? cast.isEmpty() : false)) {
            isCastVisible = false;
        }
        if ((dirtyFlags & 0x82L) != 0) {
            if (!hasTrailer) {
                isTrailerVisible = false;
            }
            isCastVisible = hasCast ? isCastVisible : false;
        }
        else {
            // When movieInfo is not dirty both flags are false, but they are applied only inside
            // 0x82 blocks, so the views keep their last visibility.
            isTrailerVisible = false;
            isCastVisible = false;
        }

        if ((dirtyFlags & 0x81L) != 0) {
            // The favorite toggle's checked state follows the loading LiveData.
            CompoundButtonBindingAdapter.setChecked(this.favoriteToggle, boolLoading);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners never change, so they are attached only on a full rebind.
            this.favoriteToggle.setOnClickListener(movieClickListener);
            this.trailerButton.setOnClickListener(trailerClickListener);
            this.streamButton.setOnClickListener(streamClickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            BindingAdapters.setVisible(this.trailerButton, isTrailerVisible);
            // The included status binding gets the whole Resource, possibly null; it is executed
            // at the end of this method.
            this.stateLoading.setResource(movieInfo);
            TextViewBindingAdapter.setText(this.castText, cast);
            BindingAdapters.setVisible(this.castText, isCastVisible);
            TextViewBindingAdapter.setText(this.genreText, genreValue);
            TextViewBindingAdapter.setText(this.plotText, plot);
            BindingAdapters.setVisible(this.castLabel, isCastVisible);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            RatingBarBindingAdapter.setRating(this.ratingBar2, movieRating);
            // The placeholder is shown directly when the image address is null or empty, and is
            // the request placeholder otherwise.
            ImageLoader imageLoader = mBindingComponent.a();
            android.widget.ImageView posterView = this.posterImage;
            imageLoader.loadImage(posterView, imageUrl, null, getDrawableFromResource(posterView, R.drawable.movie_placeholder));
            TextViewBindingAdapter.setText(this.movieName, name);
            // setTransitionName exists from API 21; the poster's transition name is the movie id,
            // null when there is no movie.
            if (getBuildSdkInt() >= 21) {
                this.posterImage.setTransitionName(id);
            }
        }
        // Runs the included binding's pending pass after setResource above, within this same call.
        executeBindingsOn(stateLoading);
    }
    @Override
    public final void onItemClick(int viewId, View view) {
        // Fields are read when the click happens, so the latest values given to the setters are
        // used, not those of the last bind.
        switch(viewId) {
            case 1: {
                Movie movie = this.movie;
                MovieToggleListener clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    // The movie is passed on even when null.
                    clickHandler.onFavoriteToggled(movie);
                }
                break;
            }
            case 2: {
                Movie movie = this.movie;
                VideoPlayCallback streamPresenter = this.streamPresenter;
                // Needs both presenter and movie; otherwise the click does nothing.
                if (streamPresenter != null && movie != null) {
                    streamPresenter.onPlay(movie.getName(), movie.getStreamUrl());
                }
                break;
            }
            case 3: {
                VideoPlayCallback trailerPresenter = this.trailerPresenter;
                LiveData<Resource<MovieInfo>> movieInfo = this.movieInfo;
                Movie movie = this.movie;
                // Plays only when presenter, movie, the movieInfo LiveData, its value and its data
                // all exist; the trailer address itself may still be null.
                if (trailerPresenter != null && movie != null) {
                    java.lang.String name = movie.getName();
                    if (movieInfo != null) {
                        com.lornevo.yunotv.vo.Resource<com.lornevo.yunotv.vo.MovieInfo> movieInfoValue = movieInfo.getValue();
                        if (movieInfoValue != null) {
                            com.lornevo.yunotv.vo.MovieInfo movieInfoValueData = movieInfoValue.getData();
                            if (movieInfoValueData != null) {
                                trailerPresenter.onPlay(name, movieInfoValueData.getYoutubeUrl());
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 loading, 0x2 movieInfo, 0x4 streamPresenter, 0x10 movie,
    // 0x20 trailerPresenter, 0x40 clickHandler, 0x80 full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        // fieldId 0 reports a new LiveData value; the bit makes the next pass re-read loading, and
        // true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovieInfo(LiveData<Resource<MovieInfo>> MovieInfo, int fieldId) {
        // Same pattern for movieInfo: bit 0x2 re-runs the 0x82 groups.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
