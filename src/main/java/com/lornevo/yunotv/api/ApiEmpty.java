/*
 * Represents a successful response with no usable body, such as HTTP 204.
 */
package com.lornevo.yunotv.api;

public final class ApiEmpty<T> extends ApiResponse<T> {

    public ApiEmpty() {
        super(null);
    }

}
