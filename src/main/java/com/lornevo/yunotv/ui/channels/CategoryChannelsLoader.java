/*
 * A one-argument function bound to a ChannelsViewModel that turns a list of selected categories
 * into a paged channel search on the view model's repository. invoke casts its argument to a List
 * and hands it to loadChannels, so the object can be passed wherever a Kotlin Function1 is
 * expected.
 */
package com.lornevo.yunotv.ui.channels;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.cache.ContentRepository;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.Channel;
import com.lornevo.yunotv.vo.Resource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class CategoryChannelsLoader
extends Lambda
implements Function1 {
    final ChannelsViewModel viewModel;

    CategoryChannelsLoader(ChannelsViewModel channelsViewModel) {
        super(1);
        this.viewModel = channelsViewModel;
    }

    /**
     * The search text is empty and the category ids come from the view model, not from the list.
     * The list only sets the favorites flag, which is true when it contains the FAVORITES
     * category. Mask 8 (bit 3) tells the default-argument bridge to use the default for the fourth
     * argument, passed here as null.
     */
    public final LiveData<Resource<androidx.paging.PagedList<Channel>>> loadChannels(List<Category> list) {
        return ContentRepository.searchChannels$default(ChannelsViewModel.getRepository(this.viewModel), "", ChannelsViewModel.categoryIdsOf(this.viewModel), list.contains(Category.Companion.getFAVORITES()), null, 8, (Object)null);
    }

    @Override
    public Object invoke(Object o) {
        return loadChannels((List) o);
    }
}
