/*
 * Binds a header bar with a left and a right button group, a welcome line and a search field.
 * Setters store values in fields of SearchBarBinding, set a dirty bit and request a rebind: 0x1
 * secondary action, 0x2 showButtons, 0x4 search text, 0x8 primary action. executeBindings applies
 * the right group's visibility and the welcome text, and on a full rebind (0x20) attaches the four
 * click listeners. Clicks on either left view run the primary action and clicks on either right
 * view run the secondary one; both actions are read at click time.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.ui.actions.VoidAction;

public class HeaderBindingImpl extends SearchBarBinding implements com.lornevo.yunotv.listeners.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * search is the only id-only view, in slot 6; it is handed to the superclass as the EditText
     * and gets no bound value here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.lornevo.yunotv.trm.R.id.search, 6);
    }
    // views
    private final android.widget.LinearLayout rootView;
    private final android.widget.TextView welcomeText;
    // variables
    private long dirtyFlags = -1L;
    // OnClickListeners for the variables
    private final android.view.View.OnClickListener clickListenerC;
    private final android.view.View.OnClickListener clickListenerA;
    private final android.view.View.OnClickListener clickListenerD;
    private final android.view.View.OnClickListener clickListenerB;
    
    public HeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: root 0, left layout 1, left button 2, right layout 3, right button 4,
        // welcome text 5, search 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , null
            , (android.widget.EditText) bindings[6]
            );
        this.leftButton.setTag(null);
        this.leftLayout.setTag(null);
        this.rightButton.setTag(null);
        this.rightLayout.setTag(null);
        // rootView and welcomeText are held privately; welcomeText is written only in
        // executeBindings.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.welcomeText = (android.widget.TextView) bindings[5];
        this.welcomeText.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerC = new com.lornevo.yunotv.listeners.PositionClickListener(this, 4);
        clickListenerA = new com.lornevo.yunotv.listeners.PositionClickListener(this, 2);
        clickListenerD = new com.lornevo.yunotv.listeners.PositionClickListener(this, 3);
        clickListenerB = new com.lornevo.yunotv.listeners.PositionClickListener(this, 1);
        // Sets 0x20 so the first pass attaches the listeners, sets visibility and fills the
        // welcome text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of the 0x22 and 0x24 masks, so a full bind also refreshes visibility
            // and the welcome text.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int variableId, Object variable, final int fieldId) {
        return false;
    }

    @Override
    public void setSecondaryClickAction(VoidAction callback) {
        this.mSecondaryClickAction = callback;
        synchronized(this) {
            // 0x1 is in no mask; the secondary action is only read in onItemClick.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setShowButtons(Boolean visible) {
        this.mShowButtons = visible;
        synchronized(this) {
            // 0x2 matches mask 0x22, so setVisible runs again on the right layout.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setSearchText(String userName) {
        this.mSearchText = userName;
        synchronized(this) {
            // The name fills the user_welcome format string; 0x4 matches mask 0x24, which rewrites
            // welcomeText.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setPrimaryClickAction(VoidAction firstCallback) {
        this.mPrimaryClickAction = firstCallback;
        synchronized(this) {
            // Like 0x1, 0x8 triggers no view update; the primary action is read at click time.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setIconClickAction(VoidAction iconClickAction) {
        // Only stores the action. Nothing in this class reads it, so it sets no dirty bit and
        // requests no rebind.
        this.mIconClickAction = iconClickAction;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final VoidAction callback = this.mSecondaryClickAction;
        final Boolean visible = this.mShowButtons;
        final String userName = this.mSearchText;
        final VoidAction firstCallback = this.mPrimaryClickAction;
        // safeUnbox maps a null Boolean to false, so if showButtons is unset the right group gets
        // false. Example: setShowButtons(true) sets 0x2, mask 0x22 matches, and setVisible
        // receives true.
        final boolean androidxDatabindingViewDataBindingSafeUnboxVisible = (dirtyFlags & 0x22L) != 0
                ? ViewDataBinding.safeUnbox(visible)
                : false;
        final java.lang.String userStringR0StringUserWelcomeUserName = (dirtyFlags & 0x24L) != 0
                ? welcomeText.getResources().getString(com.lornevo.yunotv.trm.R.string.user_welcome, userName)
                : null;

        // Listeners are attached only on a full bind, because they are fixed objects that read the
        // actions when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            this.leftButton.setOnClickListener(clickListenerA);
            this.leftLayout.setOnClickListener(clickListenerB);
            this.rightButton.setOnClickListener(clickListenerC);
            this.rightLayout.setOnClickListener(clickListenerD);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.lornevo.yunotv.binding.BindingAdapters.setVisible(this.rightLayout, androidxDatabindingViewDataBindingSafeUnboxVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeText, userStringR0StringUserWelcomeUserName);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // firstCallback
        final com.lornevo.yunotv.ui.actions.VoidAction firstCallback = this.mPrimaryClickAction;
        boolean firstCallbackJavaLangObjectNull = false;
        // secondCallback != null
        boolean secondCallbackJavaLangObjectNull = false;
        // secondCallback
        final com.lornevo.yunotv.ui.actions.VoidAction secondCallback = this.mSecondaryClickAction;

        // Each case checks its action for null, so a click before the action is set does nothing.
        switch(sourceId) {
            case 1: {
                // firstCallback != null
                firstCallbackJavaLangObjectNull = (firstCallback) != (null);
                if (firstCallbackJavaLangObjectNull) {
                    firstCallback.call();
                }
                break;
            }
            case 2: {
                // firstCallback != null
                firstCallbackJavaLangObjectNull = (firstCallback) != (null);
                if (firstCallbackJavaLangObjectNull) {
                    firstCallback.call();
                }
                break;
            }
            case 3: {
                // secondCallback != null
                secondCallbackJavaLangObjectNull = (secondCallback) != (null);
                if (secondCallbackJavaLangObjectNull) {
                    secondCallback.call();
                }
                break;
            }
            case 4: {
                // secondCallback != null
                secondCallbackJavaLangObjectNull = (secondCallback) != (null);
                if (secondCallbackJavaLangObjectNull) {
                    secondCallback.call();
                }
                break;
            }
        }
    }
}
