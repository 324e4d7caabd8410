// Stand-in for androidx.media3.extractor.mp4.Mp4Extractor (Google Maven only). It
// reads the top-level boxes, parses the 'moov' box (mvhd, and per trak: tkhd, mdhd, hdlr, elst, stts, ctts), reports
// each track (video 2, audio 1, text 3, metadata 5) and a seek map with the movie duration, and keeps the sample
// presentation times that getSampleTimestampsUs returns. Large boxes are passed with RESULT_SEEK.
package androidx.media3.extractor.mp4;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class Mp4Extractor implements Extractor {
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;
    private static final int MAX_MOOV_SIZE = 64 * 1024 * 1024;
    private ExtractorOutput output;
    private final List<long[]> trackTimestamps = new ArrayList<>();
    private boolean tracksReported;

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // Media3 sniffs further, checking the ftyp brands and rejecting fragmented files; this
        // stub accepts any input whose first box is ftyp or moov.
        byte[] header = new byte[8];
        if (!input.peekFully(header, 0, 8, true)) return false;
        String type = new String(header, 4, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
        return type.equals("ftyp") || type.equals("moov");
    }

    @Override
    public void init(ExtractorOutput extractorOutput) {
        output = extractorOutput;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        byte[] header = new byte[16];
        if (!input.readFully(header, 0, 8, true)) return RESULT_END_OF_INPUT;
        ByteBuffer h = ByteBuffer.wrap(header);
        long size = h.getInt(0) & 0xffffffffL;
        String type = new String(header, 4, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
        int headerSize = 8;
        if (size == 1) {
            input.readFully(header, 8, 8);
            size = h.getLong(8);
            headerSize = 16;
        } else if (size == 0) {
            long length = input.getLength();
            size = length < 0 ? Long.MAX_VALUE : length - input.getPosition() + 8;
        }
        long bodySize = size - headerSize;
        if (bodySize < 0) throw new IOException("Invalid box size " + size);
        // Media3 also reads the sample tables and writes formats and sample data to each track
        // output; this stub only parses moov for track types, duration and timestamps, and writes
        // no samples.
        if (type.equals("moov") && !tracksReported) {
            if (bodySize > MAX_MOOV_SIZE) throw new IOException("moov box too large: " + bodySize);
            byte[] body = new byte[(int) bodySize];
            input.readFully(body, 0, body.length);
            parseMoov(ByteBuffer.wrap(body));
            return RESULT_CONTINUE;
        }
        if (bodySize < 256 * 1024) {
            return input.skipFully((int) bodySize, true) ? RESULT_CONTINUE : RESULT_END_OF_INPUT;
        }
        seekPosition.position = input.getPosition() + bodySize;
        return RESULT_SEEK;
    }

    /** Presentation times of the samples of the track reported under this id, in microseconds. */
    public long[] getSampleTimestampsUs(int trackId) {
        return trackTimestamps.get(trackId).clone();
    }

    @Override
    public void seek(long position, long timeUs) {}

    @Override
    public void release() {}

    private static final class Track {
        int type = -1;
        long timescale;
        long mediaDurationUs = TIME_UNSET;
        long[] deltas = new long[0];
        long[] counts = new long[0];
        long[] offsetCounts = new long[0];
        long[] offsets = new long[0];
        long editMediaTime = -1;
    }

    private void parseMoov(ByteBuffer moov) {
        long movieTimescale = 0, movieDuration = 0;
        List<Track> tracks = new ArrayList<>();
        for (Box box : children(moov)) {
            if (box.type.equals("mvhd")) {
                ByteBuffer b = box.body;
                int version = b.get(0) & 0xff;
                movieTimescale = b.getInt(version == 1 ? 20 : 12) & 0xffffffffL;
                movieDuration = version == 1 ? b.getLong(24) : b.getInt(16) & 0xffffffffL;
            } else if (box.type.equals("trak")) {
                tracks.add(parseTrak(box.body));
            }
        }
        long maxTrackUs = 0;
        for (int i = 0; i < tracks.size(); i++) {
            Track t = tracks.get(i);
            trackTimestamps.add(timestamps(t));
            // Media3 leaves out tracks with a handler type it does not know; this stub reports
            // every trak under its index, with type -1 for unknown handlers.
            output.track(i, t.type);
            if (t.mediaDurationUs != TIME_UNSET) maxTrackUs = Math.max(maxTrackUs, t.mediaDurationUs);
        }
        output.endTracks();
        long durationUs = movieTimescale > 0 ? scale(movieDuration, 1_000_000L, movieTimescale) : maxTrackUs;
        final long reported = durationUs > 0 ? durationUs : maxTrackUs;
        tracksReported = true;
        // Media3's seek map can seek to sample positions; this one only reports the duration.
        output.seekMap((SeekMap) () -> reported);
    }

    private static Track parseTrak(ByteBuffer trak) {
        Track t = new Track();
        for (Box box : children(trak)) {
            switch (box.type) {
                case "edts" -> {
                    for (Box e : children(box.body)) {
                        if (!e.type.equals("elst")) continue;
                        ByteBuffer b = e.body;
                        int version = b.get(0) & 0xff;
                        long entries = b.getInt(4) & 0xffffffffL;
                        // Only a single-entry edit list is applied here, as one shift of every
                        // timestamp; Media3 also applies edit lists with more entries.
                        if (entries == 1) t.editMediaTime = version == 1 ? b.getLong(16) : b.getInt(12);
                    }
                }
                case "mdia" -> {
                    for (Box m : children(box.body)) {
                        switch (m.type) {
                            case "mdhd" -> {
                                ByteBuffer b = m.body;
                                int version = b.get(0) & 0xff;
                                t.timescale = b.getInt(version == 1 ? 20 : 12) & 0xffffffffL;
                                long duration = version == 1 ? b.getLong(24) : b.getInt(16) & 0xffffffffL;
                                if (t.timescale > 0) t.mediaDurationUs = scale(duration, 1_000_000L, t.timescale);
                            }
                            case "hdlr" -> {
                                String handler = new String(m.body.array(), m.body.arrayOffset() + 8, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
                                t.type = switch (handler) {
                                    case "vide" -> 2;
                                    case "soun" -> 1;
                                    case "text", "sbtl", "subt", "clcp" -> 3;
                                    case "meta" -> 5;
                                    default -> -1;
                                };
                            }
                            case "minf" -> {
                                for (Box n : children(m.body)) {
                                    if (!n.type.equals("stbl")) continue;
                                    for (Box s : children(n.body)) {
                                        if (s.type.equals("stts")) {
                                            long[][] table = table(s.body);
                                            t.counts = table[0];
                                            t.deltas = table[1];
                                        } else if (s.type.equals("ctts")) {
                                            long[][] table = table(s.body);
                                            t.offsetCounts = table[0];
                                            t.offsets = table[1];
                                            // Version 1 offsets are signed 32-bit values.
                                            for (int i = 0; i < t.offsets.length; i++) t.offsets[i] = (int) t.offsets[i];
                                        }
                                    }
                                }
                            }
                            default -> { }
                        }
                    }
                }
                default -> { }
            }
        }
        return t;
    }

    /** A full box of (count, value) pairs: stts and ctts. */
    private static long[][] table(ByteBuffer b) {
        int entries = b.getInt(4);
        long[] counts = new long[entries];
        long[] values = new long[entries];
        for (int i = 0; i < entries; i++) {
            counts[i] = b.getInt(8 + i * 8) & 0xffffffffL;
            values[i] = b.getInt(12 + i * 8) & 0xffffffffL;
        }
        return new long[][] {counts, values};
    }

    private static long[] timestamps(Track t) {
        long total = 0;
        for (long c : t.counts) total += c;
        long[] out = new long[(int) total];
        long decodeTime = 0;
        int sample = 0;
        int offsetEntry = 0;
        long offsetLeft = t.offsetCounts.length > 0 ? t.offsetCounts[0] : 0;
        long shift = t.editMediaTime > 0 ? t.editMediaTime : 0;
        for (int e = 0; e < t.counts.length; e++) {
            for (long k = 0; k < t.counts[e]; k++) {
                long offset = 0;
                if (offsetEntry < t.offsets.length) {
                    offset = t.offsets[offsetEntry];
                    if (--offsetLeft == 0 && ++offsetEntry < t.offsetCounts.length) offsetLeft = t.offsetCounts[offsetEntry];
                }
                long pts = decodeTime + offset - shift;
                out[sample++] = t.timescale > 0 ? scale(pts, 1_000_000L, t.timescale) : pts;
                decodeTime += t.deltas[e];
            }
        }
        return out;
    }

    private static long scale(long value, long multiplier, long divisor) {
        return Math.abs(value) <= Long.MAX_VALUE / multiplier ? value * multiplier / divisor
                : (long) ((double) value * multiplier / divisor);
    }

    private record Box(String type, ByteBuffer body) {}

    private static List<Box> children(ByteBuffer parent) {
        List<Box> boxes = new ArrayList<>();
        int pos = parent.position();
        int end = parent.limit();
        while (pos + 8 <= end) {
            long size = parent.getInt(pos) & 0xffffffffL;
            String type = new String(new byte[] {parent.get(pos + 4), parent.get(pos + 5), parent.get(pos + 6), parent.get(pos + 7)},
                    java.nio.charset.StandardCharsets.ISO_8859_1);
            int header = 8;
            if (size == 1) {
                size = parent.getLong(pos + 8);
                header = 16;
            } else if (size == 0) {
                size = end - pos;
            }
            if (size < header || pos + size > end) break;
            ByteBuffer body = parent.duplicate();
            body.position(pos + header);
            body.limit((int) (pos + size));
            boxes.add(new Box(type, body.slice()));
            pos += (int) size;
        }
        return boxes;
    }
}
