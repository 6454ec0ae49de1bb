// Stand-in for the Cocos engine's CocosActivity: the activity that hosts the game's surface.
// It shows an empty SurfaceView where the engine would render, and keeps the immersive mode hook.
package com.cocos.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class CocosActivity extends Activity {
    protected SurfaceView mSurfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frameLayout = new FrameLayout(this);
        mSurfaceView = new SurfaceView(this);
        frameLayout.addView(mSurfaceView);
        setContentView(frameLayout);
        setImmersiveMode();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            setImmersiveMode();
        }
    }

    protected void setImmersiveMode() {
    }
}
