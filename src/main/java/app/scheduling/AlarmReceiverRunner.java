/*
 * A single shared Runnable whose run only reads the static
 * AlarmManagerSchedulerBroadcastReceiver.a. Reading a static field makes the JVM initialize that
 * class first if it has not been already.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmReceiverRunner implements Runnable {
    public static final AlarmReceiverRunner instance = new AlarmReceiverRunner();

    @Override
    public final void run() {
        int i = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
