/*
 * Binds one season row. The season number is formatted into the action button's text, and
 * isShowCase decides which of the two buttons receives true for visibility. setSeason sets bit 0x1
 * and requests a rebind. executeBindings clears the flags and reapplies the text and visibility
 * whenever the season bit or the full-refresh bit 0x2 is set.
 */
package com.lornevo.yunotv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lornevo.yunotv.binding.BindingAdapters;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.vo.Season;

public class SeasonItemBindingImpl extends SeasonItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits start set, so pending bindings are reported until the constructor's invalidateAll
     * narrows this to 0x2.
     */
    private long mDirtyFlags = -1;

    public SeasonItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds 3 tagged views: root at 0, secondary button at 1, action button at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SeasonItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (AppCompatButton) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setSeason(@Nullable Season season) {
        super.season = season;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // generated BR id of the season variable
        notifyPropertyChanged(13);
        super.requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (localFieldCount is 0), so a field change is never handled
        // here.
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
    protected void executeBindings() {
        String actionButtonAndroidStringSeasonTitleSeasonSeasonNumber = null;
        Object seasonSeasonNumber = null;
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a setSeason call that arrives
            // during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field objects.
        Season season = super.season;

        // Field variables.
        boolean seasonIsShowCase = false;
        boolean seasonIsShowCase1 = false;

        // Update variable value.
        if ((dirtyFlags & 0x3L) != 0) {
            // Read season != null ? season.seasonNumber : null
            if (season != null) {
                // With a null season, seasonSeasonNumber stays null and is still passed as the
                // format argument below, and isShowCase stays false.
                seasonSeasonNumber = season.getSeasonNumber();
                // Read season.isShowCase
                seasonIsShowCase = season.isShowCase();
            }

            // Read actionButton.getResources().getString(R.string.season_title, season != null ? season.seasonNumber : null)
            actionButtonAndroidStringSeasonTitleSeasonSeasonNumber = actionButton.getResources().getString(R.string.season_title, seasonSeasonNumber);

            // Read !season.isShowCase
            seasonIsShowCase1 = !seasonIsShowCase;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionButtonAndroidStringSeasonTitleSeasonSeasonNumber);
            // Example: isShowCase true passes false to actionButton and true to secondaryButton. A
            // false flag or a null season does the reverse, so exactly one of the two receives
            // true.
            BindingAdapters.setVisible(this.actionButton, seasonIsShowCase1);
            BindingAdapters.setVisible(this.secondaryButton, seasonIsShowCase);
        }
    }
}
