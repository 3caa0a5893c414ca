/*
 * Extension that reads a Call's state on every API level from one place, so callers skip the
 * version check.
 */
package cz.belsator.caller.feature_call.ext

import android.os.Build
import android.telecom.Call

/**
 * The call's state, read from its details from API 31, where Call.getState is deprecated.
 */
fun Call.retrieveState(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        details.state
    } else {
        @Suppress("DEPRECATION")
        state
    }
