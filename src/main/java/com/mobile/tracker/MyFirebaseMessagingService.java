/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed registration token is only logged, and a
 * message with a data payload becomes a system notification built from its title and message
 * fields; tapping the notification opens Splash_Activity.
 */
package com.mobile.tracker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mobile.tracker.tracko.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        Log.e("MainActivity", "Refreshed token: " + s);
    }

    /**
     * Any title or message key missing from the data map is passed on as null.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MainActivity", "Message data payload: " + remoteMessage.getData());

            showNotification(
                    remoteMessage.getData().get("title"),
                    remoteMessage.getData().get("message"),
                    remoteMessage.getData().get("image")
            );
        }
    }


    /**
     * Builds and posts one notification. Both the large icon and the expanded big picture are the
     * app's icon resource.
     */
    private void showNotification(String title, String message, String mImage) {
        Intent intent = new Intent(getApplicationContext(), Splash_Activity.class);

        // With CLEAR_TOP, if Splash_Activity is already in the task, the activities above it are
        // closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is shared by every notification, and FLAG_ONE_SHOT lets this pending
        // intent fire only once.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT);

        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon);

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mNotificationBuilder = new NotificationCompat.Builder(this, "sunshine_1")
                .setContentTitle(title)
                .setContentText(message)
                .setLargeIcon(bitmap)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap))
                .setSound(alarmSound)
                .setSmallIcon(R.drawable.icon)
                .setContentIntent(resultPendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // From Android O a notification needs a registered channel whose id matches the one given
        // to the builder. Creating an existing channel again is allowed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("sunshine_1",
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.
                    createNotificationChannel(channel);
        }
        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0, mNotificationBuilder.build());
    }
}
