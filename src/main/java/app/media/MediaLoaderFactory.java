/*
 * One method: from a content resolver, a list and an int, it produces a DeleteResult.
 */
package app.media;

import android.content.ContentResolver;

import com.drarinex.fire.media.DeleteResult;

import java.util.List;

public interface MediaLoaderFactory {
    DeleteResult create(ContentResolver contentResolver, List list, int i);
}
