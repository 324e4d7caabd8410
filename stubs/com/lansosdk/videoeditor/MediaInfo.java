// Stand-in for LanSoSDK's MediaInfo (com.lansosdk.videoeditor): prepare() probes the file with Debian's
// ffprobe program and fills the fields from its first video and first audio stream. Durations are in seconds.
package com.lansosdk.videoeditor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class MediaInfo {
    static final String FFPROBE = "/usr/bin/ffprobe";

    public final String filePath;
    public String vCodecName;
    public String vPixelFmt;
    public int vWidth;
    public int vHeight;
    public int vCodecWidth;
    public int vCodecHeight;
    /** Clockwise rotation to apply for display, 0, 90, 180 or 270. */
    public float vRotateAngle;
    public float vDuration;
    public float vFrameRate;
    public float aDuration;
    private boolean hasVideo;
    private boolean hasAudio;

    public MediaInfo(String path) {
        filePath = path;
    }

    /** Answers false when the file is missing, ffprobe fails, or it holds neither video nor audio. */
    public boolean prepare() {
        if (filePath == null || !new File(filePath).isFile()) {
            return false;
        }
        JSONObject probe;
        try {
            Process process = new ProcessBuilder(FFPROBE, "-v", "error", "-print_format", "json",
                    "-show_format", "-show_streams", filePath).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(out);
            }
            if (process.waitFor() != 0) {
                return false;
            }
            probe = new JSONObject(out.toString(StandardCharsets.UTF_8));
        } catch (Exception e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            return false;
        }
        float formatDuration = (float) probe.optJSONObject("format").optDouble("duration", 0);
        JSONArray streams = probe.optJSONArray("streams");
        for (int i = 0; streams != null && i < streams.length(); i++) {
            JSONObject stream = streams.optJSONObject(i);
            String type = stream.optString("codec_type");
            if (!hasVideo && "video".equals(type)) {
                hasVideo = true;
                vCodecName = stream.optString("codec_name", null);
                vPixelFmt = stream.optString("pix_fmt", null);
                vWidth = stream.optInt("width");
                vHeight = stream.optInt("height");
                vCodecWidth = stream.optInt("coded_width");
                vCodecHeight = stream.optInt("coded_height");
                vDuration = (float) stream.optDouble("duration", formatDuration);
                vFrameRate = rate(stream.optString("avg_frame_rate"));
                if (!(vFrameRate > 0)) {
                    vFrameRate = rate(stream.optString("r_frame_rate"));
                }
                vRotateAngle = rotation(stream);
            } else if (!hasAudio && "audio".equals(type)) {
                hasAudio = true;
                aDuration = (float) stream.optDouble("duration", formatDuration);
            }
        }
        return hasVideo || hasAudio;
    }

    public boolean isHaveVideo() {
        return hasVideo;
    }

    public boolean isHaveAudio() {
        return hasAudio;
    }

    /** Width as displayed, after rotation. */
    public int getWidth() {
        return vRotateAngle == 90 || vRotateAngle == 270 ? vHeight : vWidth;
    }

    /** Height as displayed, after rotation. */
    public int getHeight() {
        return vRotateAngle == 90 || vRotateAngle == 270 ? vWidth : vHeight;
    }

    public void release() {
        hasVideo = false;
        hasAudio = false;
    }

    private static float rate(String fraction) {
        String[] parts = fraction.split("/");
        try {
            double num = Double.parseDouble(parts[0]);
            double den = parts.length > 1 ? Double.parseDouble(parts[1]) : 1;
            return den > 0 ? (float) (num / den) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static float rotation(JSONObject stream) {
        JSONObject tags = stream.optJSONObject("tags");
        if (tags != null && tags.has("rotate")) {
            return ((tags.optInt("rotate") % 360) + 360) % 360;
        }
        JSONArray sideData = stream.optJSONArray("side_data_list");
        for (int i = 0; sideData != null && i < sideData.length(); i++) {
            JSONObject item = sideData.optJSONObject(i);
            if (item != null && item.has("rotation")) {
                // The display matrix gives the counter-clockwise angle.
                return ((-item.optInt("rotation") % 360) + 360) % 360;
            }
        }
        return 0;
    }
}
