/*
 * Shows a centred, transparent, cancelable loading dialog whose image Glide fetches from the URL
 * held in LoadingImages. onCreate builds the window and starts the image load, and show() then
 * adds an endless rotation when loadingType is "2".
 */
package app.webdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.syvirex.games.interactive.R;
import com.syvirex.games.interactive.com_coswinner_papp_AppActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import loading.LoadingImages;
import imaging.GlideTransforms;

public final class LoadingDialog extends Dialog {

    public ImageView ivLoad;
    public final Context context;

    /**
     * Keeps the activity as the Glide context, so image requests follow that activity's lifecycle.
     */
    public LoadingDialog(com_coswinner_papp_AppActivity activity) {
        super(activity);
        context = activity;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        Window win = getWindow();
        if (win != null) {
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Dimming is switched on, but the dimAmount of 0 set below makes it fully clear, so
            // the screen behind looks unchanged.
            win.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.dimAmount = 0f;
            win.setAttributes(lp);
        }
        // Both a back press and a tap outside the dialog dismiss it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ivLoad  = findViewById(R.id.imageView);
        final String url = LoadingImages.imageUrl;
        // Only "1" decodes as an animated GIF; every other loadingType, including "2", loads as a
        // plain image.
        boolean isGIF = LoadingImages.loadingType.equals("1");
        RequestBuilder rtb = isGIF
                ? Glide.with(context).asGif().load(url)
                : Glide.with(context).load(url);
        rtb.apply(GlideTransforms.DEFAULT).into(ivLoad);
    }

    @Override
    public final void show() {
        // Must come before the animation: on the first call it triggers onCreate, which assigns
        // ivLoad, so setAnimation below never sees a null view.
        super.show();
        if (LoadingImages.loadingType.equals("2")) {
            final String str = LoadingImages.spinSeconds;
            // spinSeconds is the time for one full turn in seconds, e.g. "1.5" gives 1500 ms; an
            // empty string falls back to 1000 ms, and text that is not a number makes parseFloat
            // throw NumberFormatException.
            long duration = !str.isEmpty() ? (long)(Float.parseFloat(str) * 1000f) : 1000L;
            RotateAnimation ra = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            ra.setInterpolator(new LinearInterpolator());
            ra.setDuration(duration);
            // Repeats without end and pivots on the image centre, so the image spins in place
            // while the dialog is shown.
            ra.setRepeatCount(Animation.INFINITE);
            ra.setFillAfter(true);
            ra.setStartOffset(1L);
            ivLoad.setAnimation(ra);
        }
    }
}
