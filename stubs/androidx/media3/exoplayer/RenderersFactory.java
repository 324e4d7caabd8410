// Stand-in for androidx.media3.exoplayer.RenderersFactory (Google Maven only).
package androidx.media3.exoplayer;

public interface RenderersFactory {
}
