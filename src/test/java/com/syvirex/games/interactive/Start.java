/*
 * Replays a file of bridge calls against the real activity and writes everything they cause to
 * standard output. run() reads the file line by line and finds the static method by name and
 * argument count through find(). After each step, report() drains the main looper and prints only
 * what is new since the last report, using the scriptsSeen and toastsSeen counters and the
 * started-intent queue. savePng() renders the top window at the end, after all calls have run.
 */
package com.syvirex.games.interactive;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.cocos.lib.CocosHelper;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the app under Robolectric, then makes the bridge calls of the file named by
 * -Dcalls (one JSON array a line: method of com_coswinner_papp_Method, then its String arguments;
 * ["sleep", "ms"] waits for background work; # starts a comment) as the game would, and prints each
 * return value, script sent to the game, toast and started intent. -Dpng saves the top window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * How many scripts and toasts have already been printed. They persist across report() calls so
     * each one is printed once.
     */
    private int scriptsSeen;
    private int toastsSeen;

    @Test
    public void run() throws Exception {
        Robolectric.buildActivity(com_coswinner_papp_AppActivity.class).setup();
        Application app = com_coswinner_papp_App.getInstance();
        // A first report prints what the app produced while starting, before any call.
        report(app);
        // The calls property must be set. Otherwise getProperty returns null and Paths.get throws
        // NullPointerException.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                continue;
            }
            JSONArray call = new JSONArray(line);
            String name = call.getString(0);
            System.out.println("> " + line.trim());
            if (name.equals("sleep")) {
                // Sleeping in real time lets background threads finish. Idling the looper for the
                // same length then runs main-thread tasks posted with delays up to that long.
                Thread.sleep(Long.parseLong(call.getString(1)));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(call.getString(1))));
            } else {
                // The array is a String[] typed as Object[], so invoke receives it as the argument
                // array, one element per String parameter.
                Object[] args = new String[call.length() - 1];
                for (int i = 1; i < call.length(); i++) {
                    args[i - 1] = call.getString(i);
                }
                // invoke gets null as its target because the bridge methods are static. An
                // exception inside the method is wrapped in InvocationTargetException and ends the
                // run.
                Object result = find(name, args.length).invoke(null, args);
                // A void method, or a method returning null, prints no return line.
                if (result != null) {
                    System.out.println("  return: " + result);
                }
            }
            report(app);
        }
        String png = System.getProperty("png");
        if (png != null && !png.isEmpty()) {
            savePng(png);
        }
    }

    /**
     * Overloads are told apart by argument count only, which works because every bridge parameter
     * is a String. The first method with a matching name and count wins.
     */
    private static Method find(String name, int count) {
        for (Method method : com_coswinner_papp_Method.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == count) {
                return method;
            }
        }
        throw new IllegalArgumentException("no bridge method " + name + " with " + count + " arguments");
    }

    private void report(Application app) {
        // Idling first runs posted tasks, so scripts and toasts they produce are included in this
        // report.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> scripts = CocosHelper.scripts;
        for (; scriptsSeen < scripts.size(); scriptsSeen++) {
            System.out.println("  script: " + scripts.get(scriptsSeen));
        }
        // Only the newest toast's text is printed, so when one step shows two toasts, the earlier
        // one is counted but not printed.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent intent;
        // The started-intent queue is drained until empty, so each intent is printed once.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            System.out.println("  intent: " + intent + (intent.getExtras() != null ? " " + intent.getExtras() : ""));
        }
    }

    private static void savePng(String path) throws Exception {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        String[] names = global.getViewRootNames();
        // The last root view name belongs to the most recently added window. An empty list throws
        // ArrayIndexOutOfBoundsException.
        View view = global.getRootView(names[names.length - 1]);
        // A view that was never laid out falls back to 1080x1920 so the bitmap has a size.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        // Measuring and laying out at exactly that size makes draw() fill the whole bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + path + " (" + names[names.length - 1] + ")");
    }
}
