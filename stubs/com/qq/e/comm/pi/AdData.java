// Stand-in for the GDT ad SDK's AdData (com.qq.e.comm.pi): what a loaded ad holds.
package com.qq.e.comm.pi;

public interface AdData {
    /** Key of the video player property of a video ad. */
    interface VideoPlayer {
    }

    int getAdPatternType();

    <T> T getProperty(Class<T> key);
}
