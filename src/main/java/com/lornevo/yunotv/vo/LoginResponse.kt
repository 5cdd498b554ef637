/*
 * The user_info object of a login reply; Gson leaves it null when the reply has no such key.
 */
package com.lornevo.yunotv.vo

import com.google.gson.annotations.SerializedName

data class LoginResponse(@SerializedName("user_info") val userInfo: UserInfo?)
