// Stand-in for androidx.multidex (Google Maven only): on a JVM every class is in one class path, so this is a
// plain Application.
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
