/*
 * Handles Firebase Cloud Messaging events for the app: incoming messages and token refreshes. A
 * message with a data payload schedules a one-time MyWorker job through WorkManager. A message
 * with a notification payload has its data map turned into JSON, read back as a NotificationEntity
 * and posted as a system notification whose tap target depends on actionType. A refreshed token is
 * encrypted with XorHexCipher and posted as a form to the backend, together with the stored
 * AppPrefs token when there is one; the async response is closed unread.
 */
package com.belvitec.godTurtle.idea.app.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Vibrator
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.tracking.JumpTracker
import com.belvitec.godTurtle.idea.mvp.model.entity.NotificationEntity
import com.belvitec.godTurtle.idea.mvp.ui.activity.CustomerWebViewActivity
import com.belvitec.godTurtle.idea.mvp.ui.activity.FanKuiActivity
import com.belvitec.godTurtle.idea.mvp.ui.activity.LaunchActivity
import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private val TAG = "MyFirebaseMsgService"
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The !! throws if the sender is null, before either payload is handled.
        Log.d(TAG, "From: " + remoteMessage.from!!)

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)

            // Both checks are independent, so a message with data and a notification payload both
            // enqueues a worker and shows a notification.
            enqueueWorker()

        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            // The displayed content is built from the data map, not from the notification payload,
            // so title, body, badge and actionType must arrive as data keys.
            val content = GsonUtils.toJson(remoteMessage.data)

            Log.d(TAG, "Message Notification Body: $content")

            showNotification(content)

        }
    }

    private fun showNotification(content:String){
        // vibrate when received notification.
        val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        v.vibrate(200)

        // The !! throws if the JSON cannot be parsed into a NotificationEntity.
        val js = GsonUtils.fromJson(content, NotificationEntity::class.java)!!
        val intent: Intent?
        var channelName:String?
        when(js.actionType){
            "JUMP_URL"->{
                channelName = "跳转网页"
                intent = Intent(this, CustomerWebViewActivity::class.java)
                intent.putExtra(AppConstants.CryptoKeys.urlKey(), js.actionContent)
                intent.putExtra(AppConstants.CryptoKeys.titleKey(), "通知")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            "JUMP_PAGE"->{
                channelName = "打开功能界面"
                // Only "FEEDBACK" opens FanKuiActivity and records a JumpTracker event; any other
                // page name falls back to LaunchActivity.
                if(js.actionContent == "FEEDBACK"){
                    JumpTracker(0).track()

                    intent = Intent(this, FanKuiActivity::class.java)
                }else{
                    intent = Intent(this, LaunchActivity::class.java)
                }

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            // "NONE", and an action this version doesn't know: the notification opens the app.
            else->{
                channelName = "无动作，打开APP"
                intent = Intent(this, LaunchActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }

        // With request code 0 and FLAG_UPDATE_CURRENT, each new notification's intent replaces the
        // extras of the previous pending intent, and FLAG_ONE_SHOT lets it fire only once.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // channelName doubles as the channel id, so each action type lands in its own channel.
        val notificationBuilder = NotificationCompat.Builder(this, channelName)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.icon))
                .setSmallIcon(R.mipmap.icon)
                .setContentTitle(js.title)
                .setContentText(js.body)
                .setNumber(js.badge?.toIntOrNull() ?: 0)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps the user's existing settings for
            // it.
            val channel = NotificationChannel(channelName, "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT)
            channel.setShowBadge(true)
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 makes each new notification replace the one shown before.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())

    }

    private fun enqueueWorker(){
        val workerRequest = OneTimeWorkRequest.Builder(MyWorker::class.java).build()
        WorkManager.getInstance().beginWith(workerRequest)
                .enqueue()
    }


    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")

        // If you want to send messages to this application instance or
        // manage this apps subscriptions on the server side, send the
        // Instance ID token to your app server.
        uploadToken(token)
    }

    private fun uploadToken(token:String?){
        // The !! throws on a null token; an empty token skips registration entirely.
        if(token!!.isNotEmpty()){
            val ticket = XorHexCipher.encryptHex(AppConstants.CryptoKeys.encryptKey, token)
            // An empty deviceToken makes registerToken leave the "token" field out of the form.
            val deviceToken = if(!TextUtils.isEmpty(AppPrefs.token)){
                AppPrefs.token
            }else{
                ""
            }

            registerToken(ticket, deviceToken)

        }
    }

    private fun registerToken(ticket:String, deviceToken:String){
        // A new OkHttpClient is built for every registration.
        val client = OkHttpClient()
        val builder = if(deviceToken.isNotEmpty()){
            FormBody.Builder().add("ticket", ticket).add("token", deviceToken)
        }else{
            FormBody.Builder().add("ticket", ticket)
        }

        val body = builder.build()

        val request = Request.Builder()
                .url(UrlConstants.backend("https://service.example/firebase/register"))
                .post(body)
                .build()

        val call = client.newCall(request)
        // Enqueuing through FirebasePerfOkHttpClient runs the call asynchronously and records it
        // with Firebase Performance Monitoring.
        FirebasePerfOkHttpClient.enqueue(call, RegisterCallback())
    }


    /**
     * Failures are dropped, and a successful response is closed only to release its connection.
     */
    class RegisterCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {

        }

        override fun onResponse(call: Call, response: Response) {
            response.close()
        }
    }

}
