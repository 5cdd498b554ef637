/*
 * Singleton Kotlin function object that converts a FetchState into a Resource via toResource;
 * StatusRepository uses it to map the LiveData of each fetcher's state.
 */
package com.lornevo.yunotv.cache;

import com.lornevo.yunotv.cache.sync.FetchState;
import com.lornevo.yunotv.cache.sync.ResourceMappingKt;
import com.lornevo.yunotv.vo.Resource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResourceMapper extends Lambda implements Function1 {

    public static final ResourceMapper INSTANCE = new ResourceMapper();

    ResourceMapper() {
        // Arity 1 for Kotlin's Lambda base class.
        super(1);
    }

    public final Resource mapResource(FetchState it) {
        Resource resource = null;
        // A null state maps to null instead of reaching toResource.
        if (it != null) {
            resource = ResourceMappingKt.toResource(it);
        }
        return resource;
    }

    @Override
    public Object invoke(Object o) {
        return mapResource((FetchState) o);
    }
}
