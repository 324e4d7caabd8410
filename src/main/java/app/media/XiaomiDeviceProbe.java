/*
 * Decides whether live photos can be saved on this device. It reads a system version code by
 * reflection and the gallery app's version code, turning any lookup failure into null, then hands
 * both to create in the probe-results class. The constructor gives MotionPhotoExporter an id, a
 * set of brand names and a writer.
 */
package app.media;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class XiaomiDeviceProbe extends MotionPhotoExporter {
    public static final XiaomiDeviceProbe INSTANCE = new XiaomiDeviceProbe();

    public XiaomiDeviceProbe() {
        super("xiaomi", SetsKt.setOf(new String[]{"xiaomi", "redmi", "poco"}), XiaomiMotionPhotoWriter.INSTANCE);
    }

    @Override
    public LivePhotoSaveCapability checkSupport(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Integer num = null;
        try {
            // The system property class is reached by reflection. A missing class or method, a
            // denied call, a null value or a value that is not a whole number each leave the code
            // null.
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, "ro.miui.ui.version.code");
            if (value != null) {
                String string = value.toString();
                if (string != null) {
                    num = StringsKt.toIntOrNull(string);
                }
            } else {
                num = null;
            }
        } catch (ReflectiveOperationException | SecurityException e2) {
            num = null;
        }
        Long l2 = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.miui.gallery", 0);
            // API 28 and later expose the long version code; older releases only have the int
            // field.
            if (Build.VERSION.SDK_INT >= 28) {
                l2 = Long.valueOf(packageInfo.getLongVersionCode());
            } else {
                l2 = Long.valueOf(packageInfo.versionCode);
            }
        } catch (PackageManager.NameNotFoundException | SecurityException e3) {
            l2 = null;
        }
        return XiaomiProbeResults.create(num, l2);
    }
}
