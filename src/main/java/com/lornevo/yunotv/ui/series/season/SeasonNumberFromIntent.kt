/*
 * Reads the season number from the EXTRAS_SEASON_NUMBER intent extra; a missing one makes the cast
 * throw.
 */
package com.lornevo.yunotv.ui.series.season

internal class SeasonNumberFromIntent(private val activity: SeasonActivity) : () -> Int {
    override fun invoke(): Int {
        val extras = activity.intent?.extras
        return extras?.get("EXTRAS_SEASON_NUMBER") as Int
    }
}
