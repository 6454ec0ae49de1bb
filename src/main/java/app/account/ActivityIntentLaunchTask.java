/*
 * Launch task that starts a stored intent from an Activity for a result, using the fixed request
 * code 2 set in the constructor. When the intent is null, execute does nothing.
 */
package app.account;

import android.app.Activity;
import android.content.Intent;

public final class ActivityIntentLaunchTask extends LaunchTask {
    public final Activity activity;
    public final Intent intent;
    public final int requestCode;

    public ActivityIntentLaunchTask(Activity activity, Intent intent) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = 2;
    }

    @Override
    public final void execute() {
        Intent intent2 = this.intent;
        if (intent2 != null) {
            this.activity.startActivityForResult(intent2, this.requestCode);
        }
    }
}
