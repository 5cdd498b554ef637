/*
 * Small UI helpers: range clamping, building paged LiveData, a bounce animation for toggles,
 * automatic item selection in lists, and checks for whether the app runs on a TV or a large
 * screen.
 */
@file:JvmName("UiExtensionsKt")
package com.lornevo.yunotv.util

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ToggleButton
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.lornevo.yunotv.trm.R

/**
 * The upper bound is applied first, then the lower: clamp(15, 0, 10) gives 10, and with min above
 * max, clamp(5, 8, 3) gives 8.
 */
fun clamp(value: Int, min: Int, max: Int): Int = Math.max(min, Math.min(max, value))

fun clamp(value: Long, min: Long, max: Long): Long = Math.max(min, Math.min(max, value))

// KTX

fun <Value> DataSource.Factory<Int, Value>.toLiveData(pageSize: Int): LiveData<PagedList<Value>> {
    return LivePagedListBuilder(this, pageSize).build()
}

fun ToggleButton.animateOnSelection() {
    val scaleAnimation = ScaleAnimation(0.7f, 1f, 0.7f, 1f,
        Animation.RELATIVE_TO_SELF, 0.7f,
        Animation.RELATIVE_TO_SELF, 0.7f).apply {
        duration = 500
        interpolator = BounceInterpolator()
    }
    // This replaces any checked listener already on the button, so it cannot be combined with
    // another setOnCheckedChangeListener caller.
    setOnCheckedChangeListener(CheckAnimationListener(scaleAnimation))
}

fun RecyclerView.autoSelectItem(position: Int ) {
    val handler = Handler(Looper.getMainLooper())
    PostClickTask(this, handler,position)()
}

fun Context.isDirectToTV(): Boolean {
    val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    // Any one of the four checks is enough; the large-screen resource is read first.
    return isLargeScreen() || packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION) ||
            packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) ||
            uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
}

fun Context.isLargeScreen(): Boolean {
    return resources.getBoolean(R.bool.is_large_screen)
}
