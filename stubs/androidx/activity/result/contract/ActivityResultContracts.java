// Stand-in for androidx.activity (Google Maven only): the document and permission contracts the code launches.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each contract builds the same Intent the androidx one does and parses results alike: anything
 * but RESULT_OK or a null Intent gives null, an empty list or an empty map, and several picked
 * documents are the Intent's data then its clip items without repeats. Unlike androidx, no
 * contract gives an early synchronous result, so permissions already granted are still requested.
 */
public final class ActivityResultContracts {
    private ActivityResultContracts() {}

    /** Asks for several permissions; the result maps each to whether it was granted. */
    public static final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
        public static final String ACTION = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
        public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
        public static final String EXTRA_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

        @Override
        public Intent createIntent(Context context, String[] input) {
            return new Intent(ACTION).putExtra(EXTRA_PERMISSIONS, input);
        }

        @Override
        public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
            if (resultCode != Activity.RESULT_OK || intent == null) return Collections.emptyMap();
            String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
            int[] results = intent.getIntArrayExtra(EXTRA_GRANT_RESULTS);
            if (permissions == null || results == null) return Collections.emptyMap();
            Map<String, Boolean> map = new LinkedHashMap<>();
            for (int i = 0; i < permissions.length && i < results.length; i++) {
                map.put(permissions[i], results[i] == PackageManager.PERMISSION_GRANTED);
            }
            return map;
        }
    }

    /** Picks one document of the given MIME types. */
    public static class OpenDocument extends ActivityResultContract<String[], Uri> {
        @Override
        public Intent createIntent(Context context, String[] input) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, input).setType("*/*");
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            return intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        }
    }

    /** Picks several documents of the given MIME types. */
    public static class OpenMultipleDocuments extends ActivityResultContract<String[], List<Uri>> {
        @Override
        public Intent createIntent(Context context, String[] input) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, input)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true).setType("*/*");
        }

        @Override
        public List<Uri> parseResult(int resultCode, Intent intent) {
            List<Uri> uris = new ArrayList<>();
            if (intent == null || resultCode != Activity.RESULT_OK) return uris;
            if (intent.getData() != null) uris.add(intent.getData());
            ClipData clip = intent.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null && !uris.contains(uri)) uris.add(uri);
            }
            return uris;
        }
    }

    /** Picks a document tree, starting at the given location if any. */
    public static class OpenDocumentTree extends ActivityResultContract<Uri, Uri> {
        @Override
        public Intent createIntent(Context context, Uri input) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            if (input != null) intent.putExtra("android.provider.extra.INITIAL_URI", input);
            return intent;
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            return intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        }
    }
}
