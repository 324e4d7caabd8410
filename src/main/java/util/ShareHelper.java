/*
 * Sends one uri to the system share sheet, tagged image, audio or video by whichever public method
 * is called. All three methods go through the same private share method.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Shares a file through the system share sheet.
 */
public class ShareHelper {
    public static void shareImage(Activity activity, Uri uri) {
        share(activity, uri, "image/*");
    }

    public static void shareVideo(Activity activity, Uri uri) {
        share(activity, uri, "video/*");
    }

    public static void shareAudio(Activity activity, Uri uri) {
        share(activity, uri, "audio/*");
    }

    private static void share(Activity activity, Uri uri, String type) {
        // A null activity or uri ends the call without sharing anything.
        if (activity == null || uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // createChooser with a null title always shows the picker, with no title, even when a
        // default app exists.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
