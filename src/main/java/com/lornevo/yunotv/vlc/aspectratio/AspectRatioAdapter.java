/*
 * Binds a list of AspectRatio entries to rows, marks the selected one, and forwards row clicks and
 * focus gains to callbacks supplied by its owner.
 */
package com.lornevo.yunotv.vlc.aspectratio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.vlc.model.AspectRatio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * RecyclerView adapter responsible for populating aspect ratio entries
 * and coordinating focus and click callbacks back to the host [AspectRatioPopup].
 */
public final class AspectRatioAdapter extends RecyclerView.Adapter<AspectRatioAdapter.RatioViewHolder> {

    /**
     * The list is kept as given and its order sets row positions, so row 0 always shows the
     * header.
     */
    private final List<AspectRatio> ratios;
    /**
     * Called when a row is clicked, before the selection changes.
     */
    private final Function1<AspectRatio, Unit> onRatioClick;
    /**
     * Called when a row gains focus.
     */
    private final Function1<AspectRatio, Unit> onRatioFocus;
    /**
     * Compared by reference with each bound ratio; null when the list is empty.
     */
    private AspectRatio selectedRatio;

    public AspectRatioAdapter(List<? extends AspectRatio> ratios,
            Function1<? super AspectRatio, Unit> onRatioClick,
            Function1<? super AspectRatio, Unit> onRatioFocus) {
        Intrinsics.checkParameterIsNotNull(ratios, "ratios");
        this.ratios = (List<AspectRatio>) ratios;
        this.onRatioClick = (Function1<AspectRatio, Unit>) onRatioClick;
        this.onRatioFocus = (Function1<AspectRatio, Unit>) onRatioFocus;
        // The first ratio is selected initially
        selectedRatio = kotlin.collections.CollectionsKt.firstOrNull(this.ratios);
    }

    /**
     * These static accessors let the row listeners in this package read and change the adapter's
     * private state.
     */
    public static final Function1 getOnRatioClick(AspectRatioAdapter adapter) {
        return adapter.onRatioClick;
    }

    public static final void setSelectedRatio(AspectRatioAdapter adapter, AspectRatio ratio) {
        adapter.selectedRatio = ratio;
    }

    public static final Function1 getOnRatioFocus(AspectRatioAdapter adapter) {
        return adapter.onRatioFocus;
    }

    public static final AspectRatio getSelectedRatio(AspectRatioAdapter adapter) {
        return adapter.selectedRatio;
    }

    @Override
    public int getItemCount() {
        return ratios.size();
    }

    @Override
    public void onBindViewHolder(RatioViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.bindRatio(ratios.get(position), position);
    }

    @Override
    public RatioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflating with the parent but attach false applies the parent's layout params while
        // leaving attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aspect_ratio_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater\n         \u2026atio_item, parent, false)");
        return new RatioViewHolder(view);
    }

    /**
     * Inner class, so each holder reaches the adapter that created it through the adapter field.
     */
    public final class RatioViewHolder extends RecyclerView.ViewHolder {
        final AspectRatioAdapter adapter = AspectRatioAdapter.this;

        public RatioViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
        }

        public final void bindRatio(AspectRatio ratio, int position) {
            Intrinsics.checkParameterIsNotNull(ratio, "ratio");
            View itemView = this.itemView;
            TextView header = (TextView) itemView.findViewById(ViewIds.aspectRatioHeader);
            // 8 is View.GONE and 0 is View.VISIBLE, so only the row at position 0 shows the
            // header.
            header.setVisibility(position > 0 ? 8 : 0);
            TextView name = (TextView) itemView.findViewById(ViewIds.name);
            Intrinsics.checkExpressionValueIsNotNull(name, "name");
            name.setText(ratio.getLabel());
            CheckBox checkBox = (CheckBox) itemView.findViewById(ViewIds.aspectRatioSelected);
            // Reference equality is used, so an equal but distinct AspectRatio object is not
            // treated as selected.
            checkBox.setChecked(AspectRatioAdapter.getSelectedRatio(AspectRatioAdapter.this) == ratio);
            checkBox.setVisibility(AspectRatioAdapter.getSelectedRatio(AspectRatioAdapter.this) == ratio ? 0 : 8);

            ((LinearLayout) itemView.findViewById(ViewIds.aspectRatioItemContainer))
                    .setOnClickListener(new RatioItemClickListener(this, position, ratio));
            ((LinearLayout) itemView.findViewById(ViewIds.aspectRatioItemContainer))
                    .setOnFocusChangeListener(new RatioItemFocusListener(this, position, ratio));
            // Focusing the selected row on bind puts D-pad focus on the current choice when the
            // list appears or after notifyDataSetChanged.
            if (ratio == AspectRatioAdapter.getSelectedRatio(AspectRatioAdapter.this)) {
                LinearLayout itemContainer = (LinearLayout) itemView.findViewById(ViewIds.aspectRatioItemContainer);
                itemContainer.requestFocus();
            }
        }
    }
}
