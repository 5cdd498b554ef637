/*
 * Immutable pair of LiveData streams, a main data stream and an optional results stream, with
 * value-style equality. equals and hashCode compare both fields. LiveData keeps Object identity
 * equality, so two SyncResults are equal only when they hold the same stream instances or both
 * lack results.
 */
package com.lornevo.yunotv.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.vo.Resource;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Sync result data class
 */
public final class SyncResult<Data, Result> {

    @NonNull
    private final LiveData<Resource<Data>> liveData;

    @Nullable
    private final LiveData<Resource<Result>> results;

    public SyncResult(@NonNull LiveData<Resource<Data>> liveData,
                      @Nullable LiveData<Resource<Result>> results) {
        this.liveData = liveData;
        this.results = results;
    }

    // Default-argument form: bit 2 of mask means no results were passed
    public SyncResult(LiveData<Resource<Data>> liveData, LiveData<Resource<Result>> results,
                      int mask, DefaultConstructorMarker marker) {
        // Any results argument is discarded when bit 2 is set. For example, mask 2 with a non-null
        // results still yields null.
        this(liveData, (mask & 2) != 0 ? null : results);
    }

    @NotNull
    public LiveData<Resource<Data>> getLiveData() {
        return liveData;
    }

    @Nullable
    public LiveData<Resource<Result>> getResults() {
        return results;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SyncResult)) return false;

        SyncResult<?, ?> that = (SyncResult<?, ?>) o;

        if (!Objects.equals(liveData, that.liveData)) return false;
        return Objects.equals(results, that.results);
    }

    @Override
    public int hashCode() {
        // The hash tolerates null even though liveData is @NonNull. With both fields null the hash
        // is 0, and with only liveData set it is 31 times the hash of liveData.
        int result = liveData != null ? liveData.hashCode() : 0;
        result = 31 * result + (results != null ? results.hashCode() : 0);
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "SyncResult(" +
                "liveData=" + liveData +
                ", results=" + results +
                ')';
    }
}
