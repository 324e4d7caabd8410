package com.drarinex.taltavio.app;

import android.app.Activity;
import android.content.ContentValues;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Makes an audio file the phone's ringtone (or notification or alarm sound, by RingtoneManager
 * type): adds it to the media store under the title and sets it as that default.
 */
public class RingtoneHelper {
    public static boolean setRingtone(Activity activity, int type, File file, String title) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, title);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, type == RingtoneManager.TYPE_RINGTONE);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, type == RingtoneManager.TYPE_NOTIFICATION);
        values.put(MediaStore.Audio.Media.IS_ALARM, type == RingtoneManager.TYPE_ALARM);
        Uri uri = activity.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), values);
        if (uri == null) {
            return false;
        }
        RingtoneManager.setActualDefaultRingtoneUri(activity, type, uri);
        return true;
    }
}
