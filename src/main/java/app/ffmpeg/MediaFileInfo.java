package app.ffmpeg;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value object for probed media properties. The fields codedWidth, codedHeight, averageFps,
 * videoCodecName and frameCount may be null. equals, hashCode and toString all cover the same
 * thirteen fields.
 */
public final class MediaFileInfo {
    public final long duration;
    public final long audioDuration;
    public final boolean hasVideo;
    public final boolean hasAudio;
    public final int width;
    public final int height;
    public final long fileSize;
    public final Integer codedWidth;
    public final Integer codedHeight;
    public final int rotateDegrees;
    public final Double averageFps;
    public final String videoCodecName;
    public final Integer frameCount;

    public MediaFileInfo(long j, long j2, boolean z, boolean z2, int i, int i2, long j3, Integer num, Integer num2, int i3, Double d, String str, Integer num3) {
        this.duration = j;
        this.audioDuration = j2;
        this.hasVideo = z;
        this.hasAudio = z2;
        this.width = i;
        this.height = i2;
        this.fileSize = j3;
        this.codedWidth = num;
        this.codedHeight = num2;
        this.rotateDegrees = i3;
        this.averageFps = d;
        this.videoCodecName = str;
        this.frameCount = num3;
    }

    /**
     * Default-argument bridge: each bit of i4 marks an omitted parameter by position. Bit 2 gives
     * audioDuration 0 and bit 512 gives rotateDegrees 0. Bits 128, 256, 1024, 2048 and 4096 give
     * null for codedWidth, codedHeight, averageFps, videoCodecName and frameCount. For example,
     * mask 514 (2 | 512) zeroes audioDuration and rotateDegrees and keeps every other argument as
     * passed. Bits for required parameters are ignored.
     */
    public MediaFileInfo(long j, long j2, boolean z, boolean z2, int i, int i2, long j3, Integer num, Integer num2, int i3, Double d, String str, Integer num3, int i4, DefaultConstructorMarker defaultConstructorMarker) {
        this(j, (i4 & 2) != 0 ? 0L : j2, z, z2, i, i2, j3, (i4 & 128) != 0 ? null : num, (i4 & 256) != 0 ? null : num2, (i4 & 512) != 0 ? 0 : i3, (i4 & 1024) != 0 ? null : d, (i4 & 2048) != 0 ? null : str, (i4 & 4096) != 0 ? null : num3);
    }

    public final long getDuration() {
        return this.duration;
    }

    public final long getAudioDuration() {
        return this.audioDuration;
    }

    public final boolean getHasVideo() {
        return this.hasVideo;
    }

    public final boolean getHasAudio() {
        return this.hasAudio;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final long getFileSize() {
        return this.fileSize;
    }

    public final Integer getCodedWidth() {
        return this.codedWidth;
    }

    public final Integer getCodedHeight() {
        return this.codedHeight;
    }

    public final int getRotateDegrees() {
        return this.rotateDegrees;
    }

    public final Double getAverageFps() {
        return this.averageFps;
    }

    public final String getVideoCodecName() {
        return this.videoCodecName;
    }

    public final Integer getFrameCount() {
        return this.frameCount;
    }

    /**
     * Fields are combined in declaration order with the 31 multiplier, and a null optional field
     * adds 0. This must stay consistent with equals, which compares the same fields.
     */
    public int hashCode() {
        int iHashCode = ((((((((((((((((((((((Long.hashCode(this.duration) * 31) + Long.hashCode(this.audioDuration)) * 31) + Boolean.hashCode(this.hasVideo)) * 31) + Boolean.hashCode(this.hasAudio)) * 31) + Integer.hashCode(this.width)) * 31) + Integer.hashCode(this.height)) * 31) + Long.hashCode(this.fileSize)) * 31) + (this.codedWidth == null ? 0 : this.codedWidth.hashCode())) * 31) + (this.codedHeight == null ? 0 : this.codedHeight.hashCode())) * 31) + Integer.hashCode(this.rotateDegrees)) * 31) + (this.averageFps == null ? 0 : this.averageFps.hashCode())) * 31) + (this.videoCodecName == null ? 0 : this.videoCodecName.hashCode())) * 31;
        Integer num = this.frameCount;
        return iHashCode + (num != null ? num.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaFileInfo)) {
            return false;
        }
        MediaFileInfo mediaFileInfo = (MediaFileInfo) obj;
        // averageFps is compared with Double.equals, so NaN equals NaN and 0.0 does not equal
        // -0.0.
        return this.duration == mediaFileInfo.duration && this.audioDuration == mediaFileInfo.audioDuration && this.hasVideo == mediaFileInfo.hasVideo && this.hasAudio == mediaFileInfo.hasAudio && this.width == mediaFileInfo.width && this.height == mediaFileInfo.height && this.fileSize == mediaFileInfo.fileSize && Intrinsics.areEqual(this.codedWidth, mediaFileInfo.codedWidth) && Intrinsics.areEqual(this.codedHeight, mediaFileInfo.codedHeight) && this.rotateDegrees == mediaFileInfo.rotateDegrees && Intrinsics.areEqual(this.averageFps, mediaFileInfo.averageFps) && Intrinsics.areEqual(this.videoCodecName, mediaFileInfo.videoCodecName) && Intrinsics.areEqual(this.frameCount, mediaFileInfo.frameCount);
    }

    public String toString() {
        long j = this.duration;
        long j2 = this.audioDuration;
        boolean z = this.hasVideo;
        boolean z2 = this.hasAudio;
        int i = this.width;
        int i2 = this.height;
        long j3 = this.fileSize;
        Integer num = this.codedWidth;
        Integer num2 = this.codedHeight;
        int i3 = this.rotateDegrees;
        Double d = this.averageFps;
        String str = this.videoCodecName;
        Integer num3 = this.frameCount;
        StringBuilder sb = new StringBuilder();
        sb.append("MediaFileInfo(duration=");
        sb.append(j);
        sb.append(", audioDuration=");
        sb.append(j2);
        sb.append(", hasVideo=");
        sb.append(z);
        sb.append(", hasAudio=");
        sb.append(z2);
        sb.append(", width=");
        sb.append(i);
        sb.append(", height=");
        sb.append(i2);
        sb.append(", fileSize=");
        sb.append(j3);
        sb.append(", codedWidth=");
        sb.append(num);
        sb.append(", codedHeight=");
        sb.append(num2);
        sb.append(", rotateDegrees=");
        sb.append(i3);
        sb.append(", averageFps=");
        sb.append(d);
        sb.append(", videoCodecName=");
        sb.append(str);
        sb.append(", frameCount=");
        sb.append(num3);
        sb.append(")");
        return sb.toString();
    }
}
