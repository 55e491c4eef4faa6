/*
 * Logs the create, start and destroy calls of a service at verbose level and then runs Service's
 * own handling. Each log line is tagged with the concrete subclass's simple name, so every
 * subclass logs under its own tag.
 */
package com.general.utils.android;

import android.app.Service;
import android.content.Intent;
import android.util.Log;

/**
 * A Service that logs its lifecycle calls.
 */
public abstract class VerboseService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        Log.v(getClass().getSimpleName(), "onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.v(getClass().getSimpleName(), "onStartCommand " + intent);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.v(getClass().getSimpleName(), "onDestroy");
        // The log line is written before super.onDestroy, so the service has not yet run its own
        // teardown when it is logged.
        super.onDestroy();
    }
}
