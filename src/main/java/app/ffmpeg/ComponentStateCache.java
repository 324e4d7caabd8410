/*
 * Hands out one shared MutexRunner per Android component, keyed by the component's flattened name
 * string.
 */
package app.ffmpeg;

import android.content.ComponentName;

import java.util.concurrent.ConcurrentHashMap;

public final class ComponentStateCache {
    public static final ComponentStateCache INSTANCE = new ComponentStateCache();

    public static final ConcurrentHashMap states = new ConcurrentHashMap();

    public final MutexRunner stateFor(ComponentName component) {
        ConcurrentHashMap map = ComponentStateCache.states;
        String key = component.flattenToString();
        Object result = map.get(key);
        // putIfAbsent settles a race: if another thread stored a runner first, that runner is
        // returned and the fresh one is discarded.
        if (result == null) {
            result = new MutexRunner();
            Object existing = map.putIfAbsent(key, result);
            if (existing != null) {
                result = existing;
            }
        }
        return (MutexRunner) result;
    }
}
