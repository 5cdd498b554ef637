/*
 * The three states a Resource takes, one per factory.
 */
package com.lornevo.yunotv.vo

enum class Status {
    LOADING, SUCCESS, ERROR
}
