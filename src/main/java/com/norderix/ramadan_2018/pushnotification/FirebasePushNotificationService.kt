package com.norderix.ramadan_2018.pushnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.norderix.ramadan_2018.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebasePushNotificationService : FirebaseMessagingService() {

    @JvmField
    var pushLogTag = "PushNotificationObj"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.apply {
            // we have to show the notification banner with sound
            // this is evoked only when user is in app
            //Retrieving values from payload
            notification?.apply {
                // A data-only message has no notification payload and posts nothing; a payload
                // without a title shows the app name, as Firebase does for background messages.
                var title = this?.title ?: getString(R.string.app_name)
                var body = this?.body
                val channelId = getString(R.string.mChannelId)
                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                val notificationBuilder = NotificationCompat.Builder(this@FirebasePushNotificationService, channelId)
                notificationBuilder
                    .setSmallIcon(R.drawable.ic_launcher_foreground)
                    .setContentTitle(title).setContentText(body)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)


                notificationBuilder.build().apply {
                    val notificationManager = this@FirebasePushNotificationService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    // Channels exist from O on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        // The channel name is the incoming title; re-creating an existing channel
                        // id keeps the first settings.
                        var channel = NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_DEFAULT)
                        channel.enableLights(true)
                        channel.lightColor = Color.WHITE
                        channel.enableLights(true)
                        notificationManager.createNotificationChannel(channel)
                    }

                    // The fixed id 300 makes each new message replace the previous notification
                    // instead of stacking.
                    notificationManager.notify(300, this)
                }

            }
        }
    }

    /**
     * The token is only logged, not sent anywhere, so the server cannot learn it from this code.
     */
    override fun onNewToken(token: String) {
        Log.d(pushLogTag,"Firebase InStance: "+token)
    }
}
