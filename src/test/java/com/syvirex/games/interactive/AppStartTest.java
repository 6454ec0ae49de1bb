/*
 * Launches the main activity with a deep-link intent and follows it through its life. Setup joins
 * the activity to the static bridges, installs the crash handler, stores the link and enters
 * fullscreen. Later steps check that a new intent replaces the stored link and that back presses
 * and rotations reach the game as scripts. The last step checks that no script is recorded once
 * the activity is destroyed.
 */
package com.syvirex.games.interactive;

import android.content.Intent;
import android.net.Uri;
import android.view.Surface;
import android.view.View;

import com.cocos.lib.CocosHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplay;

import app.jsbridge.ItemActions;
import exceptions.UncaughtHandler;
import prefs.Preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * CocosHelper.scripts is a static list shared by every test, so it is emptied first; the
     * indexes checked below then refer only to scripts from this test.
     */
    @Before
    public void clear() {
        CocosHelper.scripts.clear();
    }

    @Test
    public void startJoinsBridgesAndScriptsReachTheGame() {
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("game://open?campaign=a"));
        ActivityController<com_coswinner_papp_AppActivity> controller =
                Robolectric.buildActivity(com_coswinner_papp_AppActivity.class, launch).setup();
        com_coswinner_papp_AppActivity activity = controller.get();
        assertSame(activity, ItemActions.activity);
        assertSame(activity, com_coswinner_papp_NativeMethod.appActivity);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof UncaughtHandler);
        assertEquals("game://open?campaign=a", Preferences.getInstance().getString("adjust_data"));
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);

        // A second link delivered to the running activity overwrites the stored value instead of
        // keeping the first one.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("game://open?campaign=b")));
        assertEquals("game://open?campaign=b", Preferences.getInstance().getString("adjust_data"));

        activity.onBackPressed();
        RuntimeEnvironment.setQualifiers("+land");
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        // The same activity object survives the change, so the activity handles rotation itself.
        // Surface.ROTATION_90 has the value 1, which is what the script reports.
        controller.configurationChange();
        assertSame(activity, controller.get());
        assertEquals("onBackPressed()", CocosHelper.scripts.get(0));
        assertEquals("rotationResult('1')", CocosHelper.scripts.get(1));

        activity.getWindow().getDecorView().setSystemUiVisibility(0);
        // With the stored flag off, setImmersiveMode leaves the cleared visibility flags at zero.
        Preferences.getInstance().prefs.edit().putBoolean("activity_full", false).commit();
        activity.setImmersiveMode();
        assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility());

        // After destroy, the script passed to callScript is not recorded, so the list still holds
        // only the two earlier entries.
        controller.pause().stop().destroy();
        ItemActions.callScript("lost()");
        assertEquals(2, CocosHelper.scripts.size());
    }
}
