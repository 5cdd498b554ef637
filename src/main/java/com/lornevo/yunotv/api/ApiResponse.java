/*
 * Defines the result type that each LiveData request yields, plus the factory that turns a
 * Retrofit response or a thrown error into one of three subclasses: success with a body, empty
 * success, or error with a message. The base constructors take a marker argument, which subclasses
 * pass as null.
 */
package com.lornevo.yunotv.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Response;

public abstract class ApiResponse<T> {
    /**
     * Shared stateless instance that the adapter's callback uses to build every result it posts.
     */
    public static final ApiResponse.ApiResponseFactory factory = new ApiResponse.ApiResponseFactory(null);

    private ApiResponse() {
    }

    public ApiResponse(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ApiResponseFactory {
        private ApiResponseFactory() {
        }

        /**
         * An exception with a null message becomes ApiError("unknown error").
         */
        public final <T> ApiResponse<T> createError(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            String message = error.getMessage();
            if(message == null) {
                message = "unknown error";
            }

            return new ApiError<>(message);
        }

        public final <T> ApiResponse<T> createFromResponse(Response<T> response) {
            Intrinsics.checkParameterIsNotNull(response, "response");
            ApiResponse<T> result;
            String errorText;
            if(response.isSuccessful()) {
                T body = response.body();
                // A null body on any success code counts as empty, and so does a 204 even if a
                // body object exists. For example, 200 with a list gives ApiSuccess, while 204
                // gives ApiEmpty.
                boolean hasBody = body != null && response.code() != 204;
                if(hasBody) {
                    result = new ApiSuccess<>(body);
                } else {
                    result = new ApiEmpty<>();
                }
            } else {
                ResponseBody errorBody = response.errorBody();
                if(errorBody != null) {
                    // string() declares a checked IOException; pass it on unchecked
                    try {
                        errorText = errorBody.string();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    errorText = null;
                }

                boolean isNullOrEmpty;
                if(errorText != null && errorText.length() != 0) {
                    isNullOrEmpty = false;
                } else {
                    isNullOrEmpty = true;
                }

                // Prefers the error body text, then the HTTP status message, then the fixed
                // fallback. For example, a 404 with an empty body and status message "Not Found"
                // yields ApiError("Not Found").
                String errorMsg = isNullOrEmpty?response.message():errorText;
                result = new ApiError<>(errorMsg != null?errorMsg:"unknown error");
            }

            return result;
        }

        public ApiResponseFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
