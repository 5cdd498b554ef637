/*
 * Rebuilds the parental-control fragment's movies adapter from each successful category list,
 * wrapping every category as a checkable row. onChanged only casts its argument to a Resource and
 * delegates.
 */
package com.lornevo.yunotv.ui.settings;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.lornevo.yunotv.ui.actions.CheckableCategory;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Status;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class LockedCategoriesObserver<T> implements Observer {
    final ParentalControlFragment fragment;

    LockedCategoriesObserver(ParentalControlFragment parentalControlFragment) {
        this.fragment = parentalControlFragment;
    }

    public final void onResourceChanged(Resource<? extends List<Category>> resource) {
        Status status;
        // A null resource, missing data or any non-SUCCESS status skips the update, so the rows
        // already shown stay as they are.
        if ((resource != null ? (List) resource.getData() : null) != null) {
            if (resource != null) {
                status = resource.getStatus();
            } else {
                status = null;
            }
            if (status == Status.SUCCESS) {
                ListAdapter moviesAdapter = ParentalControlFragment.getMoviesAdapter(this.fragment);
                Iterable data = resource.getData();
                // Starts with the list's size as capacity, or 10 if the data is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
                Iterator it = data.iterator();
                while (it.hasNext()) {
                    Category category = (Category) it.next();
                    // A locked category becomes a checked row, an unlocked one an unchecked row.
                    arrayList.add(new CheckableCategory(category, category.getLocked()));
                }
                // The adapter receives the complete new list at once.
                moviesAdapter.submitList((List) arrayList);
            }
        }
    }

    @Override
    public void onChanged(Object o) {
        onResourceChanged((Resource) o);
    }
}
