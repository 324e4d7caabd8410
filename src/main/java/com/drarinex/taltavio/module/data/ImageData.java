/*
 * Describes one image on top of FileData, adding an id, an extraction time, a content Uri, an
 * orientation and a linked FileData copy. Instances are built from a plain File or from a file
 * picker's ImageFile. Both factories fill the inherited fields, request a FileProvider Uri, read a
 * GIF's duration, stamp the current time, and then call syncFileData, which copies fields between
 * the object and its linked FileData in whichever direction is missing. The object travels in a
 * Parcel after its inherited fields, and nested helpers convert a Uri or a FileData to text and
 * back.
 */
package com.drarinex.taltavio.module.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.drarinex.base.app.BaseApplication;
import com.vincent.filepicker.filter.entity.ImageFile;

import java.io.File;
import java.util.UUID;

import fileutil.FileSizeFormat;

import com.google.gson.Gson;

import gif.GifInfo;
import gif.GifInfo.ImageInfo;

/**
 * 图片数据类
 **/
public class ImageData extends FileData {
    public long uid ;
    public long extractTime;
    public Uri uri;
    public String path;
    public int orientation = 0;
    public FileData fileData;


    public ImageData(long uid, long extractTime, Uri uri, String path, int orientation, FileData imageFile ){
        UUID.randomUUID().getMostSignificantBits();
        this.uid = uid;
        this.extractTime = extractTime;
        this.uri = uri;
        this.path = path;
        this.orientation = orientation;
        this.fileData = imageFile;
    }

    public ImageData() {
        // uid defaults to the top 64 bits of a random UUID.
        uid = UUID.randomUUID().getMostSignificantBits();
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getExtractTime() {
        return extractTime;
    }

    public Uri getUri() {
        return uri;
    }

    public FileData getFileData() {
        return fileData;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getPath() {
        return path;
    }

    /**
     * Only one of two cases acts. With a linked FileData and no own name, the link's fields are
     * copied onto this object, after the link is first rebuilt from path when it also lacks a
     * name. With no link but an own name, a new FileData is built from this object's fields. When
     * both sides are named, or neither exists, nothing changes.
     */
    public void syncFileData() {
        if(fileData != null && TextUtils.isEmpty(name)) {
            if(TextUtils.isEmpty(fileData.name)) {
                // fillFileData does nothing unless this.path is set, so a nameless link with no
                // path is copied over as it stands, empty fields included.
                fillFileData();
            }
            this.id = fileData.id;
            this.path = fileData.path;
            this.name = fileData.name;
            this.type = fileData.type;
            this.size = fileData.size;
            this.bucketId = fileData.bucketId;
            this.bucketName = fileData.bucketName;
            this.date = fileData.date;
            this.duration = fileData.duration;
            this.thumbnail = fileData.thumbnail;
        } else if(fileData == null && !TextUtils.isEmpty(name)) {
            // Both factories end up here whenever getFileName gives a non-empty name, since they
            // set name and never set fileData before calling.
            fileData = new FileData();
            this.fileData.id = this.id;
            this.fileData.path = this.path;
            this.fileData.name = this.name;
            this.fileData.type = this.type;
            this.fileData.size = this.size;
            this.fileData.bucketId = this.bucketId;
            this.fileData.bucketName = this.bucketName;
            this.fileData.date = this.date;
            this.fileData.duration = this.duration;
            this.fileData.thumbnail = this.thumbnail;
        }
    }

    public static ImageData fromFile(File file, String path) {
        final ImageData imageData = new ImageData();
        // A random id from 0 to 999,999: Math.random() is below 1, so the product stays below one
        // million, and the cast drops the fraction.
        imageData.id = (long) ((double)1000 * 1000 * Math.random());
        imageData.path = file.getPath();
        imageData.name = FileSizeFormat.getFileName(imageData.path);
        imageData.type = FileSizeFormat.getFileType(imageData.path);
        try {
            // The authority is the app's package name plus a fixed suffix, and it must match a
            // provider declared for the app. Any exception, such as one for a file outside the
            // provider's paths, leaves uri null.
            imageData.uri = FileProvider.getUriForFile(BaseApplication.getContext(),
                    BaseApplication.getContext().getApplicationContext().getPackageName() + ".my.package.name.provider", new File(file.getPath()));
        } catch (Exception e) {
        }
        imageData.size = file.length();
        imageData.bucketId = file.getParent();
        imageData.bucketName = file.getParentFile().getName();
        // The second argument is used only for the GIF check and the duration; every other field
        // comes from file. A GIF whose info can't be read leaves duration as constructed.
        if(GifInfo.isGif(path)) {
            final ImageInfo gifInfo = GifInfo.getInstance().getInfo(path);
            if(gifInfo != null) {
                imageData.duration = gifInfo.duration;
            }
        } else imageData.duration = 0;

        imageData.extractTime = System.currentTimeMillis();
        imageData.syncFileData();
        return imageData;
    }

    public static ImageData fromImageFile(ImageFile imageFile) {
        final ImageData imageData = new ImageData();
        // Works like fromFile, except that id, date and orientation come from the picker entry,
        // and the entry's own path drives the GIF check.
        imageData.id = imageFile.getId();
        imageData.path = imageFile.getPath();
        imageData.name = FileSizeFormat.getFileName(imageData.path);
        imageData.type = FileSizeFormat.getFileType(imageData.path);
        try {
            imageData.uri = FileProvider.getUriForFile(BaseApplication.getContext(),
                    BaseApplication.getContext().getApplicationContext().getPackageName() + ".my.package.name.provider", new File(imageFile.getPath()));
        } catch (Exception e) {
        }
        imageData.size = imageFile.getSize();
        imageData.bucketId = imageFile.getBucketId();
        imageData.bucketName = imageFile.getBucketName();
        imageData.date = imageFile.getDate();
        if(GifInfo.isGif(imageFile.getPath())) {
            final ImageInfo gifInfo = GifInfo.getInstance().getInfo(imageFile.getPath());
            if(gifInfo != null) {
                imageData.duration = gifInfo.duration;
            }
        } else imageData.duration = 0;
        imageData.orientation = imageFile.getOrientation();
        imageData.extractTime = System.currentTimeMillis();
        imageData.syncFileData();
        return imageData;
    }

    /**
     * Rebuilds the link from path alone: a random id below one million, name, type and size from
     * FileSizeFormat, and duration 0. Bucket, date and thumbnail stay unset. It replaces the
     * current link object instead of filling it in. It does nothing without a path, with an own
     * name, or when the link already has a name.
     */
    private void fillFileData() {
        if(TextUtils.isEmpty(this.path) || !TextUtils.isEmpty(this.name)) return;
        if(this.fileData != null && !TextUtils.isEmpty(this.fileData.name)) return;
        this.fileData = new FileData();
        this.fileData.id = (long) ((double)1000 * 1000 * Math.random());
        this.fileData.path = this.path;
        this.fileData.name = FileSizeFormat.getFileName(path);
        this.fileData.type = FileSizeFormat.getFileType(path);
        this.fileData.size = FileSizeFormat.getFileSize(path);
        this.fileData.duration = 0;
    }
    protected ImageData(Parcel in) {
        super(in);
        uid = UUID.randomUUID().getMostSignificantBits();
        // super(in) reads the inherited fields first; the reads that follow must mirror
        // writeToParcel in order and type.
        uid = in.readLong();
        extractTime = in.readLong();
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        orientation = in.readInt();
        fileData = in.readParcelable(FileData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(uid);
        dest.writeLong(extractTime);
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
        dest.writeInt(orientation);
        dest.writeParcelable(fileData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageData> CREATOR = new Creator<ImageData>() {
        @Override
        public ImageData createFromParcel(Parcel in) {
            return new ImageData(in);
        }

        @Override
        public ImageData[] newArray(int size) {
            return new ImageData[size];
        }
    };

    public static class ImageUriConverter {
        public String toText(Uri uri) {
            if(uri == null) {
                return null;
            }
            return uri.toString();
        }
        public Uri fromText(String uriText) {
            if(uriText == null) {
                return null;
            }
            return Uri.parse(uriText);
        }
    }
    /**
     * Holds no state, so its parcel form is empty. toJson and fromJson pass null through, and
     * fromJson always yields a plain FileData.
     */
    public static class FileDataConverter implements Parcelable {
        public String toJson(FileData imageFile) {
            if(imageFile == null) {
                return null;
            }
            final Gson gson = new Gson();
            return gson.toJson(imageFile);
        }

        public FileData fromJson(String jsonText) {
            if(jsonText == null) {
                return null;
            }
            final Gson gson = new Gson();
            return gson.fromJson(jsonText, FileData.class);
        }

        protected FileDataConverter(Parcel in) {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<FileDataConverter> CREATOR = new Creator<FileDataConverter>() {
            @Override
            public FileDataConverter createFromParcel(Parcel in) {
                return new FileDataConverter(in);
            }

            @Override
            public FileDataConverter[] newArray(int size) {
                return new FileDataConverter[size];
            }
        };

        public FileDataConverter(){

        }
    }

}
