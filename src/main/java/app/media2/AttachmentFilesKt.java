package app.media2;

import G4.CollectionsKt;

import kotlin.coroutines.Continuation;

import app.core.TemporaryStorage;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class AttachmentFilesKt {
    /**
     * Opens a TemporaryStorage workspace for the options' workspace owner. videoDirectUploadBytes
     * is not used here.
     */
    public static final Object resolveAttachment(MediaAttachmentResolveOptions mediaAttachmentResolveOptions, Continuation continuation) {
        return TemporaryStorage.openWorkspace$default(TemporaryStorage.INSTANCE, mediaAttachmentResolveOptions.getWorkspaceOwner(), false, continuation, 2, null);
    }

    /**
     * Every character other than a letter, digit, '.', '_' or '-' becomes '_', so "a b/c" becomes
     * "a_b_c". Letters include non-ASCII ones. An empty name, ".", or ".." returns fallback.
     */
    public static final String sanitizeFileName(String name, String fallback) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        ArrayList arrayList = new ArrayList(name.length());
        int i = 0;
        while (i < name.length()) {
            char c = name.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '.' && c != '_' && c != '-') {
                c = '_';
            }
            arrayList.add(Character.valueOf(c));
            i++;
        }
        String joined = CollectionsKt.joinToString$default(arrayList, "", null, null, 0, null, null, 62, null);
        if (StringsKt.isBlank(joined) || Intrinsics.areEqual(joined, ".") || Intrinsics.areEqual(joined, "..")) {
            joined = null;
        }
        return joined == null ? fallback : joined;
    }
}
