/*
 * Shows sync progress and moves on to the menu when syncing is done. SyncFragmentInjector fills
 * viewModelFactory and utilities; onCreateView inflates the binding with a lazily created
 * BindingComponent; onViewCreated gets SyncViewModel, binds its progress, maximum and network
 * status, registers observers for completion and errors, then calls sync(). Views looked up by id
 * are cached in a map that onDestroyView empties. Each guarded field read throws an
 * uninitialized-property exception when the field was never set.
 */
package com.lornevo.yunotv.ui.sync;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.FragmentKt;

import androidx.navigation.NavController;

import com.lornevo.yunotv.binding.BindingComponent;
import com.lornevo.yunotv.databinding.SyncFragmentBinding;
import com.lornevo.yunotv.di.TrackedScreen;
import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.util.AppPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class SyncFragment extends Fragment implements TrackedScreen {
    /**
     * Property metadata for the lazy bindingComponent, indexed by getBindingComponent.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SyncFragment.class), "bindingComponent", "getBindingComponent()Lcom/lornevo/yunotv/binding/ActivityBindingComponent;"))};
    public AppPreferences utilities;
    public SyncViewModel viewModel;
    public MapViewModelFactory viewModelFactory;
    /**
     * Built on first read by BindingComponentInitializer, which needs the fragment attached to an
     * activity.
     */
    private final Lazy bindingComponentLazy$delegate = LazyKt.lazy(new BindingComponentInitializer(this));
    /**
     * Id-to-View map for findViewCached; created on demand and emptied with the view.
     */
    private HashMap viewCache;
    public SyncFragmentBinding binding;

    /**
     * Static accessor so SyncStartObserver can reach the private findNavController.
     */
    public static final NavController navControllerOf(SyncFragment fragment) {
        return fragment.findNavController();
    }

    private final BindingComponent getBindingComponent() {
        Lazy lazy = this.bindingComponentLazy$delegate;
        KProperty property = $$delegatedProperties[0];
        return (BindingComponent) lazy.getValue();
    }

    private final boolean useNavController() {
        return true;
    }

    private final NavController findNavController() {
        return FragmentKt.findNavController(this);
    }

    /**
     * Clearing the cache here stops findViewCached from handing out views of a destroyed hierarchy
     * after the view is rebuilt.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root itself; the
        // binding component must exist before inflation so the binding can use it.
        SyncFragmentBinding inflate = SyncFragmentBinding.inflate(layoutInflater, viewGroup, false, getBindingComponent());
        Intrinsics.checkExpressionValueIsNotNull(inflate, "SyncFragmentBinding.infl…indingComponent\n        )");
        this.binding = inflate;
        SyncFragmentBinding syncFragmentBinding = this.binding;
        if (syncFragmentBinding != null) {
            return syncFragmentBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        if (useNavController()) {
            MapViewModelFactory mapViewModelFactory = this.viewModelFactory;
            if (mapViewModelFactory != null) {
                // Scoped to this fragment, so the same SyncViewModel survives view recreation and
                // keeps its sync state.
                ViewModel model = ViewModelProviders.of(this, mapViewModelFactory).get(SyncViewModel.class);
                Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders\n     …yncViewModel::class.java)");
                this.viewModel = (SyncViewModel) model;
                SyncFragmentBinding syncFragmentBinding = this.binding;
                if (syncFragmentBinding != null) {
                    // With the view lifecycle owner, bound LiveData updates the layout only while
                    // the view exists.
                    syncFragmentBinding.setLifecycleOwner(getViewLifecycleOwner());
                    SyncViewModel syncViewModel = this.viewModel;
                    if (syncViewModel != null) {
                        SyncFragmentBinding syncFragmentBinding2 = this.binding;
                        if (syncFragmentBinding2 != null) {
                            // progressData is the live percent; progress receives the fixed
                            // maximum of 100 it is measured against.
                            syncFragmentBinding2.setProgressData(syncViewModel.getProgressPercent());
                            SyncFragmentBinding syncFragmentBinding3 = this.binding;
                            if (syncFragmentBinding3 != null) {
                                syncFragmentBinding3.setProgress(Integer.valueOf(syncViewModel.getMaxProgress()));
                                SyncFragmentBinding syncFragmentBinding4 = this.binding;
                                if (syncFragmentBinding4 != null) {
                                    syncFragmentBinding4.setSyncingData(syncViewModel.getNetworkStatus());
                                    // Both observers use the view lifecycle, so they are dropped
                                    // in onDestroyView and added again when the view is rebuilt;
                                    // SyncStartObserver navigates to the menu on canSync.
                                    syncViewModel.getCanSync().observe(getViewLifecycleOwner(), new SyncStartObserver(this));
                                    syncViewModel.getErrorMessages().observe(getViewLifecycleOwner(), new SyncErrorObserver(this));
                                    // Called after the observers are registered; a rebuilt view
                                    // calling it again changes nothing because the view model
                                    // keeps its first request.
                                    syncViewModel.sync();
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        findNavController().navigate(SyncFragmentDirections.Companion.toMenuAction());
    }

    /**
     * Looks up a view by id under the fragment's root and caches it; returns null when there is no
     * root. A null lookup result is stored but reads back as a miss, so it is searched again next
     * time.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            View findViewById = root.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Does nothing if no lookup has created the cache yet.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
