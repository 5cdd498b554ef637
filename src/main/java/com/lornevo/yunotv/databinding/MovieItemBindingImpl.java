/*
 * Binds one Movie to a list item. setMovie stores the movie, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings then fills the poster, the name and the rating text. Bit 0x2 marks
 * the first bind set by invalidateAll. Every view here depends on the movie, so either bit leads
 * to the same full update, and a missing name or rating is replaced by fallback text.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lornevo.yunotv.binding.ImageLoader;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.vo.Movie;

public class MovieItemBindingImpl extends MovieItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Three views kept only by id get slots 4 to 6 of the
        // 7-slot bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.focusShadow, 4);
        sViewsWithIds.put(R.id.ll1, 5);
        sViewsWithIds.put(R.id.category, 6);
    }

    // Bits: 0x1 movie, 0x2 initial bind
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;
    private final TextView ratingText;

    public MovieItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MovieItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here observes LiveData, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            );
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        this.poster.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingText = (TextView) bindings[2];
        this.ratingText.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the first-bind bit, which is covered by the 0x3 mask in executeBindings, so
            // every view is refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMovie(Movie movie) {
        this.movie = movie;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Movie movie = this.movie;
        // Starts false and is set only when rating5Based is null, so the else branch below leaves
        // it false.
        boolean ratingMissing = false;
        long movieDirty = dirtyFlags & 0x3L;
        String movieName;
        String rating5Based;
        String imageUrl;
        String id;
        boolean nameMissing;
        // Mask 0x3 covers a new movie and the first bind. A null movie leaves every derived value
        // null.
        if (movieDirty != 0L) {
            if (movie != null) {
                movieName = movie.getName();
                rating5Based = movie.getRating5Based();
                imageUrl = movie.getImageUrl();
                id = movie.getId();
            } else {
                id = null;
                movieName = null;
                rating5Based = null;
                imageUrl = null;
            }
            nameMissing = movieName == null;
            if (rating5Based == null) {
                ratingMissing = true;
            }
            if (movieDirty != 0L) {
                // Bits 0x4 to 0x20 only record the chosen branches in the local copy and are never
                // stored back into mDirtyFlags.
                dirtyFlags |= nameMissing ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= ratingMissing ? 0x20L : 0x10L;
            }
        } else {
            id = null;
            movieName = null;
            rating5Based = null;
            imageUrl = null;
            nameMissing = false;
        }
        long bindDirty = dirtyFlags & 0x3L;
        String nameText;
        String ratingValue;
        if (bindDirty != 0L) {
            // For example, a null name shows the missing string resource and a null rating shows
            // "0", while a rating of "4.5" shows as it is.
            nameText = nameMissing ? name.getResources().getString(R.string.missing) : movieName;
            ratingValue = ratingMissing ? "0" : rating5Based;
        } else {
            nameText = null;
            ratingValue = null;
        }
        if (bindDirty != 0L) {
            // setTransitionName needs API 21, so older devices skip it. With a null movie, the id
            // and image URL passed on are null.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                poster.setTransitionName(id);
            }
            ImageLoader imageLoader = mBindingComponent.a();
            ImageView view = poster;
            imageLoader.loadImage(view, imageUrl, null, ViewDataBinding.getDrawableFromResource(view, R.drawable.movie_placeholder));
            TextViewBindingAdapter.setText(ratingText, ratingValue);
            TextViewBindingAdapter.setText(name, nameText);
        }
    }
}
