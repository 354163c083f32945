package com.norderix.ramadan_2018.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

public final class BindService extends Service {

    public String tag = "BindServiceClass";

    //Binder will allow to bind the service to activity
    public LocalBinder binder = new LocalBinder();

    //Inner Class To Implement the Binder class
    public static final class LocalBinder extends Binder {}
    //Flag that stops the counter thread
    public volatile boolean stopRequested = false;
    // Set to 1 when the premium screen is closed
    public static int adStatus;

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(tag,"Service Is Binder");
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d(tag,"Service Is UnBind");
        // Returning true makes the system call onRebind instead of onBind when a client binds
        // again.
        return true;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        // A rebind stops the counter thread, as destroy does.
        stopRequested = true;
        Log.d(tag,"Service is Re Binded");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRequested = true;
        Log.d(tag,"Service is Destroyed");
    }
    public static int counter;
    @Override
    public void onCreate() {
        super.onCreate();

        final Thread counterThread = new Thread() {
            @Override
            public void run() {
                super.run();
                // Each instance has its own stopRequested, so a service created again counts
                // again. Once it is set, the loop ends after its current sleep.
                while (!stopRequested){
                    try {
                        Thread.sleep(1000);
                    }catch (Exception e){
                        //Nothing To Do
                    }
                    // Runs about once per second, after the one-second sleep, so the first logged
                    // value is 1 roughly a second after onCreate.
                    counter++;
                    Log.d(tag, "Counter Value: "+counter);
                }
            }
        };
        counterThread.start();
    }


}
