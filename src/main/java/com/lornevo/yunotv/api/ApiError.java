/*
 * Holds the failure text of a request. Equality and hashing depend only on that text, so two
 * errors with the same message compare equal.
 */
package com.lornevo.yunotv.api;

import kotlin.jvm.internal.Intrinsics;

public final class ApiError<T> extends ApiResponse<T> {
    private final String message;

    public ApiError(String errorMessage) {
        super(null);
        // The Kotlin check throws on a null message, so getMessage never returns null.
        Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
        this.message = errorMessage;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            return other instanceof ApiError && Intrinsics.areEqual(this.message, ((ApiError)other).message);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String message = this.message;
        return message != null?message.hashCode():0;
    }

    @Override
    public String toString() {
        return "ApiErrorResponse(errorMessage=" + this.message + ")";
    }
}
