/*
 * Base for lists built with data binding. ListAdapter diffs each submitted list on the disk
 * executor instead of the main thread. Each view holder wraps one binding made by createBinding,
 * and onBindViewHolder passes that binding and its item to bind.
 */
package com.lornevo.yunotv.ui.actions

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lornevo.yunotv.util.AppExecutors

/**
 * List adapter that leaves inflation and binding to subclasses through data binding; the lists are
 * diffed on the app's disk executor.
 */
abstract class BaseListAdapter<T, V : ViewDataBinding>(
        appExecutors: AppExecutors,
        diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, BindingViewHolder<V>>(
        AsyncDifferConfig.Builder<T>(diffCallback)
                .setBackgroundThreadExecutor(appExecutors.diskIO)
                .build()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<V> =
            BindingViewHolder(createBinding(parent))

    override fun onBindViewHolder(holder: BindingViewHolder<V>, position: Int) {
        bind(holder.binding, getItem(position))
        // Applies the bound values now rather than on the next frame, so the row shows its new
        // item before RecyclerView lays it out.
        holder.binding.executePendingBindings()
    }

    protected abstract fun createBinding(parent: ViewGroup): V

    protected abstract fun bind(binding: V, item: T)
}
