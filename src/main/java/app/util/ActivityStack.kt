/*
 * Tracks open activities in a shared list so they can be finished individually by class or all at
 * once, and offers helpers that pick a storage permission by SDK level and check connectivity.
 * Nothing here adds to the list; callers must add activities themselves.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

import com.blankj.utilcode.util.l_2

import java.util.LinkedList

object ActivityStack {
    val activities = LinkedList<Activity>()
    /**
     * Only the first activity whose exact runtime class equals clazz is finished and removed;
     * subclasses don't match, and no match leaves the list unchanged.
     */
    @JvmStatic fun finishActivity(clazz: Class<*>) {
        if (activities.isEmpty()) return
        var index = -1
        var i = 0
        for (activity in activities) {
            if (activity.javaClass == clazz) {
                index = i
                break
            }
            i++

        }
        if (index == -1) return

        if (!activities[index].isFinishing) {
            activities[index].finish()
        }
        activities.removeAt(index)

    }

    fun finishAllActivities() {
        for (activity in activities) {
            if (!activity.isFinishing) {
                activity.finish()
            }

        }
        // Clearing once after the loop, rather than removing inside it, avoids a
        // ConcurrentModificationException.
        activities.clear()

    }

    fun getStoragePermission(): String {
        var storagePermission: String
        if (Build.VERSION.SDK_INT >= 23) {
            storagePermission = Manifest.permission.MANAGE_EXTERNAL_STORAGE
            l_2.b("\u8fd9\u662f\u65b0\u7248\u672c\u83b7\u53d6\u6743\u9650")
        } else {
            storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        return storagePermission
    }

    //检测网络是否连接上
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // No active network gives null and so false; a network still connecting counts as
        // connected.
        return null != networkInfo && networkInfo.isConnectedOrConnecting
    }
}
