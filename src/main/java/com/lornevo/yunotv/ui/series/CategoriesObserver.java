/*
 * Turns each successful category load into CheckableCategory rows for the category adapter,
 * optionally heading the list with a favorites entry; loading and error results change nothing on
 * screen.
 */
package com.lornevo.yunotv.ui.series;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.ui.actions.CheckableCategory;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Status;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class CategoriesObserver<T> implements Observer<Resource<? extends List<Category>>> {
    final SeriesActivity activity;

    CategoriesObserver(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource<? extends List<Category>> resource) {
        if (resource.getStatus() == Status.SUCCESS) {
            Iterable<Category> data = resource.getData();
            // A successful result with no data becomes an empty list, which also suppresses the
            // favorites row below.
            if (data == null) {
                data = CollectionsKt.emptyList();
            }
            // Capacity is the data's size when it is a Collection, otherwise 10.
            List<CheckableCategory> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
            for (Category category : data) {
                list.add(new CheckableCategory(category, false, 2, null));
            }
            // Example: three loaded categories give four rows with FAVORITES at index 0, while
            // zero categories give no rows at all.
            if (SeriesActivity.access$getCategoryMode$p(activity) && !list.isEmpty()) {
                list = CollectionsKt.toMutableList((Collection<CheckableCategory>) list);
                list.add(0, new CheckableCategory(Category.Companion.getFAVORITES(), false, 2, null));
            }
            SeriesActivity.access$getCategoryAdapter$p(activity).submitList(list);
        }
    }
}
