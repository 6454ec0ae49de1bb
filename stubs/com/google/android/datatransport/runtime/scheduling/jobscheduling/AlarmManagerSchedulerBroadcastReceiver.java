// Stand-in for datatransport's AlarmManagerSchedulerBroadcastReceiver (only a static field is read).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class AlarmManagerSchedulerBroadcastReceiver {
    public static int O8〇oO8〇88;
}
