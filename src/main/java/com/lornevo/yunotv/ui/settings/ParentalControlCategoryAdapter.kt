/*
 * Shows each CheckableCategory as a toggle row in a list diffed by CategoryDiffCallback. The
 * caller's onCategoryChecked callback stays on the adapter, which is handed to the checked
 * listener of each row.
 */
package com.lornevo.yunotv.ui.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lornevo.yunotv.binding.BindingComponent
import com.lornevo.yunotv.databinding.LockedCategoryToggleBinding
import com.lornevo.yunotv.trm.R
import com.lornevo.yunotv.ui.actions.BaseListAdapter
import com.lornevo.yunotv.ui.actions.CheckableCategory
import com.lornevo.yunotv.util.AppExecutors
import com.lornevo.yunotv.vo.Category

class ParentalControlCategoryAdapter(
    private val bindingComponent: BindingComponent,
    appExecutors: AppExecutors,
    val onCategoryChecked : (Category, Boolean) -> Unit
) : BaseListAdapter<CheckableCategory, LockedCategoryToggleBinding>(
    appExecutors = appExecutors,
    diffCallback = CategoryDiffCallback()
) {
    override fun createBinding(parent: ViewGroup): LockedCategoryToggleBinding {
        // The layout must generate a LockedCategoryToggleBinding, or this cast fails when the row
        // is inflated.
        val binding =  DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.parental_control_category_item,
                parent,
                false,
                bindingComponent
        ) as LockedCategoryToggleBinding
        // Attached once per created view rather than in bind, so recycled rows keep the same
        // listener and bind only swaps the data.
        binding.toggleButton.setOnCheckedChangeListener(CategoryCheckedListener(binding,this))
        return binding
    }

    override fun bind(binding: LockedCategoryToggleBinding, item: CheckableCategory) {
        binding.selection = item
    }

}
