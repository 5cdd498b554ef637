/*
 * Base paged list adapter that pairs each row with a data binding: subclasses inflate one in
 * createBinding and fill it from an item in bind. onCreateViewHolder wraps the new binding in a
 * BindingViewHolder. onBindViewHolder passes the holder's binding and item to bind, then flushes
 * the binding at once. List diffing runs on the disk I/O executor from AppExecutors.
 */
package com.lornevo.yunotv.ui.actions;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

import com.lornevo.yunotv.util.AppExecutors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public abstract class DataBoundPagedAdapter<T, V extends ViewDataBinding> extends PagedListAdapter<T, BindingViewHolder<? extends V>> {

    public static final DataBoundPagedAdapter.Companion Companion = new DataBoundPagedAdapter.Companion((DefaultConstructorMarker)null);

    protected abstract V createBinding(ViewGroup parent);

    protected abstract void bind(V binding, T item);

    @Override
    public void onBindViewHolder(BindingViewHolder<? extends V> holder, int position) {

        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // A paged list returns null for positions that are not loaded yet. Such rows are only
        // logged and keep whatever their binding last showed.
        if (this.getItem(position) == null) {
            Timber.tag("DataBoundPagedAdapter").d("Anomaly getting paged list adapter item");
        } else {
            V binding = holder.getBinding();
            T item = this.getItem(position);
            if(item==null){
                Intrinsics.throwNpe();
                throw null;
            }
            this.bind(binding, item);
            // Applying the bindings now rather than at the next frame makes the row's views
            // current before RecyclerView measures it.
            holder.getBinding().executePendingBindings();

        }
    }

    @Override
    public BindingViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        V binding = this.createBinding(parent);
        return new BindingViewHolder<>(binding);
    }

    public static final  class  Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public DataBoundPagedAdapter(AppExecutors appExecutors, DiffUtil.ItemCallback<T> diffCallback) {
        super(createConfig(appExecutors, diffCallback));
    }

   /**
    * This is a static helper because the superclass constructor call must come first and cannot
    * use instance state.
    */
   private static <T> AsyncDifferConfig<T> createConfig(AppExecutors appExecutors, DiffUtil.ItemCallback<T> diffCallback){
       Intrinsics.checkParameterIsNotNull(appExecutors, "appExecutors");
       Intrinsics.checkParameterIsNotNull(diffCallback, "diffCallback");
       AsyncDifferConfig.Builder<T> builder = new AsyncDifferConfig.Builder<>(diffCallback);
       builder.setBackgroundThreadExecutor(appExecutors.getDiskIO());
       return builder.build();
   }
}
