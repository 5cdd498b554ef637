/*
 * An immutable value pairing optional data with an optional error message. A state counts as
 * failed exactly when error is non-null. The shared Factory builds success states with a null
 * error and error states with whatever message the caller passes.
 */
package com.lornevo.yunotv.cache.sync;

import kotlin.jvm.internal.Intrinsics;

/** Outcome of a download: the loaded data and, when it failed, an error message. */
public final class FetchState<T> {

    @org.jetbrains.annotations.Nullable
    private final T data;
    @org.jetbrains.annotations.Nullable
    private final String error;
    @org.jetbrains.annotations.NotNull
    public static final com.lornevo.yunotv.cache.sync.FetchState.Factory factory = new Factory();


    @org.jetbrains.annotations.Nullable
    public final T getData() {
        return this.data;
    }

    @org.jetbrains.annotations.Nullable
    public final String getError() {
        return this.error;
    }

    /**
     * Because this only checks the message, error(data, null) is not an error and equals
     * success(data).
     */
    public final boolean hasError() {
        return this.error != null;
    }

    public FetchState(@org.jetbrains.annotations.Nullable T data, @org.jetbrains.annotations.Nullable String error) {
        super();
        this.data = data;
        this.error = error;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        boolean equal = true;
        if (this != other) {
            if (other instanceof FetchState) {
                FetchState state = (FetchState) other;
                // Equal when both data and error match, with null matching null.
                if (Intrinsics.areEqual(this.data, state.data) && Intrinsics.areEqual(this.error, state.error)) {
                    return equal;
                }
            }

            equal = false;
        }

        return equal;
    }

    @Override
    public int hashCode() {
        Object data = this.data;
        // Null fields count as 0. For example, data Boolean.TRUE (hash 1231) with no error gives
        // 1231 * 31 + 0 = 38161.
        int result = (data != null ? data.hashCode() : 0) * 31;
        String error = this.error;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FetchState(data=" + this.data + ", error=" + this.error + ")";
    }

    public static final class Factory {

        private Factory() {

        }

        @org.jetbrains.annotations.NotNull
        public final <T> FetchState<T> success(@org.jetbrains.annotations.Nullable T data) {
            return new FetchState(data, (String) null);
        }

        @org.jetbrains.annotations.NotNull
        public final <T> FetchState<T> error(@org.jetbrains.annotations.Nullable T data, @org.jetbrains.annotations.Nullable String message) {
            return new FetchState(data, message);
        }


    }
}
