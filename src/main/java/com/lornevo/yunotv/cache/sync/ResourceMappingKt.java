/*
 * Converts a nullable FetchState into the app's Resource. Null stays null, a state with an error
 * becomes Resource.error with its message and data, and anything else becomes Resource.success
 * with its data.
 */
package com.lornevo.yunotv.cache.sync;

import com.lornevo.yunotv.vo.Resource;

public final class ResourceMappingKt {

    @org.jetbrains.annotations.Nullable
    public static final <T> Resource<T> toResource(@org.jetbrains.annotations.Nullable FetchState<? extends T> state) {
        Resource resource;
        if (state == null) {
            resource = null;
        } else if (state.hasError()) {
            resource = Resource.Companion.error(state.getError(), state.getData());
        } else {
            resource = Resource.Companion.success(state.getData());
        }

        return resource;
    }
}
