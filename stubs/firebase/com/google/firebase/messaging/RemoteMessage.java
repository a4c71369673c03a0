// Stand-in for com.google.firebase.messaging.RemoteMessage (com.google.firebase:firebase-messaging,
// not served here), written from its caller config/services/MyFirebaseMessagingService, which reads
// its data. A message is made from the extras of the intent that delivers it; the data is every
// string extra but Firebase's own keys (those starting "google." or "gcm.", and "from").
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")) {
                data.put(key, (String) value);
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
