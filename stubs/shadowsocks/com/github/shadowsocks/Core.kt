// Stand-in for the shadowsocks-android core (com.github.shadowsocks.Core): the app's handle on the
// VPN core. Start/stop/reload drive the stand-in service (bg.BaseService): Connecting -> Connected
// with the current profile, Stopping -> Stopped, shown as a notification. No tunnel is opened.
package com.github.shadowsocks

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager
import com.github.shadowsocks.preference.DataStore
import kotlin.reflect.KClass

object Core {
    private const val NOTIFICATION_ID = 1
    lateinit var app: Application
        private set
    lateinit var configureIntent: (Context) -> PendingIntent
        private set
    val deviceStorage: Context get() = if (Build.VERSION.SDK_INT < 24) app else app.createDeviceProtectedStorageContext()
    private val notificationManager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val currentProfile: Profile? get() = ProfileManager.getProfile(DataStore.profileId)
    val activeProfileIds: List<Long> get() = currentProfile?.let { listOf(it.id) } ?: emptyList()

    /** The profile with this id, created when there is none; it becomes the current profile. */
    fun switchProfile(id: Long): Profile {
        val result = ProfileManager.getProfile(id) ?: ProfileManager.createProfile(Profile(id = id))
        DataStore.profileId = result.id
        return result
    }

    fun init(app: Application, configureClass: KClass<out Any>) {
        this.app = app
        BaseService.reset()
        configureIntent = {
            PendingIntent.getActivity(it, 0, Intent(it, configureClass.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
                if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else 0)
        }
        updateNotificationChannels()
    }

    fun updateNotificationChannels() {
        if (Build.VERSION.SDK_INT < 26) return
        notificationManager.createNotificationChannels(listOf(
            NotificationChannel("service-vpn", "VPN Service", NotificationManager.IMPORTANCE_LOW),
            NotificationChannel("service-proxy", "Proxy Service", NotificationManager.IMPORTANCE_LOW),
            NotificationChannel("service-transproxy", "Transproxy Service", NotificationManager.IMPORTANCE_LOW)))
    }

    private fun notifyState() {
        if (BaseService.state != BaseService.State.Connected) {
            notificationManager.cancel(NOTIFICATION_ID)
            return
        }
        val channel = when (DataStore.serviceMode) { "proxy" -> "service-proxy"; "transproxy" -> "service-transproxy"; else -> "service-vpn" }
        notificationManager.notify(NOTIFICATION_ID, NotificationCompat.Builder(app, channel)
            .setSmallIcon(app.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_sys_upload)
            .setContentTitle(BaseService.profileName ?: "")
            .setContentIntent(configureIntent(app))
            .setOngoing(true)
            .build())
    }

    /**
     * The core starts its foreground service by intent and returns, but this stub runs the state
     * changes on the caller's thread and then shows or cancels the notification itself; reload and
     * stop likewise skip the core's broadcasts.
     */
    fun startService() {
        BaseService.start(currentProfile)
        notifyState()
    }

    fun reloadService() {
        BaseService.reload(currentProfile)
        notifyState()
    }

    fun stopService() {
        BaseService.stop()
        notifyState()
    }
}
