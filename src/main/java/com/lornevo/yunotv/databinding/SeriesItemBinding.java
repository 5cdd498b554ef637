/*
 * Declares the binding contract for a series tile with an image, title, genre, an info layout and
 * a focus shadow frame, and holds the Series it shows. Subclasses supply the views at construction
 * and implement setSeries. setVariable rejects every variable id, so the typed setter is the only
 * entry, and getSeries returns the last value set.
 */
package com.lornevo.yunotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.vo.Series;

public abstract class SeriesItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView genreView;
  @NonNull
  public final android.widget.FrameLayout focusShadow;
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.LinearLayout infoLayout;
  @NonNull
  public final android.widget.TextView titleView;
  // variables
  @Nullable
  protected Series mSeries;

  /**
   * Views arrive already found in the inflated layout; this class only stores them.
   */
  protected SeriesItemBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount,
      @NonNull final android.widget.TextView genreView, @NonNull final android.widget.FrameLayout focusShadow,
      @NonNull final android.widget.ImageView imageView, @NonNull final android.widget.LinearLayout infoLayout,
      @NonNull final android.widget.TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.genreView = genreView;
    this.focusShadow = focusShadow;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.titleView = titleView;
  }
  @Override public boolean setVariable(int variableId, Object variable) { return false; }

  public abstract void setSeries(@Nullable Series series);

  @Nullable
  public Series getSeries() {
    return mSeries;
  }

  @NonNull
  @Deprecated
  public static SeriesItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object bindingComponent) {
    // Casts whatever the library builds for series_item, so that layout must be bound to this
    // class or the cast throws.
    return (SeriesItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.series_item, root, attachToRoot, bindingComponent);
  }

}
