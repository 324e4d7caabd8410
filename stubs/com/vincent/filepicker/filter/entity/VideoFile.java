// Stand-in for the file picker's VideoFile (MultiType-FilePicker, not served): a picked video, its duration
// in milliseconds and its thumbnail path.
package com.vincent.filepicker.filter.entity;

import android.os.Parcel;

public class VideoFile extends BaseFile {
    private long duration;
    private String thumbnail;

    public VideoFile() {
    }

    protected VideoFile(Parcel in) {
        super(in);
        duration = in.readLong();
        thumbnail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(duration);
        dest.writeString(thumbnail);
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public static final Creator<VideoFile> CREATOR = new Creator<VideoFile>() {
        @Override
        public VideoFile createFromParcel(Parcel in) {
            return new VideoFile(in);
        }

        @Override
        public VideoFile[] newArray(int size) {
            return new VideoFile[size];
        }
    };
}
