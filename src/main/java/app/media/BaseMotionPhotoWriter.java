package app.media;

import com.drarinex.fire.common.LivePhotoResources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class BaseMotionPhotoWriter implements LivePhotoWriter {
    public abstract String buildXmp(long videoLength, long presentationTimestampUs);

    public String getUserComment() {
        return null;
    }

    public void onComplete(File output) {
        V4.Intrinsics.h(output, "output");
    }

    public abstract void validateMetadata(u2.d_2 metadata, c1.a_2 exif, long videoLength, long presentationTimestampUs);

    public void writeCover(File cover, OutputStream stream) throws IOException {
        V4.Intrinsics.h(cover, "cover");
        V4.Intrinsics.h(stream, "stream");
        FileInputStream input = new FileInputStream(cover);
        try {
            Q4.b_2.b(input, stream, 0, 2, null);
        } catch (Throwable e) {
            Q4.c_2.a(input, e);
            throw e;
        }
        Q4.c_2.a(input, null);
    }

    public void writeVideo(OutputStream stream, File video) throws IOException {
        V4.Intrinsics.h(stream, "stream");
        V4.Intrinsics.h(video, "video");
        FileInputStream input = new FileInputStream(video);
        try {
            Q4.b_2.b(input, stream, 0, 2, null);
        } catch (Throwable e) {
            Q4.c_2.a(input, e);
            throw e;
        }
        Q4.c_2.a(input, null);
    }

    @Override
    public final void exportStill(LivePhotoResources resources, File output) {
        V4.Intrinsics.h(resources, "resources");
        V4.Intrinsics.h(output, "output");
        MotionPhotoWriter.verifyOutput(resources, output);
        c1.a_2 exif = new c1.a_2(output);
        String xmp = exif.h("Xmp");
        if (xmp == null) {
            throw new IllegalStateException("Required value was null.");
        }
        u2.d_2 metadata = u2.e_2.g(xmp);
        V4.Intrinsics.e(metadata);
        validateMetadata(metadata, exif, new File(resources.getVideoPath()).length(), 1000L * resources.getKeyTimeMs());
        onComplete(output);
    }

    @Override
    public final void exportMotion(LivePhotoResources resources, File output) {
        try {
            V4.Intrinsics.h(resources, "resources");
            V4.Intrinsics.h(output, "output");
            File video = new File(resources.getVideoPath());
            File cover = File.createTempFile("motion-cover-", ".jpg", output.getAbsoluteFile().getParentFile());
            try {
                Q4.n_2.p(new File(resources.getPhotoPath()), cover, true, 0, 4, null);
                c1.a_2 exif = new c1.a_2(cover);
                if (exif.h("Xmp") != null) {
                    throw new IllegalArgumentException("Motion Photo creation requires a fresh JPEG cover");
                }
                exif.b0("Xmp", kotlin.text.StringsKt.trimIndent("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">" + buildXmp(video.length(), resources.getKeyTimeMs() * 1000L) + "</rdf:RDF></x:xmpmeta>"));
                String userComment = getUserComment();
                if (userComment != null) {
                    exif.b0("UserComment", userComment);
                }
                exif.X();
                FileOutputStream fileOutputStream = new FileOutputStream(output);
                try {
                    writeCover(cover, fileOutputStream);
                    writeVideo(fileOutputStream, video);
                    F4.Unit unit = F4.Unit.a;
                } catch (Throwable e) {
                    Q4.c_2.a(fileOutputStream, e);
                    throw e;
                }
                Q4.c_2.a(fileOutputStream, null);
            } finally {
                cover.delete();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
