/*
 * Keeps the live TV screen's state in LiveData driven by three inputs: the selected categories,
 * the search query and the selected channel id. The category and search inputs each feed a
 * transformed source into one MediatorLiveData, so the screen observes a single paged channel
 * list. The channel id feeds both the EPG listing and the favorite flag. Categories are requested
 * once, when the ViewModel is built. The setters use setValue, so they belong on the main thread;
 * findChannel and the favorite methods call the repositories directly.
 */
package com.lornevo.yunotv.ui.channels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.lornevo.yunotv.cache.CategoryRepository;
import com.lornevo.yunotv.cache.ContentRepository;
import com.lornevo.yunotv.cache.FavoriteRepository;
import com.lornevo.yunotv.ui.actions.CategoryState;
import com.lornevo.yunotv.util.livedata.TransformationsKt;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.Channel;
import com.lornevo.yunotv.vo.EpgListing;
import com.lornevo.yunotv.vo.Favorite;
import com.lornevo.yunotv.vo.MediaType;
import com.lornevo.yunotv.vo.Resource;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the live TV screen: the channels of the selected categories or of the last search
 * (both feed one list), the channel categories, and the EPG and favorite state of the selected
 * channel.
 */
public final class ChannelsViewModel extends ViewModel {
    private final ContentRepository repository;
    private final FavoriteRepository favoriteRepository;
    private final CategoryState categorySelection;

    private final MutableLiveData<List<Category>> selectedCategories = new MutableLiveData<>();
    private final MutableLiveData<String> searchQuery = new MutableLiveData<>();
    private final MutableLiveData<String> channelId = new MutableLiveData<>();
    /** Category loads and searches both land here; the latest one wins. */
    private final MediatorLiveData<Resource<PagedList<Channel>>> channelsSource = new MediatorLiveData<>();

    private final LiveData<Resource<List<Category>>> categories;
    private final LiveData<EpgListing> epgListing;
    private final LiveData<Boolean> favoriteState;

    public ChannelsViewModel(ContentRepository repository,
                             FavoriteRepository favoriteRepository,
                             CategoryRepository categoryRepository,
                             CategoryState categorySelection) {
        // Each check throws on a null argument, so a missing dependency fails at construction.
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(favoriteRepository, "favoriteRepository");
        Intrinsics.checkParameterIsNotNull(categoryRepository, "categoryRepository");
        Intrinsics.checkParameterIsNotNull(categorySelection, "categorySelection");
        this.repository = repository;
        this.favoriteRepository = favoriteRepository;
        this.categorySelection = categorySelection;

        // MediatorLiveData subscribes to its added sources only while it has an active observer,
        // so neither source is observed until something observes getChannels.
        channelsSource.addSource(TransformationsKt.switchMap(selectedCategories, new CategoryChannelsLoader(this)), new ChannelsObserver(this));
        channelsSource.addSource(TransformationsKt.switchMap(searchQuery, new ChannelSearchFunction(this)), new ChannelListObserver(this));
        // The mask 3 marks both optional arguments as defaulted, so the false and null passed here
        // are ignored and the declared defaults apply.
        categories = CategoryRepository.loadCategories$default(categoryRepository, false, null, 3, null);
        epgListing = TransformationsKt.switchMap(channelId, new ChannelEpgLoader(this));
        favoriteState = TransformationsKt.switchMap(channelId, new ChannelFavoriteLookup(this));
    }

    public static final ContentRepository getRepository(ChannelsViewModel viewModel) {
        return viewModel.repository;
    }

    public static final FavoriteRepository favoriteRepositoryOf(ChannelsViewModel viewModel) {
        return viewModel.favoriteRepository;
    }

    public static final MediatorLiveData getChannelsSource(ChannelsViewModel viewModel) {
        return viewModel.channelsSource;
    }

    /** Ids of the selected categories, for the repository queries. */
    public static final List<String> categoryIdsOf(ChannelsViewModel viewModel) {
        List<Category> selected = viewModel.getSelectedCategories();
        // collectionSizeOrDefault returns the list's own size here, so the id list is presized;
        // ids keep the selection order, and an empty selection gives an empty list.
        List<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
        for (Category category : selected) {
            ids.add(category.getId());
        }
        return ids;
    }

    public final LiveData<Resource<PagedList<Channel>>> getChannels() {
        return channelsSource;
    }

    public final LiveData<Resource<List<Category>>> getCategories() {
        return categories;
    }

    /**
     * Exposes the selection LiveData itself, so the label follows every setSelectedCategories
     * call.
     */
    public final LiveData<List<Category>> getCategoryLabel() {
        return selectedCategories;
    }

    public final LiveData<EpgListing> getEpgListing() {
        return epgListing;
    }

    public final LiveData<Boolean> getFavoriteState() {
        return favoriteState;
    }

    public final List<Category> getSelectedCategories() {
        // Never null; an unset selection reads as empty.
        return selectedCategories.getValue() == null ? CollectionsKt.emptyList() : selectedCategories.getValue();
    }

    /**
     * Reloads the channels of the given categories and keeps the choice in the shared category
     * state for the next visit.
     */
    public final void setSelectedCategories(List<Category> categories) {
        Intrinsics.checkParameterIsNotNull(categories, "categories");
        // setValue notifies active observers right away, before the shared category state below is
        // written.
        selectedCategories.setValue(categories);
        categorySelection.setSelectedCategories(categories);
    }

    public final void setSearchQuery(String query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        // setValue notifies again even when the query equals the previous one.
        searchQuery.setValue(query);
    }

    /** Loads the EPG and the favorite state of the channel with this id. */
    public final void selectChannel(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        channelId.setValue(id);
    }

    /** Reads the database on the calling thread, so it must not be called on the main thread. */
    public final Channel findChannel(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        return repository.getChannelById(id);
    }

    public final void addFavorite(Channel channel) {
        Intrinsics.checkParameterIsNotNull(channel, "channel");
        // The favorite takes the channel's id, name, stream URL and image URL and is tagged
        // CHANNEL.
        favoriteRepository.addFavorite(new Favorite(channel.getId(), channel.getName(), channel.getStreamUrl(), channel.getImageUrl(), "", MediaType.CHANNEL));
    }

    public final void removeFavorite(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // Only the id and the CHANNEL type come from the caller; the name and URL arguments are
        // null.
        favoriteRepository.removeFavorite(Favorite.Companion.with(id, null, null, null, "", MediaType.CHANNEL));
    }
}
