/*
 * Draws a category row whose check box, title and colours depend on three independent inputs. Each
 * setter sets its own bit in mDirtyFlags (selection 0x1, category 0x2, type 0x4), invalidateAll
 * sets 0x8, and each then requests a rebind. executeBindings tests masks that pair one input bit
 * with 0x8: 0x9 refreshes the check state, 0xa the title text, and 0xc the check box background
 * and title colour. As a result, a single setter only touches the views that depend on it.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.actions.CheckableCategory;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.MediaType;

public class CheckableCategoryItemBindingImpl extends CheckableCategoryItemBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null since all bound views are found through tags.
   */
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * All bits are set so hasPendingBindings is true until the constructor's invalidateAll leaves
   * only 0x8.
   */
  private long mDirtyFlags = -1;

  public CheckableCategoryItemBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
    // The count 3 sizes the bindings array for the root at index 0, the check box at 1 and the
    // title at 2.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CheckableCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.checkBox.setTag(null);


    mboundView0 = (android.widget.FrameLayout) bindings[0];
    mboundView0.setTag(null);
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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSelection(@Nullable final CheckableCategory Selection) {
      this.mSelection = Selection;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the selection change, then asks for a rebind, which runs
    // executeBindings later rather than at once.
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setCategory(@Nullable final Category Category) {
      this.mCategory = Category;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }
  @Override
  public void setType(@Nullable final MediaType Type) {
    this.mType = Type;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a setter racing with this pass sets new bits
        // that cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        com.lornevo.yunotv.ui.actions.CheckableCategory selection = mSelection;
        com.lornevo.yunotv.vo.Category category = mCategory;
        boolean androidxDatabindingViewDataBindingSafeUnboxselectionChecked = false;
        android.graphics.drawable.Drawable checkBoxCheckBoxAndroidDrawableMoviesLateralMenuCheckboxSelectorCheckBoxCheckBoxAndroidDrawableSeriesLateralMenuCheckboxSelector = null;
        com.lornevo.yunotv.vo.MediaType type = mType;
        boolean dataBindMOVIE = false;
        // category.name == null
        boolean categoryNameJavaLangObjectNull = false;
        int titleViewAndroidColorBlackTitleViewAndroidColorGray = 0;



        // isChecked is read only here, and onFieldChange never reports field changes. A change
        // inside the same selection object therefore shows only after setSelection or
        // invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {




                // A null selection leaves the box unchecked.
                if (selection != null) {
                    // read selection.checked
                    androidxDatabindingViewDataBindingSafeUnboxselectionChecked = selection.isChecked();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null category and a null name both end in the movies_text string on the title.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }


                // read category.name == null
                categoryNameJavaLangObjectNull = (categoryName) == (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(categoryNameJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read category.name == null ? @string/movies_text : category.name
                categoryName = (categoryNameJavaLangObjectNull) ? titleView.getResources().getString(R.string.movies_text) : categoryName;
        }
        // Example: setType(MediaType.MOVIE) alone sets only 0x4, so only this block and the 0xc
        // write run. That gives the movies selector and text colour, while the check state and
        // title keep their values.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read type == MOVIE
                    dataBindMOVIE = (type) == (com.lornevo.yunotv.vo.MediaType.MOVIE);
                // The reference test treats any other type, null included, as not MOVIE, so those
                // get the series drawable and colour.
                if((dirtyFlags & 0xcL) != 0) {
                    if(dataBindMOVIE) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read type == MOVIE ? @drawable/movies_lateral_menu_checkbox_selector : @drawable/series_lateral_menu_checkbox_selector
                checkBoxCheckBoxAndroidDrawableMoviesLateralMenuCheckboxSelectorCheckBoxCheckBoxAndroidDrawableSeriesLateralMenuCheckboxSelector = ((dataBindMOVIE) ? (ViewDataBinding.getDrawableFromResource(checkBox, com.lornevo.yunotv.trm.R.drawable.movies_lateral_menu_checkbox_selector)) : (ViewDataBinding.getDrawableFromResource(checkBox, com.lornevo.yunotv.trm.R.drawable.series_lateral_menu_checkbox_selector)));
            // read type == MOVIE ? @color/movies_lateral_menu_primary_text_color : @color/series_lateral_menu_primary_text_color
                titleViewAndroidColorBlackTitleViewAndroidColorGray = ((dataBindMOVIE) ? (getColorFromResource(titleView, R.color.movies_lateral_menu_primary_text_color)) : (getColorFromResource(titleView, R.color.series_lateral_menu_primary_text_color)));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxselectionChecked);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The selector replaces the check box background and the colour goes to the title,
            // both chosen by the same MOVIE test.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.checkBox, checkBoxCheckBoxAndroidDrawableMoviesLateralMenuCheckboxSelectorCheckBoxCheckBoxAndroidDrawableSeriesLateralMenuCheckboxSelector);
            this.titleView.setTextColor(titleViewAndroidColorBlackTitleViewAndroidColorGray);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, categoryName);
        }
    }
}
