/*
 * Reports whether the device has a connected network by asking the platform ConnectivityManager
 * for its active network info.
 */
package com.jalvivo.betterrunning.network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.jalvivo.betterrunning.domain.storage.connectivity.ConnectivityChecker

class ConnectivityNetworkStatus(
    private val context: Context
) : ConnectivityChecker {

    private fun getActiveNetworkInfo(): NetworkInfo? {
        return (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo
    }

    override fun isConnected(): Boolean {
        // No active network gives null, which is treated as not connected.
        return getActiveNetworkInfo()?.isConnected ?: false
    }
}
