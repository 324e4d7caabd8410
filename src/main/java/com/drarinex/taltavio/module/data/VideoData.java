/*
 * Describes one video on top of FileData, adding an id, a pick time, a content Uri, a selection
 * flag and a linked FileData copy. fromVideoFile and fromFile fill the inherited fields, ask
 * FileProvider for a Uri, stamp the current time, and call syncFileData to pair the object with
 * its linked FileData. When a nameless link must be rebuilt, MediaInfo probes the file, and the
 * link is replaced only if the file holds a video track. The object travels in a Parcel after its
 * inherited fields, and nested helpers turn a Uri or a FileData into text and back.
 */
package com.drarinex.taltavio.module.data;

import android.net.Uri;
import android.os.Parcel;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.lansosdk.videoeditor.MediaInfo;
import com.drarinex.base.app.BaseApplication;
import com.vincent.filepicker.filter.entity.VideoFile;

import java.io.File;
import java.util.UUID;

import fileutil.FileSizeFormat;

import com.google.gson.Gson;

/**
 * 视频文件类
 */
public class VideoData extends FileData {
    public long uid ;
    public long pickTime;
    public Uri uri;
    public boolean isSelected;
    public String path;
    public FileData fileData;

     public VideoData(long uid, long pickTime, Uri uri, boolean isSelected, String path, FileData videoFile ){
        UUID.randomUUID().getMostSignificantBits();
        this.uid = uid;
        this.pickTime = pickTime;
        this.uri = uri;
        this.isSelected = isSelected;
        this.path = path;
        this.fileData =videoFile;
    }

    public VideoData() {
        // uid defaults to the top 64 bits of a random UUID.
        uid = UUID.randomUUID().getMostSignificantBits();
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getPickTime() {
        return pickTime;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public FileData getFileData() {
        return fileData;
    }

    public String getPath() {
        return path;
    }
    /**
     * With a link and no own name, the link's fields are copied here, after a rebuild from path
     * when the link is nameless too. With a name but no link, a link is built from this object's
     * fields. In every other case nothing happens, so the factories take the second branch
     * whenever getFileName gives a non-empty name.
     */
    public void syncFileData() {
        if(fileData != null && TextUtils.isEmpty(name)) {
            if(TextUtils.isEmpty(fileData.name)) {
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

    public static VideoData fromVideoFile(VideoFile videoFile) {
        final VideoData videoData = new VideoData();
        videoData.id = videoFile.getId();
        videoData.path = videoFile.getPath();
        videoData.name = FileSizeFormat.getFileName(videoData.path);
        videoData.type = FileSizeFormat.getFileType(videoData.path);
        try {
            videoData.uri = FileProvider.getUriForFile(BaseApplication.getContext(),
                    BaseApplication.getContext().getApplicationContext().getPackageName() + ".my.package.name.provider", new File(videoFile.getPath()));
        } catch (Exception e) {
        }
        videoData.size = videoFile.getSize();
        videoData.bucketId = videoFile.getBucketId();
        videoData.bucketName = videoFile.getBucketName();
        videoData.date = videoFile.getDate();
        // Id, date, duration and thumbnail come straight from the picker entry rather than from
        // probing the file.
        videoData.duration = videoFile.getDuration();
        videoData.thumbnail = videoFile.getThumbnail();
        videoData.pickTime = System.currentTimeMillis();
        videoData.syncFileData();
        return videoData;
    }

    public static VideoData fromFile(File file, String path) {
        final VideoData videoData = new VideoData();
        // A random id from 0 to 999,999, because Math.random() stays below 1 and the cast drops
        // the fraction.
        videoData.id = (long) ((double)1000 * 1000 * Math.random());
        videoData.path = file.getPath();
        videoData.name = FileSizeFormat.getFileName(videoData.path);
        videoData.type = FileSizeFormat.getFileType(videoData.path);
        try {
            // Any exception from FileProvider, such as one for a path outside its configured
            // roots, leaves uri null.
            videoData.uri = FileProvider.getUriForFile(BaseApplication.getContext(),
                    BaseApplication.getContext().getApplicationContext().getPackageName() + ".my.package.name.provider", new File(file.getPath()));
        } catch (Exception e) {
        }
        videoData.size = file.length();
        videoData.bucketId = file.getParent();
        videoData.bucketName = file.getParentFile().getName();
        // The second argument only supplies the duration; every other field comes from file.
        videoData.duration = FileSizeFormat.getDuration(path);
        videoData.pickTime = System.currentTimeMillis();
        videoData.syncFileData();
        return videoData;
    }

    /**
     * The guards mirror the image version: a path is needed, and either an own name or an already
     * named link stops it. The link is replaced only when MediaInfo can prepare the file and finds
     * a video track; otherwise the existing nameless link stays, and syncFileData copies its empty
     * fields.
     */
    private void fillFileData() {
        if(TextUtils.isEmpty(this.path) || !TextUtils.isEmpty(this.name)) return;
        if(this.fileData != null && !TextUtils.isEmpty(this.fileData.name)) return;
        MediaInfo mediaInfo = new MediaInfo(path);
        if(mediaInfo.prepare() && mediaInfo.isHaveVideo()) {
            this.fileData = new FileData();
            this.fileData.id = (long) ((double)1000 * 1000 * Math.random());
            this.fileData.path = this.path;
            this.fileData.name = FileSizeFormat.getFileName(path);
            this.fileData.type = FileSizeFormat.getFileType(path);
            this.fileData.size = FileSizeFormat.getFileSize(path);
            // vDuration is scaled by 1000 and truncated to int, so 12.3456 becomes 12345.
            this.fileData.duration = (int) (mediaInfo.vDuration * 1000);
        }
    }
    protected VideoData(Parcel in) {
        super(in);
        uid = UUID.randomUUID().getMostSignificantBits();
        uid = in.readLong();
        pickTime = in.readLong();
        uri = in.readParcelable(Uri.class.getClassLoader());
        // isSelected crosses as one byte, 1 for true, and any non-zero byte reads back as true.
        // These reads must keep writeToParcel's order after super(in) has read the inherited part.
        isSelected = in.readByte() != 0;
        path = in.readString();
        fileData = in.readParcelable(FileData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(uid);
        dest.writeLong(pickTime);
        dest.writeParcelable(uri, flags);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(path);
        dest.writeParcelable(fileData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoData> CREATOR = new Creator<VideoData>() {
        @Override
        public VideoData createFromParcel(Parcel in) {
            return new VideoData(in);
        }

        @Override
        public VideoData[] newArray(int size) {
            return new VideoData[size];
        }
    };

    public String getType() {
        return type;
    }

    public static class VideoUriConverter {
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
    public static class VideoFileConverter {
        public String toJson(FileData fileData) {
            if(fileData == null) {
                return null;
            }
            final Gson gson = new Gson();
            return gson.toJson(fileData);
        }

        public FileData fromJson(String jsonText) {
            if(jsonText == null) {
                return null;
            }
            final Gson gson = new Gson();
            // Gson rebuilds a plain FileData; subclass fields present in the text are ignored.
            return gson.fromJson(jsonText, FileData.class);
        }
    }

}
