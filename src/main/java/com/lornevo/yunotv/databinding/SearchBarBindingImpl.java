/*
 * Wires a search bar's clicks to three replaceable actions and shows or hides the right-hand
 * buttons. Five position listeners share this object as their callback. executeBindings attaches
 * them once, on a full refresh, and onItemClick maps each position to an action. Because
 * onItemClick reads the action field at click time, a new action needs no rebind to take effect.
 * Each setter sets its own bit (secondary 0x1, show buttons 0x2, primary 0x8, icon 0x10) and
 * invalidateAll sets 0x20.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.yunotv.listeners.PositionClickListener;
import com.lornevo.yunotv.ui.actions.VoidAction;

/**
 * Acts as its own item-click callback, so each listener only has to carry a position.
 */
public class SearchBarBindingImpl extends SearchBarBinding implements PositionClickListener.ItemClickCallback {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {

        // The search field has no binding expression, so it is located by id at index 6 and is not
        // re-tagged below.
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.search, 6);
    }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback7;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback8;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  /**
   * All bits are set until the constructor's invalidateAll leaves only 0x20.
   */
  private long mDirtyFlags = -1;

  public SearchBarBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
    // Seven slots: the root at 0, icon 1, left layout 2, left button 3, right layout 4, right
    // button 5 and the search field 6.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[6]
        );
    this.leftButton.setTag(null);
    this.leftLayout.setTag(null);
    this.rightButton.setTag(null);
    this.rightLayout.setTag(null);


    mboundView0 = (android.widget.LinearLayout) bindings[0];
    mboundView0.setTag(null);
    this.iconView.setTag(null);

    setRootTag(root);
    // click listeners, each reporting its position to onItemClick
    mCallback7 = new com.lornevo.yunotv.listeners.PositionClickListener(this, 5);
    mCallback5 = new com.lornevo.yunotv.listeners.PositionClickListener(this, 3);
    mCallback8 = new com.lornevo.yunotv.listeners.PositionClickListener(this, 4);
    mCallback6 = new com.lornevo.yunotv.listeners.PositionClickListener(this, 1);
    mCallback4 = new com.lornevo.yunotv.listeners.PositionClickListener(this, 2);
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
    // A full refresh sets only 0x20, which both masks in executeBindings include, so every view is
    // rewritten.
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSecondaryClickAction(@Nullable final VoidAction SecondaryClickAction) {
    this.mSecondaryClickAction = SecondaryClickAction;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  @Override
  public void setSearchText(@Nullable final String SearchText) {
    this.mSearchText = SearchText;
  }
  @Override
  public void setPrimaryClickAction(@Nullable final VoidAction PrimaryClickAction) {
    this.mPrimaryClickAction = PrimaryClickAction;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }
  @Override
  public void setShowButtons(@Nullable final Boolean ShowButtons) {
    this.mShowButtons = ShowButtons;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  @Override
  public void setIconClickAction(@Nullable final VoidAction IconClickAction) {
    this.mIconClickAction = IconClickAction;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs meanwhile is seen on
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lornevo.yunotv.ui.actions.VoidAction secondaryClickAction = mSecondaryClickAction;
        com.lornevo.yunotv.ui.actions.VoidAction primaryClickAction = mPrimaryClickAction;
        com.lornevo.yunotv.ui.actions.VoidAction iconClickAction = mIconClickAction;
        boolean showButtons = false;
        java.lang.Boolean showButtonsBoolean = mShowButtons;

        if ((dirtyFlags & 0x22L) != 0) {

            // safeUnbox turns a null Boolean into false.
            showButtons = androidx.databinding.ViewDataBinding.safeUnbox(showButtonsBoolean);
        }
        // The listeners never change after construction, so they are attached only on a full
        // refresh (0x20), not when an action setter runs.
        if ((dirtyFlags & 0x20L) != 0) {

            this.leftButton.setOnClickListener(mCallback5);
            this.leftLayout.setOnClickListener(mCallback4);
            this.rightButton.setOnClickListener(mCallback7);
            this.rightLayout.setOnClickListener(mCallback8);
            this.iconView.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Example: setShowButtons(null) sets 0x2, so this runs with false.
            // setPrimaryClickAction alone sets 0x8, which matches neither mask and only stores the
            // action.
            com.lornevo.yunotv.binding.BindingAdapters.setVisible(this.rightLayout, showButtons);
        }
    }

    @Override
    public final void onItemClick(int pos, View item) {

            // Positions come from the constructor: 1 icon, 2 left layout, 3 left button, 4 right
            // layout, 5 right button. Both left targets run the primary action and both right
            // targets run the secondary one.
            switch (pos) {

                case 5: {
                    VoidAction secondaryClickAction = mSecondaryClickAction;
                    // A missing action makes the click do nothing.
                    if ( secondaryClickAction != null){
                        secondaryClickAction.call();
                    }
                    return;
                }
                case 3: {
                    VoidAction primaryClickAction = mPrimaryClickAction;
                    if ( primaryClickAction != null){
                        primaryClickAction.call();
                    }
                    return;
                }
                case 4: {
                    VoidAction secondaryClickAction = mSecondaryClickAction;
                    if ( secondaryClickAction != null){
                        secondaryClickAction.call();
                    }
                    return;
                }
                case 1: {
                    VoidAction iconClickAction = mIconClickAction;
                    if ( iconClickAction != null){
                        iconClickAction.call();
                    }
                    return;
                }
                case 2: {
                    VoidAction primaryClickAction = mPrimaryClickAction;
                    if ( primaryClickAction != null){
                        primaryClickAction.call();
                    }
                    return;
                }
            }
    }
}
