/*
 * Screen that lists channel, movie and series categories and lets each be locked or unlocked
 * through CategorySettingsViewModel. onCreateView inflates the layout with a lazily built
 * BindingComponent and wires four button actions: password reset and one expander per list.
 * onViewCreated must then obtain the view model before the three setup methods run, because each
 * builds an adapter, attaches it to its RecyclerView and observes one of the view model's category
 * streams on the view lifecycle. Views are looked up through findCachedView, whose cache is
 * cleared in onDestroyView.
 */
package com.lornevo.yunotv.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.binding.BindingComponent;
import com.lornevo.yunotv.databinding.CategoryListsBinding;
import com.lornevo.yunotv.di.TrackedScreen;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.Category;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ParentalControlFragment extends Fragment implements TrackedScreen {
   static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ParentalControlFragment.class), "bindingComponent", "getBindingComponent()Lcom/lornevo/yunotv/binding/ActivityBindingComponent;"))};
   /**
    * Built on first access from the host activity through ParentalControlBindingLazy and reused
    * afterwards, so the first getBindingComponent call must come while the fragment is attached.
    */
   private final Lazy bindingComponentLazy$delegate = LazyKt.lazy(new ParentalControlBindingLazy(this));
   /**
    * The three adapters are replaced with new instances every time the view is set up; the static
    * getters throw UninitializedPropertyAccessException if read before setup.
    */
   private ParentalControlCategoryAdapter channelsAdapter;
   private ParentalControlCategoryAdapter moviesAdapter;
   private ParentalControlCategoryAdapter seriesAdapter;

   /**
    * executors and viewFactory are public fields filled from outside the class; the setup methods
    * and onViewCreated throw UninitializedPropertyAccessException if they are still null.
    */
   public AppExecutors executors;
   private CategoryListsBinding binding;
   private HashMap viewCache;
   public MapViewModelFactory viewFactory;
   public CategorySettingsViewModel viewModel;

   private final BindingComponent getBindingComponent() {
      Lazy lazy = this.bindingComponentLazy$delegate;
      KProperty property = $$delegatedProperties[0];
      return (BindingComponent)lazy.getValue();
   }

   /**
    * lock true calls lock(category) and false calls unlock(category); both branches throw
    * UninitializedPropertyAccessException when onViewCreated has not yet assigned the view model.
    */
   private final void applyCategory(Category category, boolean lock) {
      if (lock) {
         CategorySettingsViewModel model = this.viewModel;
         if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         }

         model.lock(category);
      } else {
         CategorySettingsViewModel model = this.viewModel;
         if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         }

         model.unlock(category);
      }

   }

   private final NavController findNavController() {
      return FragmentKt.findNavController(this);
   }

   /**
    * Static bridges such as this give other classes in the package access to private members;
    * ResetPasswordCallback uses getNavController below.
    */
   public static final void updateCategory(ParentalControlFragment fragment, Category category, boolean lock) {
      fragment.applyCategory(category, lock);
   }

   public static final NavController getNavController(ParentalControlFragment fragment) {
      return fragment.findNavController();
   }

   /**
    * Throws UninitializedPropertyAccessException before setupChannelList has run, rather than
    * returning null; the movie and series getters follow the same rule.
    */
   public static final ParentalControlCategoryAdapter getChannelsAdapter(ParentalControlFragment fragment) {
      ParentalControlCategoryAdapter adapter = fragment.channelsAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("channelsAdapter");
      }

      return adapter;
   }

   public static final ParentalControlCategoryAdapter getMoviesAdapter(ParentalControlFragment fragment) {
      ParentalControlCategoryAdapter adapter = fragment.moviesAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("moviesAdapter");
      }

      return adapter;
   }

   public static final ParentalControlCategoryAdapter getSeriesAdapter(ParentalControlFragment fragment) {
      ParentalControlCategoryAdapter adapter = fragment.seriesAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("seriesAdapter");
      }

      return adapter;
   }

   // Each bit of the mask replaces the matching flag with its default value false.
   static void expandCategoryLists$default(ParentalControlFragment fragment, boolean expandChannels, boolean expandMovies, boolean expandSeries, int mask, Object marker) {
      // Example: mask 3 sets bits 1 and 2, so expandChannels and expandMovies become false
      // whatever was passed, and only expandSeries keeps its argument.
      fragment.expandCategoryLists((mask & 1) != 0 ? false : expandChannels, (mask & 2) != 0 ? false : expandMovies, (mask & 4) != 0 ? false : expandSeries);
   }

   /**
    * Each list is expanded only when its flag is true and it is currently collapsed; otherwise
    * setExpanded(false) collapses it. Example: with expandChannels true, an open channel list
    * closes and a closed one opens, so repeated presses toggle it, while the other two lists
    * always close. A layout that cannot be found, as when no view exists, is skipped.
    */
   private final void expandCategoryLists(boolean expandChannels, boolean expandMovies, boolean expandSeries) {
      ExpandableLayout layout = (ExpandableLayout)this.findCachedView(ViewIds.channelCategoryListExpandable);
      if (layout != null) {
         layout.setExpanded(expandChannels && !layout.isExpanded());
      }

      layout = (ExpandableLayout)this.findCachedView(ViewIds.movieCategoryListExpandable);
      if (layout != null) {
         layout.setExpanded(expandMovies && !layout.isExpanded());
      }

      layout = (ExpandableLayout)this.findCachedView(ViewIds.seriesCategoryListExpandable);
      if (layout != null) {
         layout.setExpanded(expandSeries && !layout.isExpanded());
      }

   }

   /**
    * Builds a fresh adapter whose checked callback is ChannelCategoryCheckedFunction, attaches it
    * to the channel RecyclerView and observes the view model's channel list. It needs executors,
    * viewModel and a created view; the not-null check throws if channelCategoryList cannot be
    * found.
    */
   private final void setupChannelList() {
      BindingComponent component = this.getBindingComponent();
      AppExecutors appExecutors = this.executors;
      if(appExecutors == null) {
         Intrinsics.throwUninitializedPropertyAccessException("executors");
      }

      this.channelsAdapter = new ParentalControlCategoryAdapter(component, appExecutors, new ChannelCategoryCheckedFunction(this));
      RecyclerView list = (RecyclerView)this.findCachedView(ViewIds.channelCategoryList);
      Intrinsics.checkExpressionValueIsNotNull(list, "channelCategoryList");
      ParentalControlCategoryAdapter adapter = this.channelsAdapter;
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("channelsAdapter");
      }

      list.setAdapter(adapter);
      CategorySettingsViewModel model = this.viewModel;
      if(model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // The observer is bound to the view's lifecycle. It stops receiving updates once the
      // view is destroyed.
      model.getChannels().observe(this.getViewLifecycleOwner(), new CategoriesObserver(this));
   }

   /**
    * Same steps as setupChannelList for the movie list, with MovieCategoryCheckedFunction and the
    * view model's movie stream.
    */
   private final void setupMovieList() {
      BindingComponent component = this.getBindingComponent();
      AppExecutors appExecutors = this.executors;
      if(appExecutors == null) {
         Intrinsics.throwUninitializedPropertyAccessException("executors");
      }

      this.moviesAdapter = new ParentalControlCategoryAdapter(component, appExecutors, new MovieCategoryCheckedFunction(this));
      RecyclerView list = (RecyclerView)this.findCachedView(ViewIds.movieCategoryList);
      Intrinsics.checkExpressionValueIsNotNull(list, "movieCategoryList");
      ParentalControlCategoryAdapter adapter = this.moviesAdapter;
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("moviesAdapter");
      }

      list.setAdapter(adapter);
      CategorySettingsViewModel model = this.viewModel;
      if(model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      model.getMovies().observe(this.getViewLifecycleOwner(), new LockedCategoriesObserver(this));
   }

   /**
    * Same steps as setupChannelList for the series list, with SeriesCategoryCheckedFunction and
    * the view model's series stream.
    */
   private final void setupSeriesList() {
      BindingComponent component = this.getBindingComponent();
      AppExecutors appExecutors = this.executors;
      if(appExecutors == null) {
         Intrinsics.throwUninitializedPropertyAccessException("executors");
      }

      this.seriesAdapter = new ParentalControlCategoryAdapter(component, appExecutors, new SeriesCategoryCheckedFunction(this));
      RecyclerView list = (RecyclerView)this.findCachedView(ViewIds.seriesCategoryList);
      Intrinsics.checkExpressionValueIsNotNull(list, "seriesCategoryList");
      ParentalControlCategoryAdapter adapter = this.seriesAdapter;
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("seriesAdapter");
      }

      list.setAdapter(adapter);
      CategorySettingsViewModel model = this.viewModel;
      if(model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      model.getSeries().observe(this.getViewLifecycleOwner(), new CategoryListObserver(this));
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The fragment outlives its view, so without this the cache would hand out views from the
      // destroyed layout after the view is recreated.
      this.clearViewCache();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      // Passing the binding component lets the layout's binding adapters be resolved through it;
      // this call normally creates the lazy component.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.parental_control_fragment, container, false, this.getBindingComponent());
      Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…indingComponent\n        )");
      this.binding = (CategoryListsBinding)inflated;
      CategoryListsBinding listsBinding = this.binding;
      if(listsBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // The primary action opens password reset; the other three toggle the channel, movie and
      // series lists through expandCategoryLists.
      listsBinding.setPrimaryAction(new ResetPasswordCallback(this));
      listsBinding.setSecondaryAction(new ChannelExpandCallback(this));
      listsBinding.setTertiaryAction(new MovieExpandCallback(this));
      listsBinding.setQuaternaryAction(new SeriesExpandCallback(this));
      ViewDataBinding rootBinding = this.binding;
      if(rootBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return rootBinding.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      MapViewModelFactory factory = this.viewFactory;
      if(factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewFactory");
      }

      // ViewModelProviders scopes the view model to this fragment, so the same instance returns
      // when the view is recreated; viewFactory must be assigned beforehand.
      ViewModel model = ViewModelProviders.of(this, factory).get(CategorySettingsViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders\n     …rolViewModel::class.java)");
      this.viewModel = (CategorySettingsViewModel)model;
      ViewDataBinding listsBinding = this.binding;
      if(listsBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // With the view lifecycle owner, LiveData used by the layout stops updating once the view is
      // destroyed.
      listsBinding.setLifecycleOwner(this.getViewLifecycleOwner());
      // Setup runs only after viewModel is assigned, because each setup method reads it.
      this.setupChannelList();
      this.setupSeriesList();
      this.setupMovieList();
   }

   /**
    * Searches the current root only on a cache miss. With no root view it returns null without
    * caching. A lookup that finds nothing stores null, which get reads as a miss, so the next call
    * searches again.
    */
   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(id));
      if(view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }
}
