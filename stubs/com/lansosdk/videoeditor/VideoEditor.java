// Stand-in for LanSoSDK's VideoEditor (com.lansosdk.videoeditor), whose native ffmpeg is not served. It runs the
// ffmpeg argument list it is given with Debian's ffmpeg program, hands ffmpeg's log lines to the native log
// listener, turns ffmpeg's -progress output into percent for the progress listener, and stops the program on
// cancel. executeVideoEditor answers ffmpeg's exit code: 0 is success.
package com.lansosdk.videoeditor;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoEditor {
    static final String FFMPEG = "/usr/bin/ffmpeg";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d{2}):(\\d{2}(?:\\.\\d+)?)");

    /** Receives each line that ffmpeg logs. */
    public interface NativeLogListener {
        void onLog(String line);
    }

    private volatile onVideoEditorProgressListener progressListener;
    private volatile NativeLogListener logListener;
    private volatile long progressDurationMs;
    private volatile boolean cancelled;
    private volatile Process process;

    public void setOnProgessListener(onVideoEditorProgressListener listener) {
        progressListener = listener;
    }

    public void setNativeLogListener(NativeLogListener listener) {
        logListener = listener;
    }

    /** The duration that 100 percent stands for; 0 takes the first input's duration from ffmpeg's log. */
    public void setProgressDurationMs(long durationMs) {
        progressDurationMs = durationMs;
    }

    /** Stops the running command; this editor runs no command after it. */
    public void cancel() {
        cancelled = true;
        Process running = process;
        if (running != null) {
            running.destroyForcibly();
        }
    }

    /** Runs ffmpeg with the given arguments (without the program name) and answers its exit code. */
    public int executeVideoEditor(String[] args) {
        if (cancelled) {
            return -1;
        }
        List<String> command = new ArrayList<>(Arrays.asList(FFMPEG, "-nostdin", "-nostats", "-progress", "pipe:1"));
        for (int i = 0; i < args.length; i++) {
            // The GIF muxer's "-gifflags +transparent_crop" came with ffmpeg 6; Debian's 5.1 refuses it, and the
            // frames are written whole without it.
            if (args[i].equals("-gifflags") && i + 1 < args.length && args[i + 1].equals("+transparent_crop")) {
                i++;
                continue;
            }
            // palettegen's reserve_transparent_if_needed is an option of the SDK's own ffmpeg build that Debian's
            // lacks; reserve_transparent, which the same filter also sets, already keeps the transparent slot.
            // The SDK's ffmpeg encodes H.264 with the device's MediaCodec encoder (h264_mediacodec, the codec that
            // -codec_name names); Debian's has no device encoder, and libx264 encodes in its place.
            if (args[i].equals("-codec_name") && i + 1 < args.length) {
                i++;
                continue;
            }
            command.add(args[i].equals("h264_mediacodec") ? "libx264" : args[i].replace(":reserve_transparent_if_needed=1", ""));
        }
        final Process running;
        try {
            running = new ProcessBuilder(command).start();
        } catch (IOException e) {
            log("ffmpeg could not start: " + e.getMessage());
            return -1;
        }
        process = running;
        if (cancelled) {
            running.destroyForcibly();
        }
        final long[] inputDurationMs = {0};
        Thread stderr = new Thread(() -> {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(running.getErrorStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    Matcher m = DURATION.matcher(line);
                    if (inputDurationMs[0] == 0 && m.find()) {
                        inputDurationMs[0] = (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                                + Double.parseDouble(m.group(3))) * 1000);
                    }
                    log(line);
                }
            } catch (IOException ignored) {
                // The program ended or was stopped.
            }
        }, "ffmpeg-log");
        stderr.start();
        int lastPercent = -1;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(running.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // -progress writes key=value lines; out_time_us is the position reached, in microseconds.
                if (!line.startsWith("out_time_us=")) {
                    continue;
                }
                long durationMs = progressDurationMs > 0 ? progressDurationMs : inputDurationMs[0];
                long positionUs;
                try {
                    positionUs = Long.parseLong(line.substring("out_time_us=".length()).trim());
                } catch (NumberFormatException e) {
                    continue;
                }
                if (durationMs <= 0 || positionUs < 0) {
                    continue;
                }
                int percent = (int) Math.min(99, positionUs / 10 / durationMs);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    report(percent);
                }
            }
        } catch (IOException ignored) {
            // The program ended or was stopped.
        }
        int code;
        try {
            code = running.waitFor();
            stderr.join();
        } catch (InterruptedException e) {
            running.destroyForcibly();
            Thread.currentThread().interrupt();
            code = -1;
        } finally {
            process = null;
        }
        if (cancelled) {
            return -1;
        }
        if (code == 0) {
            report(100);
        }
        return code;
    }

    /**
     * Runs the input arguments with an H.264 encode at the given bitrate (bits per second) into dst. The
     * hardware flag asks for the device's encoder, which this stand-in does not have; libx264 is used.
     */
    public int executeWithEncoder(List<String> inputArgs, int bitrate, String dst, boolean hardware) {
        List<String> args = new ArrayList<>(inputArgs);
        args.addAll(Arrays.asList("-vcodec", "libx264", "-bf", "0", "-pix_fmt", "yuv420p", "-g", "30",
                "-b:v", String.valueOf(bitrate), "-y", dst));
        return executeVideoEditor(args.toArray(new String[0]));
    }

    /**
     * Makes a GIF of the given images, each scaled to width x height and shown for durationMs. Answers dst,
     * or null when ffmpeg fails. The last argument is passed empty by the callers and not used.
     */
    public String executeImage2Gif(String[] images, int width, int height, int durationMs, String dst, String unused) {
        if (images == null || images.length == 0 || width <= 0 || height <= 0 || durationMs <= 0) {
            return null;
        }
        List<String> args = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        String seconds = String.valueOf(durationMs / 1000.0);
        for (int i = 0; i < images.length; i++) {
            args.addAll(Arrays.asList("-loop", "1", "-framerate", "1000/" + durationMs, "-t", seconds, "-i", images[i]));
            filter.append('[').append(i).append(":v]scale=").append(width).append(':').append(height)
                    .append(",setsar=1[v").append(i).append("];");
        }
        for (int i = 0; i < images.length; i++) {
            filter.append("[v").append(i).append(']');
        }
        // A one-frame input has no length, so concat gives every picture time 0; setpts spaces them durationMs apart.
        filter.append("concat=n=").append(images.length).append(":v=1:a=0,setpts=N*").append(durationMs)
                .append("/1000/TB,split[a][b];[a]palettegen[p];[b][p]paletteuse");
        args.addAll(Arrays.asList("-filter_complex", filter.toString(), "-y", dst));
        setProgressDurationMs((long) durationMs * images.length);
        int code = executeVideoEditor(args.toArray(new String[0]));
        return code == 0 && new File(dst).length() > 0 ? dst : null;
    }

    private void log(String line) {
        NativeLogListener listener = logListener;
        if (listener != null) {
            listener.onLog(line);
        }
    }

    private void report(int percent) {
        onVideoEditorProgressListener listener = progressListener;
        if (listener != null) {
            listener.onProgress(this, percent);
        }
    }
}
