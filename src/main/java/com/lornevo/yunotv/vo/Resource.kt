/*
 * A load's state with its data and error text; the factories decide which fields each state fills.
 */
package com.lornevo.yunotv.vo

data class Resource<out T>(val status: Status, val data: T?, val error: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        /**
         * Error keeps any data passed in, so a caller can show it next to the message.
         */
        fun <T> error(msg: String?, data: T?): Resource<T> = Resource(Status.ERROR, data, msg)

        /**
         * Loading carries neither data nor an error.
         */
        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null, null)
    }
}

/**
 * Keeps status and error, and maps only the data.
 */
fun <T, R> Resource<T>.map(transform: (T?) -> R?): Resource<R> = Resource(status, transform(data), error)
