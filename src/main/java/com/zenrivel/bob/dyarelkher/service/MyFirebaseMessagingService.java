/*
 * Turns each incoming push message into one system notification and chooses where a tap on it
 * leads. onMessageReceived uses the data payload's "title" and "body" keys when that payload has
 * entries, and enqueues a one-time MyWorker request first. Otherwise it falls back to the
 * notification payload. sendNotification then picks the tap target from the login state and the
 * foreground flag kept by AppController, creates the channel on Android 8 and later, and posts
 * under a fixed id. A new token is only logged.
 */
package com.zenrivel.bob.dyarelkher.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.ui.activity.HomeActivity;
import com.zenrivel.bob.dyarelkher.ui.activity.SplashActivity;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.e(TAG, "FCM Message Id: " + remoteMessage.getMessageId());

        // A data payload with at least one entry takes priority, so a message carrying both
        // payloads shows the data title and body. An empty data map falls through to the
        // notification payload, and a message with neither posts nothing.
        if (remoteMessage.getData() != null) {
            if (remoteMessage.getData().size() > 0) {
                Log.d(TAG, "Message data payload: " + remoteMessage.getData());

                scheduleJob();

                Map<String, String> params = remoteMessage.getData();

                // Missing keys yield null, so a data message without "title" or "body" is still
                // posted, just without that text.
                sendNotification(params.get("title"), params.get("body"));

                Log.e(TAG, "FCM Data Message: " + remoteMessage.getData().toString());
            } else if (remoteMessage.getNotification() != null) {
                sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
                Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            }
        } else if (remoteMessage.getNotification() != null) {
            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

    }

    @Override
    public void onNewToken(@NonNull String token) {
        // Called when the FCM registration token is generated or updated.
        Log.d(TAG, "Refreshed token received");

        sendRegistrationToServer(token);
    }

    /**
     * Builds a request with no constraints and enqueues it as a new chain on every data message,
     * so several messages queue several independent runs of MyWorker.
     */
    private void scheduleJob() {
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(MyWorker.class)
                .build();
        WorkManager.getInstance(this)
                .beginWith(work)
                .enqueue();
    }

    private void sendRegistrationToServer(String token) {
        // Only logs; the token is not sent anywhere.
        Log.e(TAG, "sendRegistrationToServer called");
    }

    /**
     * There are three tap targets. Logged in and in the background opens HomeActivity with the
     * fromNotification extra, which its onCreate reads to jump to the notification screen. Logged
     * in and in the foreground uses a deep link straight to notificationFragment in the nav_home
     * graph. Logged out opens SplashActivity.
     */
    public void sendNotification(String title, String messageBody) {

        boolean isInForeground = ((AppController)getApplication()).isAppInForeground();

        Bundle bundle = new Bundle();
        bundle.putString("fromNotification","fromNotification");

        PendingIntent pendingIntent;
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running HomeActivity and drops anything stacked above
        // it, rather than starting a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtras(bundle);

        if (AppController.getInstance().isLoggedIn() ) {

            if (!isInForeground) {
                // Request code 0 with the same target means an existing matching PendingIntent is
                // handed back, because extras do not count when Android matches pending intents.
                pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                        PendingIntent.FLAG_IMMUTABLE);
            }else{
                pendingIntent = new NavDeepLinkBuilder(getApplicationContext())
                        .setComponentName(HomeActivity.class)
                        .setGraph(R.navigation.nav_home)
                        .setDestination(R.id.notificationFragment)
                        .setArguments(null)
                        .createPendingIntent();
            }

        }else {
            Intent intentLogin = new Intent(this, SplashActivity.class);
            intentLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intentLogin,
                    PendingIntent.FLAG_IMMUTABLE);
        }

        // The builder and the channel created below must use this same id, because on Android 8
        // and later a notification aimed at a channel that does not exist is not shown.
        String channelId = "dyarelkher_bob_channel";
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setSmallIcon(R.drawable.logo_dyar_elkher)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Calling this again with an existing id leaves the channel's sound as first created,
            // so sound changes here only reach devices where the channel is new.
            NotificationChannel  notificationChannel = new NotificationChannel(channelId, "dyarelkher_bob",
                    NotificationManager.IMPORTANCE_HIGH);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                notificationChannel.setShowBadge(true);

                boolean canShowBadge = notificationChannel.canShowBadge();
                notificationChannel.setAllowBubbles(true);
                boolean canBubble = notificationChannel.canBubble();
            }

            // From Android 8 the channel's sound governs playback and the builder's sound is
            // ignored, so the sound has to be set on the channel.
            notificationChannel.setSound(defaultSoundUri, audioAttributes);

            notificationManager.createNotificationChannel(notificationChannel);
        }else {
            notificationBuilder.setSound(defaultSoundUri);
        }

        // The fixed id 1 makes each new notification replace the one before instead of stacking.
        notificationManager.notify(1 /* ID of notification */, notificationBuilder.build());
    }

    /**
     * WorkManager's default factory creates workers by reflection, which needs a public static
     * class with this (Context, WorkerParameters) constructor.
     */
    public static class MyWorker extends Worker {

        public MyWorker(
                @NonNull Context appContext,
                @NonNull WorkerParameters params) {
            super(appContext, params);
        }

        @Override
        public ListenableWorker.Result doWork() {
            // Indicate whether the work finished successfully with the Result
            return ListenableWorker.Result.success();
        }
    }

}
