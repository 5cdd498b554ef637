/*
 * Account fields of a login reply, all nullable, kept as the reply's raw strings and number.
 */
package com.lornevo.yunotv.vo

import com.google.gson.annotations.SerializedName

data class UserInfo(
        @SerializedName("auth")
        val auth: Int?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("exp_date")
        val expireAt: String?,
        @SerializedName("created_at")
        val createdAt: String?
)
