/*
 * Declares the binding contract for a category row with a check box and a title. It keeps three
 * variables, the media type, the category and the checkable selection, which subclasses set. Only
 * the category has a getter, and inflate builds the checkable_category_item layout.
 */
package com.lornevo.yunotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.actions.CheckableCategory;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.MediaType;

public abstract class CheckableCategoryItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.CheckBox checkBox;
  @NonNull
  public final android.widget.TextView titleView;
  // variables
  @Nullable
  protected MediaType mType;
  @Nullable
  protected Category mCategory;
  @Nullable
  protected CheckableCategory mSelection;

  protected CheckableCategoryItemBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount,
      @NonNull final android.widget.CheckBox checkBox, @NonNull final android.widget.TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.checkBox = checkBox;
    this.titleView = titleView;
  }
  /**
   * The setters are abstract, so the subclass decides which views each variable refreshes.
   */
  public abstract void setSelection(@Nullable CheckableCategory selection);

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  public abstract void setType(@Nullable MediaType type);

  @NonNull
  @Deprecated
  public static CheckableCategoryItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object bindingComponent) {
    // The cast holds only if the library maps checkable_category_item to this binding class;
    // otherwise it throws ClassCastException.
    return (CheckableCategoryItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.checkable_category_item, root, attachToRoot, bindingComponent);
  }

}
