package com.lornevo.yunotv.vo

import com.lornevo.yunotv.util.AppPreferences
import javax.inject.Inject

/**
 * Reads the preferences on every call, so one shared instance follows later logins and logouts.
 */
class Credential @Inject constructor(private val prefs: AppPreferences) {
    /**
     * Nothing is cached here, so each read returns what the preferences hold at that moment.
     */
    val username: String
        get() = prefs.username

    val password: String
        get() = prefs.password
}
