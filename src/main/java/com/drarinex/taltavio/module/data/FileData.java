package com.drarinex.taltavio.module.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A media file as the lists and tools see it: where it is, what it is and how long it plays.
 */
public class FileData implements Parcelable {
    public long id;
    public String path;
    public String name;
    /** The extension in lower case, e.g. "gif". */
    public String type;
    public long size;
    public String bucketId;
    public String bucketName;
    public long date;
    /** Play time in milliseconds; 0 for a still image. */
    public long duration;
    public String thumbnail;

    public FileData() {
    }

    protected FileData(Parcel in) {
        id = in.readLong();
        path = in.readString();
        name = in.readString();
        type = in.readString();
        size = in.readLong();
        bucketId = in.readString();
        bucketName = in.readString();
        date = in.readLong();
        duration = in.readLong();
        thumbnail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeLong(size);
        dest.writeString(bucketId);
        dest.writeString(bucketName);
        dest.writeLong(date);
        dest.writeLong(duration);
        dest.writeString(thumbnail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FileData> CREATOR = new Creator<FileData>() {
        @Override
        public FileData createFromParcel(Parcel in) {
            return new FileData(in);
        }

        @Override
        public FileData[] newArray(int size) {
            return new FileData[size];
        }
    };
}
