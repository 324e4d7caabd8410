// Stand-in for media3-muxer's androidx.media3.muxer.MuxerUtil (Google Maven only): its
// createMotionPhotoFromJpegImageAndBmffVideo writes a Motion Photo as the public format describes it: the
// JPEG with an XMP segment after its start marker (GCamera:MotionPhoto, the still's presentation time in the video and
// a Container:Directory that names the video's MIME type and length), then the video appended unchanged.
package androidx.media3.muxer;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;

public final class MuxerUtil {
    private static final byte[] XMP_ID = "http://ns.adobe.com/xap/1.0/\u0000".getBytes(StandardCharsets.ISO_8859_1);

    private MuxerUtil() {
    }

    public static void createMotionPhotoFromJpegImageAndBmffVideo(FileInputStream imageInputStream, long imagePresentationTimestampUs,
            FileInputStream videoInputStream, String videoContainerMimeType, WritableByteChannel outputChannel)
            throws IOException {
        byte[] jpeg = imageInputStream.readAllBytes();
        if (jpeg.length < 2 || (jpeg[0] & 0xFF) != 0xFF || (jpeg[1] & 0xFF) != 0xD8) {
            throw new IllegalArgumentException("The image is not a JPEG");
        }
        FileChannel video = videoInputStream.getChannel();
        long videoLength = video.size() - video.position();
        byte[] xmp = ("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">"
                + "<rdf:Description rdf:about=\"\" xmlns:GCamera=\"http://ns.google.com/photos/1.0/camera/\""
                + " xmlns:Container=\"http://ns.google.com/photos/1.0/container/\""
                + " xmlns:Item=\"http://ns.google.com/photos/1.0/container/item/\""
                + " GCamera:MotionPhoto=\"1\" GCamera:MotionPhotoVersion=\"1\""
                + " GCamera:MotionPhotoPresentationTimestampUs=\"" + imagePresentationTimestampUs + "\">"
                + "<Container:Directory><rdf:Seq>"
                + "<rdf:li rdf:parseType=\"Resource\"><Container:Item Item:Semantic=\"Primary\" Item:Mime=\"image/jpeg\"/></rdf:li>"
                + "<rdf:li rdf:parseType=\"Resource\"><Container:Item Item:Semantic=\"MotionPhoto\" Item:Mime=\""
                + videoContainerMimeType + "\" Item:Length=\"" + videoLength + "\"/></rdf:li>"
                + "</rdf:Seq></Container:Directory></rdf:Description></rdf:RDF></x:xmpmeta>").getBytes(StandardCharsets.UTF_8);
        int segmentLength = 2 + XMP_ID.length + xmp.length;
        if (segmentLength > 0xFFFF) {
            throw new IllegalArgumentException("The XMP segment is too large");
        }
        ByteBuffer head = ByteBuffer.allocate(2 + 2 + segmentLength);
        head.put((byte) 0xFF).put((byte) 0xD8).put((byte) 0xFF).put((byte) 0xE1).putShort((short) segmentLength)
                .put(XMP_ID).put(xmp).flip();
        writeFully(outputChannel, head);
        writeFully(outputChannel, ByteBuffer.wrap(jpeg, 2, jpeg.length - 2));
        ByteBuffer buffer = ByteBuffer.allocate(65536);
        while (video.read(buffer) > 0) {
            buffer.flip();
            writeFully(outputChannel, buffer);
            buffer.clear();
        }
    }

    private static void writeFully(WritableByteChannel channel, ByteBuffer buffer) throws IOException {
        while (buffer.hasRemaining()) {
            channel.write(buffer);
        }
    }
}
