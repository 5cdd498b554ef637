/*
 * Fills a series tile from a Series: the title, genre and rating texts, the poster image and, on
 * newer platforms, the image's transition name. setSeries marks bit 0x1 and invalidateAll marks
 * 0x2. executeBindings clears the flags under the lock and, when either bit is set, reads every
 * field once, replaces null texts with defaults and writes all views together. Images go through
 * an ImageLoader, and the constructor insists on a binding component for that class.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.yunotv.binding.ImageLoader;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.vo.Series;

public class SeriesItemBindingImpl extends SeriesItemBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {

        // The focus shadow and the info layout have no binding expressions, so they are found by
        // id at indexes 5 and 6 and are not re-tagged.
        sViewsWithIds.put(R.id.focusShadow, 5);

        sViewsWithIds.put(R.id.ll1, 6);
    }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The rating text view has no public field; it is written only from executeBindings.
   */
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * All bits are set until the constructor's invalidateAll leaves only 0x2.
   */
  private long mDirtyFlags = -1;

  public SeriesItemBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
    // Seven slots: root 0, image 1, rating 2, genre 3, title 4, focus shadow 5, info layout 6.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SeriesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    // Checks at construction that a binding component was supplied, since executeBindings loads
    // the image through it.
    this.ensureBindingComponentIsNotNull(ImageLoader.class);
    this.genreView.setTag(null);
    this.imageView.setTag(null);


    mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    mboundView0.setTag(null);

    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.titleView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSeries(@Nullable final Series Series) {
      this.mSeries = Series;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a concurrent setSeries triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String seriesId = null;
        java.lang.String seriesGenre = null;
        // series.genre == null
        boolean seriesGenreJavaLangObjectNull = false;
        java.lang.String seriesRating5Based = null;
        // series.rating5Based == null
        boolean seriesRating5BasedJavaLangObjectNull = false;
        java.lang.String seriesName = null;
        // series.name == null
        boolean seriesNameJavaLangObjectNull = false;
        java.lang.String seriesImageUrl = null;
        java.lang.String genreSafe = null;
        java.lang.String ratingSafe = null;
        java.lang.String nameSafe = null;
        com.lornevo.yunotv.vo.Series series = mSeries;



        if ((dirtyFlags & 0x3L) != 0) {



                // A null series leaves every field null, so the defaults below fill the texts and
                // the loader gets a null URL.
                if (series != null) {
                    // read series.id
                    seriesId = series.getId();
                    // read series.genre
                    seriesGenre = series.getGenre();
                    // read series.rating5Based
                    seriesRating5Based = series.getRating5Based();
                    // read series.name
                    seriesName = series.getName();
                    // read series.imageUrl
                    seriesImageUrl = series.getImageUrl();
                }


                seriesGenreJavaLangObjectNull = seriesGenre == null;
                seriesRating5BasedJavaLangObjectNull = seriesRating5Based == null;
                seriesNameJavaLangObjectNull = seriesName == null;
                if((dirtyFlags & 0x3L) != 0) {
                    if(seriesGenreJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(seriesRating5BasedJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(seriesNameJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Example: rating5Based null, genre "Drama" and name null give rating "0", genre
                // "Drama" and the missing string as the title.
                ratingSafe = (seriesRating5BasedJavaLangObjectNull) ? "0" : seriesRating5Based;
                genreSafe = (seriesGenreJavaLangObjectNull) ? genreView.getResources().getString(R.string.missing) : seriesGenre;
                nameSafe = (seriesNameJavaLangObjectNull) ? titleView.getResources().getString(R.string.missing) : seriesName;
        }
        // onFieldChange never reports changes, so edits to the same Series object appear only
        // after setSeries or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genreView, genreSafe);
            com.lornevo.yunotv.binding.ImageLoader imageLoader = mBindingComponent.a();
                       final android.widget.ImageView view = this.imageView;
                       // Passes the URL, null and the movie_placeholder drawable; how a null URL
                       // is handled is up to ImageLoader.
                       imageLoader.loadImage(view, seriesImageUrl,
                          null,
                          androidx.databinding.ViewDataBinding.getDrawableFromResource(view, com.lornevo.yunotv.trm.R.drawable.movie_placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ratingSafe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, nameSafe);
            // View.setTransitionName exists only from API 21, so older builds skip it; the series
            // id becomes the transition name.
            if(androidx.databinding.ViewDataBinding.getBuildSdkInt()>=21) {
                this.imageView.setTransitionName(seriesId);
            }
        }
    }
}
