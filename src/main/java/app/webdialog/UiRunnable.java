/*
 * Runs one of a fixed set of static calls chosen by an integer kind, so a single Runnable type can
 * stand for many separate tasks. Kinds 0 and 1 send the same message through ItemActions, kinds 2
 * to 4 call the native splash and loading-animation methods, and kinds 5 to 20 call Facebook
 * app-events and instrumentation routines. Any other value only reads a static field.
 */
package app.webdialog;

import com.syvirex.games.interactive.com_coswinner_papp_WebNativeMethod;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class UiRunnable implements Runnable {

    /**
     * Fixed at construction, so an instance takes the same branch every time it is run.
     */
    public final int kind;

    public UiRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Reached for every kind outside 0 to 20, negatives included; nothing happens beyond
            // the field read.
            default:
                // reading the static field makes sure the receiver class is initialized
                final int marker = AlarmManagerSchedulerBroadcastReceiver.O8〇oO8〇88;
                break;
            case 20:
                ANRDetector.O8〇oO8〇88();
                break;
            case 19:
                SuggestedEventsManager.O8〇oO8〇88();
                break;
            case 18:
                ModelManager.〇Ooo();
                break;
            case 17:
                ModelManager.O8〇oO8〇88();
                break;
            case 16:
                ModelManager.〇O8();
                break;
            case 15:
                ActivityLifecycleTracker.〇O8();
                break;
            case 14:
                InAppPurchaseAutoLogger.〇Ooo();
                break;
            case 13:
                InAppPurchaseAutoLogger.O8〇oO8〇88();
                break;
            case 12:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.〇Ooo();
                break;
            case 11:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.O8〇oO8〇88();
                break;
            case 10:
                MetadataIndexer.O8〇oO8〇88();
                break;
            case 9:
                UserDataStore.〇O8();
                break;
            case 8:
                AppEventsLoggerImpl.Companion.O8〇oO8〇88();
                break;
            case 7:
                AppEventQueue.〇Ooo();
                break;
            case 6:
                AppEventQueue.O8〇oO8〇88();
                break;
            case 5:
                AnalyticsUserIDStore.〇Ooo();
                break;
            case 4:
                // Cases 4 and 3 are the show and hide pair for the native loading animation, and
                // case 2 hides the native splash image.
                com_coswinner_papp_WebNativeMethod.runShowNativeLoadingAni();
                break;
            case 3:
                com_coswinner_papp_WebNativeMethod.runHideNativeLoadingAni();
                break;
            case 2:
                com_coswinner_papp_WebNativeMethod.runHideNativeSplashImage();
                break;
            case 1:
                // Reading this constant is the only difference from case 0; the message sent is
                // the same.
                final int c = WebPageDialog.DEFAULT_ORIENTATION;
                app.jsbridge.ItemActions.sendMessage("0000000");
                break;
            case 0:
                app.jsbridge.ItemActions.sendMessage("0000000");
                break;
        }
    }
}
