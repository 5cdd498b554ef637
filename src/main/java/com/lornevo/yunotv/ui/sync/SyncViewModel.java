/*
 * Drives the sync screen. A single sync request flows through observeSyncing into progressPercent;
 * each new syncing value calls startSync, which resets progress to 0 and fetches the media step,
 * and the chain switch-maps onto the progress counter. canSync turns progress at or above 100 into
 * true. MediatorFactory adds three more steps whose first reports each advance progress through
 * updateProgress. Resources from all steps collect in one tracking mediator, errors go out through
 * errorMessages, and the static accessors let the helper lambdas in this package reach private
 * members.
 */
package com.lornevo.yunotv.ui.sync;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lornevo.yunotv.cache.StatusRepository;
import com.lornevo.yunotv.cache.SyncResult;
import com.lornevo.yunotv.network.ConnectivityMonitor;
import com.lornevo.yunotv.network.ConnectivityStateLiveDataKt;
import com.lornevo.yunotv.util.UtilsKt;
import com.lornevo.yunotv.util.livedata.SingleLiveEvent;
import com.lornevo.yunotv.util.livedata.TrackingMediatorLiveData;
import com.lornevo.yunotv.util.livedata.TransformationsKt;
import com.lornevo.yunotv.vo.MediaType;
import com.lornevo.yunotv.vo.Resource;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import java.util.List;

public final class SyncViewModel extends AndroidViewModel {
    public static final Companion Companion = new Companion(null);
    private final LiveData<Boolean> canSync;
    private final StatusRepository repository;
    private final ConnectivityMonitor networkManager;
    /**
     * Holds null until sync() first sets true; that null check lets a sync start only once per
     * view model.
     */
    private final MutableLiveData<Boolean> syncRequested;
    /**
     * Error texts posted by SourceStatusObserver, exposed read-only through getErrorMessages.
     */
    private final SingleLiveEvent<String> errorMessages;
    /**
     * Counter from 0 to maxProgress; startSync sets it to 0 and updateProgress advances it.
     */
    private final MutableLiveData<Integer> progress;
    /**
     * Latest Resource from any tracked step; startSync removes all its sources before a new sync.
     */
    private final TrackingMediatorLiveData<Resource<?>> resources;
    /**
     * Fixed at 100 in the constructor; both the clamp in updateProgress and
     * ProgressToFinishedMapper measure against it.
     */
    private final int maxProgress;
    private final LiveData<Integer> progressPercent;
    private final LiveData<String> errorLiveData;
    private final LiveData<Resource<?>> resourceLiveData;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public SyncViewModel(Application application, ConnectivityMonitor networkManager, StatusRepository statusRepository) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "app");
        Intrinsics.checkParameterIsNotNull(networkManager, "networkManager");
        Intrinsics.checkParameterIsNotNull(statusRepository, "repo");
        this.networkManager = networkManager;
        this.repository = statusRepository;

        this.syncRequested = new MutableLiveData<>();
        this.errorMessages = new SingleLiveEvent<>();
        this.progress = new MutableLiveData<>();
        this.resources = new TrackingMediatorLiveData<>();
        this.maxProgress = 100;
        this.errorLiveData = this.errorMessages;
        this.progressPercent = TransformationsKt.switchMap(observeSyncing(), new SourceProgressMapper(this));
        this.resourceLiveData = this.resources;
        // Built last because it reads progressPercent, which must already be assigned.
        this.canSync = TransformationsKt.switchMap(this.progressPercent, new ProgressToFinishedMapper(this));
    }

    public static final SingleLiveEvent errorsOf(SyncViewModel syncViewModel) {
        return syncViewModel.errorMessages;
    }

    public static final void addSourceOf(SyncViewModel syncViewModel, LiveData liveData) {
        syncViewModel.addSource(liveData);
    }

    public static final TrackingMediatorLiveData resourcesOf(SyncViewModel syncViewModel) {
        return syncViewModel.resources;
    }

    public static final MutableLiveData progressOf(SyncViewModel syncViewModel) {
        return syncViewModel.progress;
    }

    public static final List sourcesOf(SyncViewModel syncViewModel) {
        return syncViewModel.sources();
    }

    public static final void refreshProgress(SyncViewModel syncViewModel) {
        syncViewModel.updateProgress();
    }

    /**
     * Each call starts a fresh sync through startSync rather than returning an earlier one.
     */
    public static final LiveData statusOf(SyncViewModel syncViewModel) {
        return syncViewModel.startSync();
    }

    public final LiveData<Boolean> getCanSync() {
        return this.canSync;
    }

    public final LiveData<String> getErrorMessages() {
        return this.errorLiveData;
    }

    /**
     * Builds a new LiveData from the connectivity monitor on each call; the fragment binds it once
     * per view.
     */
    public final LiveData<Boolean> getNetworkStatus() {
        ConnectivityMonitor connectivityMonitor = this.networkManager;
        Application application = getApplication();
        Intrinsics.checkExpressionValueIsNotNull(application, "getApplication()");
        return ConnectivityStateLiveDataKt.toggledState(connectivityMonitor, application);
    }

    public final int getMaxProgress() {
        return this.maxProgress;
    }

    public final LiveData<Integer> getProgressPercent() {
        return this.progressPercent;
    }

    // Only the first request starts a sync.
    public final void sync() {
        // Reads and writes with getValue and setValue, so it must be called on the main thread.
        if (this.syncRequested.getValue() == null) {
            this.syncRequested.setValue(true);
        }
    }

    private final <T> void addSource(LiveData<Resource<T>> liveData) {
        // Null means the step's results were not a LiveData (see MediatorFactory), so nothing is
        // tracked.
        if (liveData != null) {
            this.resources.addSource(liveData, new ResourceObserver(this));
        }
    }

    private final List<SyncResult<Boolean, ?>> sources() {
        // Each call asks the repository again, giving new SyncResult objects for the prefs, update
        // and playback steps, in that order.
        return CollectionsKt.listOf(this.repository.fetchPrefsStatus(), this.repository.fetchUpdateStatus(), this.repository.fetchPlaybackStatus());
    }

    // Starts at 26 and adds 25 per finished source, capped at the maximum.
    private final void updateProgress() {
        double nextProgress;
        MutableLiveData<Integer> liveProgress = this.progress;
        // A missing or zero value goes to 26; any other value grows by 25, so 0 -> 26 -> 51 -> 76
        // -> 101, which the clamp below cuts to 100.
        if (liveProgress.getValue() != null) {
            Integer current = liveProgress.getValue();
            if (current == null || current.intValue() != 0) {
                Integer value = liveProgress.getValue();
                if (value == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(value, "value!!");
                nextProgress = value.doubleValue() + 25.0d;
            } else {
                nextProgress = 26.0d;
            }
        } else {
            nextProgress = 26.0d;
        }
        // roundToInt, then clamp, keeps the stored value an int within 0..100.
        liveProgress.setValue(Integer.valueOf(UtilsKt.clamp(MathKt.roundToInt(nextProgress), 0, this.maxProgress)));
    }

    private final LiveData<Boolean> startSync() {
        // Resetting first drops progress below the maximum, so canSync no longer sees an old 100,
        // and the next updateProgress jumps to 26.
        this.progress.setValue(0);
        // Sources from an earlier sync are dropped so their results stop feeding resources.
        this.resources.removeAllSources();
        SyncResult<Boolean, MediaType> fetchMediaStatus = this.repository.fetchMediaStatus();
        addSource(fetchMediaStatus.getResults());
        MediatorFactory mediatorFactory = new MediatorFactory(this);
        // The factory goes to SyncResultMapper, which receives each status value of the media
        // step.
        return TransformationsKt.switchMap(fetchMediaStatus.getLiveData(), new SyncResultMapper(this, mediatorFactory));
    }

    private final LiveData<Boolean> observeSyncing() {
        // syncRequested passes through SyncStatusMapper and then BooleanLiveDataMapper;
        // distinctUntilChanged stops repeated equal values from starting another sync in
        // SourceProgressMapper.
        return TransformationsKt.distinctUntilChanged(TransformationsKt.switchMap(TransformationsKt.switchMap(this.syncRequested, new SyncStatusMapper(this)), BooleanLiveDataMapper.INSTANCE));
    }
}
