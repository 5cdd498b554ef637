/*
 * Supplies the system AudioManager as a zero-argument function, looking it up from the held
 * Context on every invoke call.
 */
package com.lornevo.yunotv.vlc.audio

import android.content.Context
import android.media.AudioManager
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class AudioManagerProvider(private val context: Context) : Lambda<AudioManager>(0), Function0<AudioManager> {
    public override fun invoke(): AudioManager {
        val systemService = this.context.getSystemService(Context.AUDIO_SERVICE)
        // The cast throws if getSystemService returns null.
        return systemService as AudioManager
    }
}
