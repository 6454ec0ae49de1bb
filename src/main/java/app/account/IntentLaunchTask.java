package app.account;

import android.content.Intent;

import app.remote.HostFragment;

public final class IntentLaunchTask extends LaunchTask {
    public final Intent intent;
    public final HostFragment fragment;

    public IntentLaunchTask(Intent intent, HostFragment fragment) {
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
