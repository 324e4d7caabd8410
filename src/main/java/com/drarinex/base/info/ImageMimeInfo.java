package com.drarinex.base.info;

/**
 * A picture's name and extension as stored, and the type its bytes really are.
 */
public class ImageMimeInfo {
    /** The name without its extension. */
    public String curFileName;
    /** The extension the name has, e.g. "gif". */
    public String curFileType;
    /** The extension the content calls for, e.g. "png". */
    public String realFileType;
    /** The content's MIME type, e.g. "image/png". */
    public String realMimeType;
}
