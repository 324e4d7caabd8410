/*
 * Builds a small JPEG cover and a 32-byte MP4, writes them as motion photos and reads them back.
 * resources() makes new files in the temporary folder for each test, so a test may overwrite them.
 * MotionPhotoParser2 parses a JpegChannelReader spanning the whole output file. MotionPhotoReader
 * copies the video part of a written JPEG, or of a hand-built HEIF file, out into a file of its
 * own. Every provider's export goes through the same exportsAndReadsBack check.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.drarinex.fire.common.LivePhotoResource;
import com.drarinex.fire.common.LivePhotoResources;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MotionPhotoWriteTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Two boxes whose size fields match their lengths, a 20-byte ftyp and a 12-byte mdat, 32 bytes
     * in all.
     */
    private static final byte[] MP4 = {
            0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'm', 'p', '4', '1',
            0, 0, 0, 12, 'm', 'd', 'a', 't', 1, 2, 3, 4};

    private LivePhotoResources resources() throws Exception {
        File photo = folder.newFile("photo.jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        File video = folder.newFile("video.mp4");
        Files.write(video.toPath(), MP4);
        // The parsed result is expected to carry 1500L multiplied by 1000; "photo" is the display
        // name the providers must report.
        return new LivePhotoResources(photo.getPath(), video.getPath(), 1500L, "photo");
    }

    @Test
    public void xiaomiMotionPhotoIsWrittenAndReadBack() throws Exception {
        LivePhotoResources resources = resources();
        File output = new File(folder.getRoot(), "motion.jpg");
        MotionPhotoWriter.write(resources, output, XiaomiMotionPhotoWriter.INSTANCE);

        byte[] written = Files.readAllBytes(output.toPath());
        // The video is expected as the file's last 32 bytes, unchanged.
        assertArrayEquals(MP4, Arrays.copyOfRange(written, written.length - MP4.length, written.length));
        try (FileInputStream in = new FileInputStream(output)) {
            MotionPhotoRanges ranges = MotionPhotoParser2.INSTANCE.parse(new JpegChannelReader(in.getChannel(), 0L, output.length()));
            assertEquals(written.length - MP4.length, ranges.d);
            assertEquals(MP4.length, ranges.e);
            assertEquals(1_500_000L, ranges.c);
        }
        // The reader hands the video part back as a file of its own.
        File extracted = new File(folder.getRoot(), "extracted.mp4");
        // Registers StatFs block counts for the temporary folder, so a StatFs query there under
        // Robolectric has figures to read.
        org.robolectric.shadows.ShadowStatFs.registerStats(folder.getRoot(), 1000, 1000, 1000);
        // The mask 120 sets bits 3 to 6, so the four values after LivePhotoResource.Video are
        // placeholders, replaced by the method's default arguments.
        MotionPhotoReader.extractToFile$default(new MotionPhotoReader(org.robolectric.RuntimeEnvironment.getApplication()),
                output.getPath(), extracted.getPath(), LivePhotoResource.Video, 0L, 0L, null, null, 120, null);
        assertArrayEquals(MP4, Files.readAllBytes(extracted.toPath()));
    }

    @Test
    public void heifMotionPhotoVideoIsExtracted() throws Exception {
        File heif = folder.newFile("motion.heic");
        // The mpvd box comes last, after ftyp, meta and mdat, so the reader has to step over three
        // boxes by their size fields to reach it.
        Files.write(heif.toPath(), join(box("ftyp", "heic\0\0\0\0mif1heic".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)),
                box("meta", new byte[4]), box("mdat", new byte[]{1, 2}), box("mpvd", MP4)));
        // The reader hands a HEIF motion photo's video part (its "mpvd" box) back as a file of its own.
        File extracted = new File(folder.getRoot(), "heif-video.mp4");
        org.robolectric.shadows.ShadowStatFs.registerStats(folder.getRoot(), 1000, 1000, 1000);
        MotionPhotoReader.extractToFile$default(new MotionPhotoReader(org.robolectric.RuntimeEnvironment.getApplication()),
                heif.getPath(), extracted.getPath(), LivePhotoResource.Video, 0L, 0L, null, null, 120, null);
        assertArrayEquals(MP4, Files.readAllBytes(extracted.toPath()));
    }

    private static byte[] box(String type, byte[] payload) {
        // ByteBuffer writes big-endian, giving a four-byte size that counts the 8-byte header plus
        // the payload.
        return java.nio.ByteBuffer.allocate(8 + payload.length).putInt(8 + payload.length)
                .put(type.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)).put(payload).array();
    }

    private static byte[] join(byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] part : parts) out.writeBytes(part);
        return out.toByteArray();
    }

    @Test
    public void coverMustBeJpeg() throws Exception {
        LivePhotoResources resources = resources();
        // Overwriting the cover with MP4 bytes makes the writer reject the non-JPEG cover with
        // IllegalArgumentException.
        Files.write(new File(resources.getPhotoPath()).toPath(), MP4);
        File output = new File(folder.getRoot(), "motion.jpg");
        assertThrows(IllegalArgumentException.class, () -> MotionPhotoWriter.write(resources, output, XiaomiMotionPhotoWriter.INSTANCE));
    }

    private void exportsAndReadsBack(LivePhotoProvider provider) throws Exception {
        LivePhotoResources resources = resources();
        // Each provider gets its own folder, named by its id, so exports cannot collide.
        File directory = folder.newFolder(provider.getId());
        MotionPhotoResult result = provider.export(org.robolectric.RuntimeEnvironment.getApplication(), resources, directory);
        assertEquals("photo", result.getDisplayName());
        File output = result.getFile();
        try (FileInputStream in = new FileInputStream(output)) {
            MotionPhotoRanges ranges = MotionPhotoParser2.INSTANCE.parse(new JpegChannelReader(in.getChannel(), 0L, output.length()));
            byte[] written = Files.readAllBytes(output.toPath());
            // The bytes from ranges.d up to ranges.d + ranges.e must be exactly the MP4, wherever
            // the provider placed it.
            assertArrayEquals(MP4, Arrays.copyOfRange(written, (int) ranges.d, (int) (ranges.d + ranges.e)));
            assertEquals(1_500_000L, ranges.c);
        }
    }

    @Test
    public void samsungProviderWritesSefMotionPhoto() throws Exception {
        exportsAndReadsBack(SamsungSefSupport.INSTANCE);
    }

    @Test
    public void googleProviderWritesMotionPhoto() throws Exception {
        exportsAndReadsBack(GoogleMediaProvider.INSTANCE);
    }

    @Test
    public void xiaomiProviderWritesMicroVideo() throws Exception {
        exportsAndReadsBack(XiaomiDeviceProbe.INSTANCE);
    }

    @Test
    public void oplusProviderWritesContainerMotionPhoto() throws Exception {
        exportsAndReadsBack(OplusProvider.INSTANCE);
    }
}
