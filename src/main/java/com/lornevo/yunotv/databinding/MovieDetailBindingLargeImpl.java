/*
 * Binds a movie, its detail info and the user name to the detail screen's views, and turns clicks
 * on the favorite toggle and the play and trailer buttons into calls on the listeners it holds.
 * Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind, and the two
 * LiveData inputs also set their bit when their value changes. executeBindings takes and clears
 * those bits under the lock and updates only the views tied to a set bit, with 0x80 standing for
 * the first full bind. The included state_loading binding receives the current Resource and shares
 * invalidation, pending checks and the lifecycle owner with this binding.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.lornevo.yunotv.ui.movie.MovieToggleListener;
import com.lornevo.yunotv.ui.movie.VideoPlayCallback;
import com.lornevo.yunotv.vo.Movie;
import com.lornevo.yunotv.vo.MovieInfo;
import com.lornevo.yunotv.vo.Resource;

/**
 * Data binding for the movie detail screen; each setter marks one dirty bit and executeBindings
 * pushes only the changed values into views, while the three buttons route clicks back through
 * onItemClick.
 */
public class MovieDetailBindingLargeImpl extends MovieDetailBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 28 binding slots in all. Slot 12 is the container of the included
        // state_loading layout, and that layout's binding goes into slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(12, new String[] {"state_loading"}, new int[] {13}, new int[] {com.lornevo.yunotv.trm.R.layout.state_loading});
        // Maps view ids to their slots in the bindings array, and views kept only by id get slots
        // 14 to 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.ll1, 14);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.movieContent, 15);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.ll2, 16);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.movieMetricGroup, 17);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.metricsBarrier, 18);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.movieMetric1Group, 19);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.movieMetric1, 20);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.verticalL1, 21);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.movieMetric2Group, 22);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.verticalL2, 23);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.movieMetric3Group, 24);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.text1, 25);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.movieMetric3, 26);
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.buttonGroups, 27);
    }

    // Bits: 0x1 loading, 0x2 movieInfo, 0x4 streamPresenter, 0x8 userName, 0x10 movie,
    // 0x20 trailerPresenter, 0x40 clickHandler, 0x80 initial bind
    private long mDirtyFlags = -1L;
    // views
    private final TextView userWelcomeText;
    private final AppCompatButton playButton;
    private final AppCompatButton trailerButton;
    /**
     * Binding of the included state_loading layout. It is registered with setContainedBinding, and
     * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to it.
     */
    private final ResourceStatusBinding stateLoading;
    // listeners
    private final View.OnClickListener favoriteListener;
    private final View.OnClickListener playListener;
    private final View.OnClickListener trailerListener;

    public MovieDetailBindingLargeImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 28-slot array using sIncludes and
        // sViewsWithIds. The private constructor then unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private MovieDetailBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 is the loading LiveData and slot 1 the movieInfo
        // LiveData. These are the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[16]
            , (ToggleButton) bindings[3]
            , (Barrier) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[15]
            , (ImageView) bindings[2]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[22]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[24]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (RatingBar) bindings[6]
            , (FrameLayout) bindings[12]
            , (TextView) bindings[25]
            , (TextView) bindings[8]
            , (View) bindings[21]
            , (View) bindings[23]
            );
        // Throws at construction if no DataBindingComponent was given, since the poster load in
        // executeBindings goes through it.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        // Binding tags on the bound views are cleared once the views have been mapped into slots.
        this.favoriteToggle.setTag(null);
        this.userWelcomeText = (TextView) bindings[1];
        this.userWelcomeText.setTag(null);
        this.playButton = (AppCompatButton) bindings[10];
        this.playButton.setTag(null);
        this.trailerButton = (AppCompatButton) bindings[11];
        this.trailerButton.setTag(null);
        this.stateLoading = (ResourceStatusBinding) bindings[13];
        this.setContainedBinding(stateLoading);
        this.castText.setTag(null);
        this.genreText.setTag(null);
        this.movieContainer.setTag(null);
        this.posterImage.setTag(null);
        this.movieName.setTag(null);
        this.plotText.setTag(null);
        this.ratingBar.setTag(null);
        this.overlayFrame.setTag(null);
        this.castLabel.setTag(null);
        setRootTag(root);
        // listeners
        this.favoriteListener = new PositionClickListener(this, 1);
        this.playListener = new PositionClickListener(this, 2);
        this.trailerListener = new PositionClickListener(this, 3);
        // Schedules the first full bind with bit 0x80 so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x80 is part of every mask tested in
            // executeBindings and so forces every group to rebind on its own.
            mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, since its content depends on the Resource
        // passed from here.
        stateLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so this binding reports pending while
        // its child still has bindings to run.
        if (stateLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stateLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading and 1 for
        // movieInfo. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeMovieInfo((LiveData<Resource<MovieInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> loading, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks bit 0x1. Returning true asks
        // for a rebind, and false leaves the views as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMovieInfo(LiveData<Resource<MovieInfo>> movieInfoLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoading(LiveData<Boolean> loading) {
        // Registers the observer under slot 0 before storing, so a LiveData passed earlier stops
        // driving this binding. Value changes of the new one then arrive in onFieldChange.
        updateLiveDataRegistration(0, loading);
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setStreamPresenter(VideoPlayCallback streamPresenter) {
        // The presenters and the click handler are read only at click time in onItemClick, not
        // when views are bound.
        this.streamPresenter = streamPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setUserName(String userName) {
        this.userName = userName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setMovieInfo(LiveData<Resource<MovieInfo>> movieInfo) {
        updateLiveDataRegistration(1, movieInfo);
        this.movieInfo = movieInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setMovie(Movie movie) {
        this.movie = movie;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTrailerPresenter(VideoPlayCallback trailerPresenter) {
        this.trailerPresenter = trailerPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(MovieToggleListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes the bits and clears them under the lock. A setter running during binding then
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied to locals so one pass works on a single snapshot of the values.
        LiveData<Boolean> loading = this.loading;
        VideoPlayCallback streamPresenter = this.streamPresenter;
        String userName = this.userName;
        LiveData<Resource<MovieInfo>> movieInfo = this.movieInfo;
        Movie movie = this.movie;
        VideoPlayCallback trailerPresenter = this.trailerPresenter;
        MovieToggleListener clickHandler = this.clickHandler;
        // Each mask pairs a field's bit with 0x80, so a value is computed when its input changed
        // or on the first bind. A null LiveData or null value unboxes to false.
        boolean loadingBoolean = (dirtyFlags & 0x81L) != 0L
                ? ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null) : false;
        // Formats the user_welcome string resource with userName as its argument.
        String welcomeText = (dirtyFlags & 0x88L) != 0L
                ? userWelcomeText.getResources().getString(com.lornevo.yunotv.trm.R.string.user_welcome, userName)
                : null;
        long movieInfoDirty = dirtyFlags & 0x82L;
        String genre;
        String youtubeUrl;
        boolean hasCast;
        boolean genreMissing;
        boolean hasYoutubeUrl;
        Resource<MovieInfo> resource;
        String plot;
        String cast;
        // Walks from LiveData to Resource to MovieInfo. Any null link leaves plot, cast, genre and
        // youtubeUrl all null.
        if (movieInfoDirty != 0L) {
            if (movieInfo != null) {
                resource = movieInfo.getValue();
            } else {
                resource = null;
            }
            MovieInfo info;
            if (resource != null) {
                info = resource.getData();
            } else {
                resource = null;
                info = null;
            }
            if (info != null) {
                plot = info.getPlot();
                cast = info.getCast();
                genre = info.getGenre();
                youtubeUrl = info.getYoutubeUrl();
            } else {
                youtubeUrl = null;
                plot = null;
                cast = null;
                genre = null;
            }
            hasCast = cast != null;
            genreMissing = genre == null;
            hasYoutubeUrl = youtubeUrl != null;
            if (movieInfoDirty != 0L) {
                // Bits 0x100 to 0x2000 exist only in this local copy and record which way each
                // null test went, for use by the visibility checks below.
                if (hasCast) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                // 0x200 means genre is null and the missing text will be shown; 0x100 means the
                // genre is shown as it is.
                dirtyFlags |= genreMissing ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                if (hasYoutubeUrl) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            cast = null;
            resource = null;
            plot = null;
            youtubeUrl = null;
            genre = null;
            hasCast = false;
            genreMissing = false;
            hasYoutubeUrl = false;
        }
        // Movie values are read only when the movie bit or the first-bind bit is set. With a null
        // movie, the id, name and image URL become null and the rating becomes 0.
        long movieDirty = dirtyFlags & 0x90L;
        String imageUrl;
        String id;
        String name;
        float numericRating;
        if (movieDirty != 0L && movie != null) {
            id = movie.getId();
            numericRating = movie.getNumericRating();
            name = movie.getName();
            imageUrl = movie.getImageUrl();
        } else {
            id = null;
            numericRating = 0.0F;
            name = null;
            imageUrl = null;
        }
        long infoDirty = 0x82L & dirtyFlags;
        // For example, a null genre shows the missing string resource, and a genre of "Drama"
        // shows Drama.
        String genreValue = infoDirty != 0L
                ? genreMissing ? genreText.getResources().getString(com.lornevo.yunotv.trm.R.string.missing) : genre
                : null;
        // The trailer button shows only for a non-empty URL. A null URL sets 0x400 and gives
        // false; an empty string sets 0x800 but fails the isEmpty test; any other text gives true.
        boolean trailerVisible = (dirtyFlags & 0x800L) != 0L && (youtubeUrl != null ? !youtubeUrl.isEmpty() : true);
        // Cast follows the same rule, so the cast text and label show only when cast is non-null
        // and not empty. An empty string hides both.
        boolean castNotEmpty = (dirtyFlags & 0x2000L) != 0L && (cast != null ? !cast.isEmpty() : true);
        boolean castVisible;
        // Without a movieInfo change both flags stay false, but the views that use them are not
        // touched in that case.
        if (infoDirty != 0L) {
            if (!hasYoutubeUrl) {
                trailerVisible = false;
            }
            castVisible = hasCast ? castNotEmpty : false;
        } else {
            trailerVisible = false;
            castVisible = false;
        }
        if ((0x81L & dirtyFlags) != 0L) {
            // The favorite toggle's checked state is set from the loading value whenever loading
            // changes or on the first bind.
            CompoundButtonBindingAdapter.setChecked(favoriteToggle, loadingBoolean);
        }
        // Click listeners are attached only on the first bind. They read the current fields when
        // clicked, so later setter calls need no new listener.
        if ((0x80L & dirtyFlags) != 0L) {
            favoriteToggle.setOnClickListener(favoriteListener);
            playButton.setOnClickListener(playListener);
            trailerButton.setOnClickListener(trailerListener);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            TextViewBindingAdapter.setText(userWelcomeText, welcomeText);
        }
        // All views driven by movieInfo are updated together. The status layout gets the Resource,
        // or null when movieInfo or its value is null.
        if (infoDirty != 0L) {
            BindingAdapters.setVisible(trailerButton, trailerVisible);
            stateLoading.setResource(resource);
            TextViewBindingAdapter.setText(castText, cast);
            BindingAdapters.setVisible(castText, castVisible);
            TextViewBindingAdapter.setText(genreText, genreValue);
            TextViewBindingAdapter.setText(plotText, plot);
            BindingAdapters.setVisible(castLabel, castVisible);
        }
        if (movieDirty != 0L) {
            // setTransitionName exists only from API 21, so older devices skip setting the
            // poster's transition name.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                posterImage.setTransitionName(id);
            }
            ImageLoader imageLoader = mBindingComponent.a();
            ImageView view = posterImage;
            // loadImage receives the poster view, the URL, null and the movie_placeholder
            // drawable. With a null movie the URL passed is null.
            imageLoader.loadImage(view, imageUrl, null, ViewDataBinding.getDrawableFromResource(view, com.lornevo.yunotv.trm.R.drawable.movie_placeholder));
            TextViewBindingAdapter.setText(movieName, name);
            RatingBarBindingAdapter.setRating(ratingBar, numericRating);
        }
        // Runs the included layout's pending bindings now, so the Resource set above appears in
        // the same pass.
        ViewDataBinding.executeBindingsOn(stateLoading);
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg) {
        // callbackId is the fixed id of the listener that fired, and the view argument is not
        // read.
        switch(callbackId) {
            case 1: {
                Movie movie = this.movie;
                MovieToggleListener clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    // This is called even when movie is null; only a missing handler skips the
                    // call.
                    clickHandler.onFavoriteToggled(movie);
                }
                break;
            }
            case 2: {
                Movie movie = this.movie;
                VideoPlayCallback streamPresenter = this.streamPresenter;
                // Play needs both a presenter and a movie, and then passes the movie's name and
                // stream URL.
                if (streamPresenter != null && movie != null) {
                    streamPresenter.onPlay(movie.getName(), movie.getStreamUrl());
                }
                break;
            }
            case 3: {
                VideoPlayCallback trailerPresenter = this.trailerPresenter;
                LiveData<Resource<MovieInfo>> movieInfo = this.movieInfo;
                Movie movie = this.movie;
                // The trailer plays only when the presenter, the movie, the movieInfo LiveData,
                // its Resource and its MovieInfo are all non-null. The URL passed comes from
                // MovieInfo, not from Movie.
                if (trailerPresenter != null && movie != null) {
                    String name = movie.getName();
                    if (movieInfo != null) {
                        Resource<MovieInfo> resource = movieInfo.getValue();
                        if (resource != null) {
                            MovieInfo info = resource.getData();
                            if (info != null) {
                                trailerPresenter.onPlay(name, info.getYoutubeUrl());
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
