/*
 * Paged adapter for series posters on a focus-driven list. Each inflated item gets a
 * SeriesItemClickListener and a SeriesItemFocusListener on its poster, and binding only sets the
 * series on the item binding. The static accessors expose the private click callback and focus
 * handler to other classes in the package. The AppExecutors and a SeriesDiffCallback are handed to
 * the DataBoundPagedAdapter base, which does the paging and diffing.
 */
package com.lornevo.yunotv.ui.series;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.binding.BindingComponent;
import com.lornevo.yunotv.databinding.SeriesItemBinding;
import com.lornevo.yunotv.ui.actions.DataBoundPagedAdapter;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.Series;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeriesListAdapter extends DataBoundPagedAdapter<Series, SeriesItemBinding> {
    private final BindingComponent bindingComponent;
    /**
     * Receives a Series and an ImageView. The constructor narrows the declared wildcard type with
     * an unchecked cast, which holds because the stored function accepts supertypes of both
     * arguments.
     */
    private final Function2<Series, ImageView, Unit> onSeriesClick;

    public SeriesListAdapter(BindingComponent bindingComponent, AppExecutors appExecutors,
            Function2<? super Series, ? super ImageView, Unit> onSeriesClick) {
        super(appExecutors, new SeriesDiffCallback());
        this.bindingComponent = bindingComponent;
        this.onSeriesClick = (Function2<Series, ImageView, Unit>) onSeriesClick;
    }

    /**
     * Static accessor so other classes in the package can read the private click callback.
     */
    public static final Function2 access$getOnSeriesClick$p(SeriesListAdapter adapter) {
        return adapter.onSeriesClick;
    }

    /**
     * Animates both axes over 100 ms and gives the ScaleRunnable end action the same ImageView and
     * target values, to run once the animation finishes.
     */
    private final void animateScale(ImageView imageView, float scaleX, float scaleY) {
        ViewPropertyAnimator animator = imageView.animate().scaleX(scaleX).scaleY(scaleY)
                .withEndAction(new ScaleRunnable(imageView, scaleX, scaleY));
        animator.setDuration(100L);
        animator.start();
    }

    /**
     * Static accessor exposing the private focus handler; it takes the item's root view, where the
     * shadow is looked up, and its poster.
     */
    public static final void access$applyFocusState(SeriesListAdapter adapter, boolean hasFocus, View root,
            ImageView imageView) {
        adapter.applyFocusState(hasFocus, root, imageView);
    }

    // Shrinks the poster slightly and shows the shadow while the item has focus.
    private final void applyFocusState(boolean hasFocus, View root, ImageView imageView) {
        // Example: on focus the poster goes to 97.5% width and 96.6% height; losing focus restores
        // 1.0 on both axes.
        animateScale(imageView, hasFocus ? 0.975F : 1.0F, hasFocus ? 0.966F : 1.0F);
        FrameLayout focusShadow = (FrameLayout) root.findViewById(ViewIds.focusShadow);
        // GONE rather than INVISIBLE, so the shadow takes no layout space while the item is
        // unfocused.
        focusShadow.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    @Override
    protected SeriesItemBinding createBinding(ViewGroup parent) {
        // attachToParent is false because RecyclerView adds item views itself; bindingComponent
        // supplies the component the binding is inflated with.
        SeriesItemBinding binding = SeriesItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false, bindingComponent);
        // Listeners are attached once per inflated binding rather than in bind, so a recycled view
        // keeps them.
        binding.imageView.setOnClickListener(new SeriesItemClickListener(binding, this));
        binding.imageView.setOnFocusChangeListener(new SeriesItemFocusListener(binding, this));
        return binding;
    }

    @Override
    protected void bind(SeriesItemBinding binding, Series item) {
        binding.setSeries(item);
    }
}
