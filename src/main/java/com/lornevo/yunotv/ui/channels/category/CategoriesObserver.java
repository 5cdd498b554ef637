/*
 * Turns each category list update from the view model into adapter rows for the popup. Only
 * successful results are used, so loading and error updates leave the rows already submitted on
 * screen.
 */
package com.lornevo.yunotv.ui.channels.category;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.ui.actions.CheckableCategory;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class CategoriesObserver<T> implements Observer {
    final CategoryPopup owner;

    CategoriesObserver(CategoryPopup categoryPopup) {
        this.owner = categoryPopup;
    }

    public final void onCategoriesLoaded(Resource<? extends List<Category>> resource) {
        if (resource.getStatus() == Status.SUCCESS) {
            Iterable iterable = (List<Category>) resource.getData();
            if (iterable == null) {
                // Null data on success counts as no categories, so the adapter receives an empty
                // list.
                iterable = kotlin.collections.CollectionsKt.emptyList();
            }
            // The capacity hint is the source size when it is a collection, otherwise 10.
            List list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Category category : (Iterable<Category>) iterable) {
                list.add(new CheckableCategory(category, false, 2, null));
            }
            // Favorites goes first, and only when at least one loaded category exists. For
            // example, three loaded categories become four rows with Favorites at index 0, while
            // zero categories stay empty.
            if (CategoryPopup.isFavoritesShown(this.owner) && !list.isEmpty()) {
                list = kotlin.collections.CollectionsKt.toMutableList((Collection) list);
                list.add(0, new CheckableCategory(Category.Companion.getFAVORITES(), false, 2, null));
            }
            CategoryPopup.getCategoryAdapter(this.owner).submitList(list);
        }
    }

    @Override
    public void onChanged(Object obj) {
        onCategoriesLoaded((Resource) obj);
    }
}
