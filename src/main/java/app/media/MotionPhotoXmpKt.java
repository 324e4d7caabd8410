/*
 * Builds the RDF description for a motion photo: camera flags, the presentation timestamp,
 * caller-supplied attributes, and a directory that lists the primary JPEG with its padding and the
 * MP4 video with its byte length.
 */
package app.media;

public abstract class MotionPhotoXmpKt {
    public static final String buildMotionPhotoXmp(long videoLength, long presentationTimestampUs, String extension, long primaryPadding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extension, "extension");
        // extension is inserted verbatim inside the opening tag, so it must be valid attribute
        // text. trimIndent strips the shared indentation and the blank first and last lines.
        return kotlin.text.StringsKt.trimIndent("\n    <rdf:Description rdf:about=\"\" xmlns:GCamera=\"http://ns.google.com/photos/1.0/camera/\"\n        xmlns:Container=\"http://ns.google.com/photos/1.0/container/\"\n        xmlns:Item=\"http://ns.google.com/photos/1.0/container/item/\"\n        GCamera:MotionPhoto=\"1\" GCamera:MotionPhotoVersion=\"1\"\n        GCamera:MotionPhotoPresentationTimestampUs=\"" + presentationTimestampUs + "\" " + extension + ">\n        <Container:Directory><rdf:Seq>\n            <rdf:li rdf:parseType=\"Resource\"><Container:Item Item:Semantic=\"Primary\" Item:Mime=\"image/jpeg\" Item:Padding=\"" + primaryPadding + "\"/></rdf:li>\n            <rdf:li rdf:parseType=\"Resource\"><Container:Item Item:Semantic=\"MotionPhoto\" Item:Mime=\"video/mp4\" Item:Length=\"" + videoLength + "\" Item:Padding=\"0\"/></rdf:li>\n        </rdf:Seq></Container:Directory>\n    </rdf:Description>\n");
    }

    // Uses a padding of 0 when bit 8 of mask is set.
    public static String buildMotionPhotoXmpDefault(long videoLength, long presentationTimestampUs, String extension, long primaryPadding, int mask, Object marker) {
        // 8 is the fourth parameter's bit, so mask 8 gives padding 0 while mask 0 keeps
        // primaryPadding.
        return buildMotionPhotoXmp(videoLength, presentationTimestampUs, extension, (mask & 8) != 0 ? 0L : primaryPadding);
    }
}
