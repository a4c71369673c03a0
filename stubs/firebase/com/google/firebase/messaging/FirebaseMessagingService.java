// Stand-in for com.google.firebase.messaging.FirebaseMessagingService
// (com.google.firebase:firebase-messaging, not served here), written from its subclasses in
// config/services. A plain stand-in: a message arrives as an intent started at the service (its
// extras are the message), and goes to onMessageReceived on the main thread; no server is reached,
// so no token is ever made and onNewToken is never called here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            // Called here on the main thread, unlike Firebase, whose service calls
            // onMessageReceived on a background thread.
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
