/*
 * Parses an ICY metadata block into one MetadataResult entry that holds the raw bytes and any
 * StreamTitle and StreamUrl values. decode turns the bytes into text with decodeText, which tries
 * UTF-8 and then ISO-8859-1 and rewinds the buffer in a finally block. It then copies the bytes
 * and scans the text for key='value'; pairs.
 */
package app.icy;

import metadata.DecodeOptions;
import metadata.MetadataDecoder;

import text.Strings;

import media.MetadataResult;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** ICY 메타데이터 디코더(StreamTitle, StreamUrl 추출). */
public final class IcyMetadataDecoder extends MetadataDecoder {
  /**
   * Flag 32 is Pattern.DOTALL, so keys and values may span line breaks. Reluctant groups end each
   * value at its first "';", so StreamTitle='A';StreamUrl='b'; gives two matches.
   */
  public static final Pattern metaPattern = Pattern.compile("(.+?)='(.*?)';", 32);

  public final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder();
  public final CharsetDecoder latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();

  @Override
  public MetadataResult decode(DecodeOptions decodeOptions, ByteBuffer buffer) {
    String rawMetadata = decodeText(buffer);
    // The copy starts at position zero because decodeText rewound the buffer, and it takes every
    // byte up to the limit.
    byte[] compressed = new byte[buffer.limit()];
    buffer.get(compressed);
    if (rawMetadata == null) {
      return new MetadataResult(new MetadataResult.Entry[] { new IcyMetadataEntry(compressed, null, null) });
    }
    Matcher matcher = metaPattern.matcher(rawMetadata);
    String streamTitle = null;
    String streamUrl = null;
    // find(pos) restarts the search at the previous match's end. If a key appears twice, its last
    // value wins.
    for (int pos = 0; matcher.find(pos); pos = matcher.end()) {
      String key = matcher.group(1);
      String value = matcher.group(2);
      if (key == null) {
        continue;
      }
      String normalizedKey = Strings.normalizeKey(key);
      if (normalizedKey.equals("streamurl")) {
        streamUrl = value;
      } else if (normalizedKey.equals("streamtitle")) {
        streamTitle = value;
      }
    }
    return new MetadataResult(
      new MetadataResult.Entry[] { new IcyMetadataEntry(compressed, streamTitle, streamUrl) }
    );
  }

  /** UTF-8로 먼저 디코딩하고, 실패하면 ISO-8859-1로 다시 시도한다. 둘 다 실패하면 null. */
  public final String decodeText(ByteBuffer byteBuffer) {
    try {
      try {
        return utf8Decoder.decode(byteBuffer).toString();
      } catch (CharacterCodingException utf8Error) {
        // The failed UTF-8 pass moved the buffer position and left decoder state behind, so both
        // are reset before the ISO-8859-1 retry.
        utf8Decoder.reset();
        ((Buffer) byteBuffer).rewind();
        try {
          return latin1Decoder.decode(byteBuffer).toString();
        } catch (CharacterCodingException latin1Error) {
          return null;
        } finally {
          latin1Decoder.reset();
          ((Buffer) byteBuffer).rewind();
        }
      }
    } finally {
      utf8Decoder.reset();
      ((Buffer) byteBuffer).rewind();
    }
  }
}
