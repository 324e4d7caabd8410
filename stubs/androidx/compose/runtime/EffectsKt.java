// Stand-in for Compose's androidx.compose.runtime.EffectsKt.
package androidx.compose.runtime;

import androidx.compose.runtime.Effects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class EffectsKt {
    protected EffectsKt() {}
    public static void SideEffect(Function0 effect, app.frame.Composer composer, int changed) { Effects.sideEffect(effect, composer); }
    public static void i(Function0 effect, app.frame.Composer composer, int changed) { SideEffect(effect, composer, changed); }
    public static void DisposableEffect(Object key, Function1 effect, app.frame.Composer composer, int changed) { Effects.disposableEffect(new Object[] {key}, effect, composer); }
    public static void DisposableEffect(Object key1, Object key2, Function1 effect, app.frame.Composer composer, int changed) { Effects.disposableEffect(new Object[] {key1, key2}, effect, composer); }
    public static void DisposableEffect(Object key1, Object key2, Object key3, Function1 effect, app.frame.Composer composer, int changed) { Effects.disposableEffect(new Object[] {key1, key2, key3}, effect, composer); }
    public static void DisposableEffect(Object[] keys, Function1 effect, app.frame.Composer composer, int changed) { Effects.disposableEffect(keys, effect, composer); }
    public static void a(Object key, Function1 effect, app.frame.Composer composer, int changed) { DisposableEffect(key, effect, composer, changed); }
    public static void b(Object key1, Object key2, Function1 effect, app.frame.Composer composer, int changed) { DisposableEffect(key1, key2, effect, composer, changed); }
    public static void c(Object key1, Object key2, Object key3, Function1 effect, app.frame.Composer composer, int changed) { DisposableEffect(key1, key2, key3, effect, composer, changed); }
    public static void LaunchedEffect(Object key, Function2 block, app.frame.Composer composer, int changed) { Effects.launchedEffect(new Object[] {key}, block, composer); }
    public static void LaunchedEffect(Object key1, Object key2, Function2 block, app.frame.Composer composer, int changed) { Effects.launchedEffect(new Object[] {key1, key2}, block, composer); }
    public static void LaunchedEffect(Object key1, Object key2, Object key3, Function2 block, app.frame.Composer composer, int changed) { Effects.launchedEffect(new Object[] {key1, key2, key3}, block, composer); }
    public static void LaunchedEffect(Object[] keys, Function2 block, app.frame.Composer composer, int changed) { Effects.launchedEffect(keys, block, composer); }
    public static kotlinx.coroutines.CoroutineScope createCompositionCoroutineScope(kotlin.coroutines.CoroutineContext context, app.frame.Composer composer) { return Effects.createCompositionCoroutineScope(context, composer); }
}
