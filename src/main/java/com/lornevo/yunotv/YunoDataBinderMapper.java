/*
 * Maps layout resource ids to data-binding classes for this module. A static table gives each
 * layout a case number from 1 to 29. getDataBinder looks up that number, then reads the view's
 * tag, whose string names the resource folder and layout, and picks the binding class for that
 * folder variant, so the default and large variants of one layout can get different binding
 * classes. Unknown layouts yield null, and known layouts with a missing or unmatched tag throw.
 * collectDependencies adds the library's base-adapters mapper as the one dependency.
 */
package com.lornevo.yunotv;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.lornevo.yunotv.databinding.ChangePasswordBinding;
import com.lornevo.yunotv.databinding.CheckableCategoryItemBindingImpl;
import com.lornevo.yunotv.databinding.ChannelItemBindingImpl;
import com.lornevo.yunotv.databinding.ChannelPlayerBindingImpl;
import com.lornevo.yunotv.databinding.ChannelsBindingImpl;
import com.lornevo.yunotv.databinding.EpisodeItemBindingImpl;
import com.lornevo.yunotv.databinding.FavoriteChannelItemBindingImpl;
import com.lornevo.yunotv.databinding.FavoriteItemBindingImpl;
import com.lornevo.yunotv.databinding.FavoriteListBinding;
import com.lornevo.yunotv.databinding.FocusedEpisodeItemBindingImpl;
import com.lornevo.yunotv.databinding.FrameLiveDataBindingImpl;
import com.lornevo.yunotv.databinding.HeaderBindingImpl;
import com.lornevo.yunotv.databinding.HomeBannerBinding;
import com.lornevo.yunotv.databinding.HomeCategoriesBinding;
import com.lornevo.yunotv.databinding.LockedCategoryToggleBinding;
import com.lornevo.yunotv.databinding.LoginBindingImpl;
import com.lornevo.yunotv.databinding.LoginFragmentBindingImpl;
import com.lornevo.yunotv.databinding.MainMenuBinding;
import com.lornevo.yunotv.databinding.MenuFragmentBindingImpl;
import com.lornevo.yunotv.databinding.MovieDetailBindingImpl;
import com.lornevo.yunotv.databinding.MovieDetailBindingLargeImpl;
import com.lornevo.yunotv.databinding.MovieItemBindingImpl;
import com.lornevo.yunotv.databinding.MoviesActivityContentBindingImpl;
import com.lornevo.yunotv.databinding.MoviesContentBinding;
import com.lornevo.yunotv.databinding.MoviesDrawerBinding;
import com.lornevo.yunotv.databinding.MoviesToolbarSearchBinding;
import com.lornevo.yunotv.databinding.MoviesToolbarWelcomeBinding;
import com.lornevo.yunotv.databinding.PasswordChangeBinding;
import com.lornevo.yunotv.databinding.ProgressStateBinding;
import com.lornevo.yunotv.databinding.SearchBarBindingImpl;
import com.lornevo.yunotv.databinding.SerieDetailBinding;
import com.lornevo.yunotv.databinding.SerieWelcomeBinding;
import com.lornevo.yunotv.databinding.SeasonDetailBinding;
import com.lornevo.yunotv.databinding.SeasonEpisodesBinding;
import com.lornevo.yunotv.databinding.SeasonItemBindingImpl;
import com.lornevo.yunotv.databinding.SeriesActivityContentBinding;
import com.lornevo.yunotv.databinding.SeriesDrawerBinding;
import com.lornevo.yunotv.databinding.SeriesGuideBinding;
import com.lornevo.yunotv.databinding.SeriesItemBindingImpl;
import com.lornevo.yunotv.databinding.SettingsBindingImpl;
import com.lornevo.yunotv.databinding.SettingsFragmentBinding;
import com.lornevo.yunotv.databinding.StateLoadingBinding;
import com.lornevo.yunotv.databinding.ChannelsCategoryItemBindingImpl;
import com.lornevo.yunotv.trm.R;

import java.util.ArrayList;
import java.util.List;

public class YunoDataBinderMapper extends DataBinderMapper {
    /**
     * The capacity of 29 matches the 29 entries put in the static block. Numbering starts at 1
     * because SparseIntArray.get returns 0 for a key that is absent, so 0 has to mean "not a
     * layout of this mapper".
     */
    private static final SparseIntArray layoutIdLookup = new SparseIntArray(29);

    static {
        layoutIdLookup.put(R.layout.access_parental_fragment, 1);
        layoutIdLookup.put(R.layout.channels_activity, 2);
        layoutIdLookup.put(R.layout.channels_category_item, 3);
        layoutIdLookup.put(R.layout.channels_lateral_menu_item, 4);
        layoutIdLookup.put(R.layout.checkable_category_item, 5);
        layoutIdLookup.put(R.layout.episode_item, 6);
        layoutIdLookup.put(R.layout.favorite_channel_item, 7);
        layoutIdLookup.put(R.layout.favorite_item, 8);
        layoutIdLookup.put(R.layout.favorites_activity, 9);
        layoutIdLookup.put(R.layout.login_fragment, 10);
        layoutIdLookup.put(R.layout.menu_fragment, 11);
        layoutIdLookup.put(R.layout.movie_activity, 12);
        layoutIdLookup.put(R.layout.movie_item, 13);
        layoutIdLookup.put(R.layout.movies_activity, 14);
        layoutIdLookup.put(R.layout.movies_activity_content, 15);
        layoutIdLookup.put(R.layout.movies_toolbar, 16);
        layoutIdLookup.put(R.layout.parental_control_category_item, 17);
        layoutIdLookup.put(R.layout.parental_control_fragment, 18);
        layoutIdLookup.put(R.layout.season_activity, 19);
        layoutIdLookup.put(R.layout.season_item, 20);
        layoutIdLookup.put(R.layout.series_activity, 21);
        layoutIdLookup.put(R.layout.series_activity_content, 22);
        layoutIdLookup.put(R.layout.series_detail_activity, 23);
        layoutIdLookup.put(R.layout.series_item, 24);
        layoutIdLookup.put(R.layout.series_toolbar, 25);
        layoutIdLookup.put(R.layout.settings_fragment, 26);
        layoutIdLookup.put(R.layout.state_loading, 27);
        layoutIdLookup.put(R.layout.state_network_error, 28);
        layoutIdLookup.put(R.layout.sync_fragment, 29);
    }

    /**
     * Returns a binding for a single root view. A layout id missing from the table gives null
     * before the view is touched, a known layout needs a non-null tag, and the tag string then
     * selects the class.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int layoutIndex = layoutIdLookup.get(layoutId);
        // Covers the 0 that SparseIntArray returns for unknown ids, e.g. a layout from another
        // module, so that null reports that this mapper has no binding for it.
        if (layoutIndex <= 0) {
            return null;
        }
        // Tags here have the form "<folder>/<layout>_0", where the folder is "layout" or
        // "layout-large".
        Object tag = view.getTag();
        if (tag != null) {
            // Each case compares the tag for exact equality, so the order of the two checks never
            // changes the result; a layout with only a "layout/" variant rejects a "layout-large/"
            // tag by throwing.
            switch (layoutIndex) {
                case 1:
                    // E.g. tag "layout/access_parental_fragment_0" yields PasswordChangeBinding,
                    // and "layout-large/access_parental_fragment_0" yields ChangePasswordBinding.
                    if ("layout/access_parental_fragment_0".equals(tag)) {
                        return new PasswordChangeBinding(dataBindingComponent, view);
                    }
                    if ("layout-large/access_parental_fragment_0".equals(tag)) {
                        return new ChangePasswordBinding(dataBindingComponent, view);
                    }
                    // Any other string throws, including the tag of a different layout, so a view
                    // passed with a mismatched layout id fails here and the received tag appears
                    // in the message.
                    throw new IllegalArgumentException("The tag for access_parental_fragment is invalid. Received: " + tag);
                case 2:
                    // Binding class names do not follow the layout names, so only this switch
                    // fixes which class a layout gets; channels_activity gets
                    // ChannelPlayerBindingImpl for large and ChannelsBindingImpl for the default
                    // folder.
                    if ("layout-large/channels_activity_0".equals(tag)) {
                        return new ChannelPlayerBindingImpl(dataBindingComponent, view);
                    }
                    if ("layout/channels_activity_0".equals(tag)) {
                        return new ChannelsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for channels_activity is invalid. Received: " + tag);
                case 3:
                    // Single-variant layouts, as here, accept only the default-folder tag.
                    if ("layout/channels_category_item_0".equals(tag)) {
                        return new ChannelsCategoryItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for channels_category_item is invalid. Received: " + tag);
                case 4:
                    if ("layout/channels_lateral_menu_item_0".equals(tag)) {
                        return new ChannelItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for channels_lateral_menu_item is invalid. Received: " + tag);
                case 5:
                    if ("layout/checkable_category_item_0".equals(tag)) {
                        return new CheckableCategoryItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for checkable_category_item is invalid. Received: " + tag);
                case 6:
                    // episode_item: the large folder gives FocusedEpisodeItemBindingImpl and the
                    // default gives EpisodeItemBindingImpl.
                    if ("layout-large/episode_item_0".equals(tag)) {
                        return new FocusedEpisodeItemBindingImpl(dataBindingComponent, view);
                    }
                    if ("layout/episode_item_0".equals(tag)) {
                        return new EpisodeItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for episode_item is invalid. Received: " + tag);
                case 7:
                    if ("layout/favorite_channel_item_0".equals(tag)) {
                        return new FavoriteChannelItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for favorite_channel_item is invalid. Received: " + tag);
                case 8:
                    if ("layout/favorite_item_0".equals(tag)) {
                        return new FavoriteItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for favorite_item is invalid. Received: " + tag);
                case 9:
                    if ("layout/favorites_activity_0".equals(tag)) {
                        return new FavoriteListBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_activity is invalid. Received: " + tag);
                case 10:
                    // login_fragment: large gives LoginBindingImpl and default gives
                    // LoginFragmentBindingImpl, so callers that cast the result must allow for
                    // both classes.
                    if ("layout-large/login_fragment_0".equals(tag)) {
                        return new LoginBindingImpl(dataBindingComponent, view);
                    }
                    if ("layout/login_fragment_0".equals(tag)) {
                        return new LoginFragmentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
                case 11:
                    if ("layout/menu_fragment_0".equals(tag)) {
                        return new MenuFragmentBindingImpl(dataBindingComponent, view);
                    }
                    // menu_fragment: default gives MenuFragmentBindingImpl and large gives
                    // MainMenuBinding.
                    if ("layout-large/menu_fragment_0".equals(tag)) {
                        return new MainMenuBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_fragment is invalid. Received: " + tag);
                case 12:
                    if ("layout/movie_activity_0".equals(tag)) {
                        return new MovieDetailBindingImpl(dataBindingComponent, view);
                    }
                    if ("layout-large/movie_activity_0".equals(tag)) {
                        return new MovieDetailBindingLargeImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for movie_activity is invalid. Received: " + tag);
                case 13:
                    if ("layout/movie_item_0".equals(tag)) {
                        return new MovieItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for movie_item is invalid. Received: " + tag);
                case 14:
                    // movies_activity: large gives MoviesContentBinding and default gives
                    // MoviesDrawerBinding.
                    if ("layout-large/movies_activity_0".equals(tag)) {
                        return new MoviesContentBinding(dataBindingComponent, view);
                    }
                    if ("layout/movies_activity_0".equals(tag)) {
                        return new MoviesDrawerBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for movies_activity is invalid. Received: " + tag);
                case 15:
                    if ("layout/movies_activity_content_0".equals(tag)) {
                        return new MoviesActivityContentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for movies_activity_content is invalid. Received: " + tag);
                case 16:
                    // movies_toolbar: large gives MoviesToolbarWelcomeBinding and default gives
                    // MoviesToolbarSearchBinding.
                    if ("layout-large/movies_toolbar_0".equals(tag)) {
                        return new MoviesToolbarWelcomeBinding(dataBindingComponent, view);
                    }
                    if ("layout/movies_toolbar_0".equals(tag)) {
                        return new MoviesToolbarSearchBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for movies_toolbar is invalid. Received: " + tag);
                case 17:
                    if ("layout/parental_control_category_item_0".equals(tag)) {
                        return new LockedCategoryToggleBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for parental_control_category_item is invalid. Received: " + tag);
                case 18:
                    // parental_control_fragment maps to HomeBannerBinding for large and
                    // HomeCategoriesBinding for default, names unrelated to the layout.
                    if ("layout-large/parental_control_fragment_0".equals(tag)) {
                        return new HomeBannerBinding(dataBindingComponent, view);
                    }
                    if ("layout/parental_control_fragment_0".equals(tag)) {
                        return new HomeCategoriesBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for parental_control_fragment is invalid. Received: " + tag);
                case 19:
                    // season_activity: default gives SeasonEpisodesBinding and large gives
                    // SeasonDetailBinding.
                    if ("layout/season_activity_0".equals(tag)) {
                        return new SeasonEpisodesBinding(dataBindingComponent, view);
                    }
                    if ("layout-large/season_activity_0".equals(tag)) {
                        return new SeasonDetailBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for season_activity is invalid. Received: " + tag);
                case 20:
                    if ("layout/season_item_0".equals(tag)) {
                        return new SeasonItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for season_item is invalid. Received: " + tag);
                case 21:
                    // series_activity: large gives SeriesGuideBinding and default gives
                    // SeriesDrawerBinding.
                    if ("layout-large/series_activity_0".equals(tag)) {
                        return new SeriesGuideBinding(dataBindingComponent, view);
                    }
                    if ("layout/series_activity_0".equals(tag)) {
                        return new SeriesDrawerBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for series_activity is invalid. Received: " + tag);
                case 22:
                    if ("layout/series_activity_content_0".equals(tag)) {
                        return new SeriesActivityContentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for series_activity_content is invalid. Received: " + tag);
                case 23:
                    // series_detail_activity: default gives SerieDetailBinding and large gives
                    // SerieWelcomeBinding.
                    if ("layout/series_detail_activity_0".equals(tag)) {
                        return new SerieDetailBinding(dataBindingComponent, view);
                    }
                    if ("layout-large/series_detail_activity_0".equals(tag)) {
                        return new SerieWelcomeBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for series_detail_activity is invalid. Received: " + tag);
                case 24:
                    if ("layout/series_item_0".equals(tag)) {
                        return new SeriesItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for series_item is invalid. Received: " + tag);
                case 25:
                    // series_toolbar: default gives SearchBarBindingImpl and large gives
                    // HeaderBindingImpl.
                    if ("layout/series_toolbar_0".equals(tag)) {
                        return new SearchBarBindingImpl(dataBindingComponent, view);
                    }
                    if ("layout-large/series_toolbar_0".equals(tag)) {
                        return new HeaderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for series_toolbar is invalid. Received: " + tag);
                case 26:
                    // settings_fragment: large gives SettingsFragmentBinding and default gives
                    // SettingsBindingImpl.
                    if ("layout-large/settings_fragment_0".equals(tag)) {
                        return new SettingsFragmentBinding(dataBindingComponent, view);
                    }
                    if ("layout/settings_fragment_0".equals(tag)) {
                        return new SettingsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
                case 27:
                    if ("layout/state_loading_0".equals(tag)) {
                        return new StateLoadingBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for state_loading is invalid. Received: " + tag);
                case 28:
                    // state_network_error is bound by FrameLiveDataBindingImpl.
                    if ("layout/state_network_error_0".equals(tag)) {
                        return new FrameLiveDataBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for state_network_error is invalid. Received: " + tag);
                case 29:
                    // sync_fragment is the last table entry and is bound by ProgressStateBinding.
                    if ("layout/sync_fragment_0".equals(tag)) {
                        return new ProgressStateBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sync_fragment is invalid. Received: " + tag);
                // Not reached for values in the table, since every value from 1 to 29 has a case;
                // it returns null only if the table gains a value without a case.
                default:
                    return null;
            }
        } else {
            // A null tag throws for any known layout; unknown layouts already returned null before
            // the tag was read.
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // This variant for several root views examines only the first view's tag. It returns null
        // for a null or empty array, an unknown layout, or a first view that has a tag, so it
        // never builds a binding. It throws only when the layout is known and views[0] has no tag.
        if (views == null || views.length == 0 || layoutIdLookup.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // Every tag string maps to 0, so a lookup by tag gets no layout id from this mapper.
        return 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Returns null for every id; this mapper gives no names for binding ids.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // A new single-element list is built on each call, holding only the base-adapters mapper.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new DataBinderMapperImpl());
        return arrayList;
    }
}
