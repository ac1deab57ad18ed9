@file:JvmName("TimeFormatter")

package app.core

import java.util.Locale

/** A count of seconds as minutes and seconds, e.g. 30 as "00:30". */
fun formatSeconds(seconds: Int): String = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
