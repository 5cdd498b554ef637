/*
 * Declares the binding contract for a search bar made of a search field, an icon and two button
 * areas, each pairing a layout with an image button. Subclasses set three click actions, the
 * search text and a flag for showing the buttons. setVariable is answered here and rejects every
 * variable id.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.ui.actions.VoidAction;

public abstract class SearchBarBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageButton leftButton;
  @NonNull
  public final android.widget.LinearLayout leftLayout;
  @NonNull
  public final android.widget.ImageButton rightButton;
  @NonNull
  public final android.widget.LinearLayout rightLayout;
  @NonNull
  public final android.widget.ImageView iconView;
  @NonNull
  public final android.widget.EditText searchField;
  // variables
  @Nullable
  protected VoidAction mSecondaryClickAction;
  @Nullable
  protected String mSearchText;
  @Nullable
  protected VoidAction mPrimaryClickAction;
  @Nullable
  protected Boolean mShowButtons;
  @Nullable
  protected VoidAction mIconClickAction;

  protected SearchBarBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount,
      @NonNull final android.widget.ImageButton leftButton, @NonNull final android.widget.LinearLayout leftLayout,
      @NonNull final android.widget.ImageButton rightButton,
      @NonNull final android.widget.LinearLayout rightLayout, @NonNull final android.widget.ImageView iconView,
      @NonNull final android.widget.EditText titleView) {
    super(bindingComponent, root, localFieldCount);
    this.leftButton = leftButton;
    this.leftLayout = leftLayout;
    this.rightButton = rightButton;
    this.rightLayout = rightLayout;
    this.iconView = iconView;
    // The parameter named titleView becomes the search field, so callers pass the EditText in that
    // last position.
    this.searchField = titleView;
  }
  /**
   * Returning false for every id means variables can only be set through the typed setters below.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }

  public abstract void setSecondaryClickAction(@Nullable VoidAction secondaryClickAction);

  public abstract void setSearchText(@Nullable String searchText);

  public abstract void setPrimaryClickAction(@Nullable VoidAction primaryClickAction);

  /**
   * The flag is boxed, so null is allowed and a subclass must decide how to treat it.
   */
  public abstract void setShowButtons(@Nullable Boolean showButtons);

  public abstract void setIconClickAction(@Nullable VoidAction iconClickAction);

}
