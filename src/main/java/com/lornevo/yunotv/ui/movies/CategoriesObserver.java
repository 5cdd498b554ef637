/*
 * Turns each categories update from the view model into the rows of the activity's category
 * adapter. Every category is wrapped in a CheckableCategory, and in category mode a favorites
 * entry is put in front.
 */
package com.lornevo.yunotv.ui.movies;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.ui.actions.CheckableCategory;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

final class CategoriesObserver<T> implements Observer {
    final MoviesActivity activity;

    CategoriesObserver(MoviesActivity moviesActivity) {
        activity = moviesActivity;
    }

    public final void onCategoriesChanged(Resource<? extends List<Category>> resource) {
        // Loading and error resources are ignored, so the list keeps its previous rows until a
        // success arrives.
        if (resource.getStatus() == Status.SUCCESS) {
            Iterable iterable = (List<Category>) resource.getData();
            // A success with null data becomes an empty list, so the adapter is cleared rather
            // than left showing old rows.
            if (iterable == null) {
                iterable = CollectionsKt.emptyList();
            }
            List arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object item : iterable) {
                arrayList.add(new CheckableCategory((Category) item, false, 2, null));
            }
            List<CheckableCategory> arrayList2 = arrayList;
            // The favorites row is added only when real categories exist, so an empty result stays
            // empty. The list is copied first so the entry can be inserted at index 0.
            if (MoviesActivity.isCategoryModeOf(activity) && !arrayList2.isEmpty()) {
                arrayList2 = CollectionsKt.toMutableList((Collection) arrayList2);
                arrayList2.add(0, new CheckableCategory(Category.Companion.getFAVORITES(), false, 2, null));
            }
            MoviesActivity.categoryAdapterOf(activity).submitList(arrayList2);
        }
    }

    @Override
    public void onChanged(Object o) {
        onCategoriesChanged((Resource) o);
    }
}
