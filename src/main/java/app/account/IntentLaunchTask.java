/*
 * Launch task that starts a stored intent for a result from a Fragment, using request code 2. When
 * the intent is null, execute does nothing.
 */
package app.account;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class IntentLaunchTask extends LaunchTask {
    public final Intent intent;
    public final Fragment fragment;

    public IntentLaunchTask(Intent intent, Fragment fragment) {
        this.intent = intent;
        this.fragment = fragment;
    }

    @Override
    public final void execute() {
        Intent intent2 = this.intent;
        if (intent2 != null) {
            this.fragment.startActivityForResult(intent2, 2);
        }
    }
}
