/*
 * Reads the Series passed as the EXTRAS_SERIES intent extra; a missing extra makes the cast throw.
 */
package com.lornevo.yunotv.ui.series.detail

import com.lornevo.yunotv.vo.Series

internal class SeriesFromIntent(private val activity: SeriesDetailActivity) : () -> Series {
    override fun invoke(): Series {
        val extras = activity.intent?.extras
        return extras?.get("EXTRAS_SERIES") as Series
    }
}
