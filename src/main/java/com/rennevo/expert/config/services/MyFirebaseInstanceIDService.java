/*
 * Takes each new Firebase messaging token and passes it, with the application context, to
 * FunctionHelper.sendTokenFirebase through a fresh helper.
 */
package com.rennevo.expert.config.services;

import com.rennevo.expert.config.FunctionHelper;
import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        FunctionHelper help = new FunctionHelper();
        help.sendTokenFirebase(s, getApplicationContext());
    }
}
