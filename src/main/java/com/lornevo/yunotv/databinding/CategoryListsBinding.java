/*
 * Holds the view references and four click actions shared by the home banner and home category
 * layouts, so code that handles either layout can use one type. Each subclass maps its inflated
 * view tree into the constructor and passes null for views its layout lacks. Each subclass also
 * implements the four action setters, which store into the protected fields that the subclass
 * reads when a click arrives. Generic assignment through setVariable is refused, so the actions
 * can only be set through the typed setters.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.ui.actions.VoidAction;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class CategoryListsBinding extends ViewDataBinding {
    // vars
    protected VoidAction primaryAction;

    protected VoidAction secondaryAction;

    protected VoidAction tertiaryAction;

    protected VoidAction quaternaryAction;

    // views
    @Nullable
    public final FrameLayout channelContainer;

    /**
     * The three category lists and the action button are marked non-null, and each subclass passes
     * a view for them. Every other view here may be null when the layout has no such element.
     */
    @NonNull
    public final RecyclerView channelCategoryList;

    @Nullable
    public final ExpandableLayout channelCategoryExpandable;

    @Nullable
    public final Guideline horizontalGuide;

    @Nullable
    public final ImageView icon;

    @Nullable
    public final LinearLayout row1;

    @Nullable
    public final LinearLayout row2;

    @Nullable
    public final LinearLayout row3;

    @Nullable
    public final FrameLayout movieContainer;

    @NonNull
    public final RecyclerView movieCategoryList;

    @Nullable
    public final ExpandableLayout movieCategoryExpandable;

    @NonNull
    public final Button actionButton;

    @Nullable
    public final FrameLayout seriesContainer;

    @NonNull
    public final RecyclerView seriesCategoryList;

    @Nullable
    public final ExpandableLayout seriesCategoryExpandable;

    @Nullable
    public final TextView titleText;

    @Nullable
    public final TextView subtitleText;

    @Nullable
    public final Guideline verticalGuide1;

    @Nullable
    public final Guideline verticalGuide2;

    /**
     * localFieldCount is forwarded unchanged to ViewDataBinding. The argument order must match the
     * field assignments exactly: several parameters share a type, so a swap would still compile
     * but bind the wrong view.
     */
    protected CategoryListsBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        FrameLayout channelContainer,
        RecyclerView channelCategoryList,
        ExpandableLayout channelCategoryExpandable,
        Guideline horizontalGuide,
        ImageView icon,
        LinearLayout row1,
        LinearLayout row2,
        LinearLayout row3,
        FrameLayout movieContainer,
        RecyclerView movieCategoryList,
        ExpandableLayout movieCategoryExpandable,
        Button actionButton,
        FrameLayout seriesContainer,
        RecyclerView seriesCategoryList,
        ExpandableLayout seriesCategoryExpandable,
        TextView titleText,
        TextView subtitleText,
        Guideline verticalGuide1,
        Guideline verticalGuide2) {
        super(bindingComponent, root, localFieldCount);

        this.channelContainer = channelContainer;
        this.channelCategoryList = channelCategoryList;
        this.channelCategoryExpandable = channelCategoryExpandable;
        this.horizontalGuide = horizontalGuide;
        this.icon = icon;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.movieContainer = movieContainer;
        this.movieCategoryList = movieCategoryList;
        this.movieCategoryExpandable = movieCategoryExpandable;
        this.actionButton = actionButton;
        this.seriesContainer = seriesContainer;
        this.seriesCategoryList = seriesCategoryList;
        this.seriesCategoryExpandable = seriesCategoryExpandable;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.verticalGuide1 = verticalGuide1;
        this.verticalGuide2 = verticalGuide2;
    }

    /**
     * Returns false for every id, telling the data binding runtime that no variable was accepted.
     * Callers must use the typed setters below.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * Each implementation decides whether a change schedules a rebind. The action itself is looked
     * up when the click happens.
     */
    public abstract void setPrimaryAction(@Nullable VoidAction primaryAction);

    public abstract void setSecondaryAction(@Nullable VoidAction secondaryAction);

    public abstract void setTertiaryAction(@Nullable VoidAction tertiaryAction);

    public abstract void setQuaternaryAction(@Nullable VoidAction quaternaryAction);
}
