/*
 * Starts the LanSo SDK once, using double-checked locking on a volatile flag. The unlocked read
 * keeps repeat calls cheap after a success, and the locked re-check stops two threads from both
 * running the setup. The flag takes the result of initSDK, so a failed start leaves it false and
 * the next call tries again. Each attempt logs its outcome and elapsed milliseconds.
 */
package app.ffmpeg;

import android.content.Context;
import android.os.SystemClock;

import app.core.Logger;

import app.startup.ContextInitializer;

import com.lansosdk.videoeditor.LanSoEditor;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class LanSoInitializer {
    public static volatile boolean initialized;
    public static final LanSoInitializer INSTANCE = new LanSoInitializer();

    public final void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (initialized) {
            return;
        }
        synchronized (this) {
            if (!initialized) {
                Context applicationContext = context.getApplicationContext();
                long jElapsedRealtime = SystemClock.elapsedRealtime();
                ContextInitializer.initialize(applicationContext);
                boolean zInitSDK = LanSoEditor.initSDK(applicationContext, null);
                initialized = zInitSDK;
                Logger logger = Logger.INSTANCE;
                StringBuilder sb = new StringBuilder();
                sb.append("LanSo init success=");
                sb.append(zInitSDK);
                sb.append(" cost=");
                sb.append(SystemClock.elapsedRealtime() - jElapsedRealtime);
                sb.append("ms");
                logger.info("LanSoInitializer", sb.toString());
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
