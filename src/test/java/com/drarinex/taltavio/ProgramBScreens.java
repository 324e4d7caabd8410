package com.drarinex.taltavio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarinex.localserver.LocalServer;
import com.drarinex.taltavio.activity.LauncherActivity;
import com.drarinex.taltavio.activity.main.AppMainActivity;
import com.drarinex.taltavio.module.data.ImageData;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import database.ImageDbHelper;

/**
 * Drives program B's start under Robolectric: the launcher with its privacy dialog, agreeing, and
 * the main screen the launcher opens; and reads what a screen shows.
 */
final class ProgramBScreens {
    private ProgramBScreens() {
    }

    /**
     * Starts the local server for the app's web hosts unless one runs, so no run reaches the real
     * hosts.
     */
    static void serveWebHostsLocally() {
        if (System.getProperty(LocalServer.PROPERTY) == null) {
            try {
                LocalServer.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The database helper outlives a test; outputs of earlier tests would stay listed. */
    static void forgetOutputs() {
        for (ImageData image : ImageDbHelper.getInstance().loadImages()) {
            ImageDbHelper.getInstance().deleteImage(image);
        }
    }

    static LauncherActivity startLauncher() {
        fillNativeGraphicsConstants();
        serveWebHostsLocally();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return launcher;
    }

    /**
     * Robolectric's native graphics look their java.nio and FileDescriptor classes up once, on the first call that
     * needs them (a pixel buffer copy, or the seek check of BitmapFactory.decodeFile), through a JNIEnv that each
     * caller stores in one shared global. When two of the Glide pool's threads make their first file decodes together,
     * one looks the classes up through the other's JNIEnv, finds none and aborts the JVM ("Class not found:
     * java/nio/FloatBuffer"). One such call on the main thread, before any screen starts the pool, makes the lookup.
     */
    private static void fillNativeGraphicsConstants() {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
    }

    static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Presses the dialog's button with this id. */
    static void press(Dialog dialog, int buttonId) {
        dialog.findViewById(buttonId).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The activity the launcher asked for next, or null. */
    static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    static AppMainActivity startMain(Intent intent) {
        AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The texts of the visible TextViews under the view, in tree order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Lays the view out at a phone's size, draws it and writes it as a PNG. */
    static File writePng(View root, String name) throws IOException {
        int width = 1080;
        int height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, width, Math.max(1, root.getMeasuredHeight()));
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, root.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        root.draw(new Canvas(bitmap));
        File dir = new File("target");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static View tileOf(Activity main, int blockId, int titleId) {
        return (View) findText(main.findViewById(blockId), main.getString(titleId)).getParent();
    }

    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the activity the intent names, shown, and runs the main looper. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Runs the main looper until the condition holds (at most 15 s) and asserts it. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The clickable view around the visible text, or null. */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
