/*
 * Provides the single static monitor that CrashStore's locked methods synchronize on.
 */
package app.crash;

// 挂起崩溃记录的读写与清理共用同一把锁，防止互相覆盖。
public abstract class CrashStoreLock {
    public static final Object LOCK = new Object();

    public static final Object getLock() {
        return LOCK;
    }
}
