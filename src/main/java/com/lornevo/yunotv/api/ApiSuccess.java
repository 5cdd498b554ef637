/*
 * Carries the decoded body of a successful request. Equality and hashing depend only on that body,
 * through the body's own equals and hashCode.
 */
package com.lornevo.yunotv.api;

import kotlin.jvm.internal.Intrinsics;

public final class ApiSuccess<T> extends ApiResponse<T> {
    private final T data;

    public ApiSuccess(T data) {
        super(null);
        // Null is accepted here, though the response factory builds this only when the body is
        // non-null.
        this.data = data;
    }

    public final T getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            return other instanceof ApiSuccess && Intrinsics.areEqual(this.data, ((ApiSuccess)other).data);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        T data = this.data;
        return data != null?data.hashCode():0;
    }

    @Override
    public String toString() {
        return "ApiSuccessResponse(body=" + this.data + ")";
    }
}
