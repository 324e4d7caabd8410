/*
 * Keeps one shared, insertion-ordered map from a type string to a composable content function.
 * findContent rejects a null type and returns null for a type with no entry.
 */
package app.ui;

import F.Composer;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ContentRegistry {
    public static final ContentRegistry INSTANCE = new ContentRegistry();
    public static final Map<String, Function2<Composer, Integer, Unit>> contentByType = new LinkedHashMap();
    public static final int capacity = 8;

    public final Function2<Composer, Integer, Unit> findContent(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return contentByType.get(type);
    }
}
