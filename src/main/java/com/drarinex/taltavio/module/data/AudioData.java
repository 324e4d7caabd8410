/*
 * Holds an audio entry on top of FileData: an id, an extraction time, a content Uri, a path and a
 * linked FileData. These fields move through a Parcel after the inherited ones. Two nested helpers
 * turn a Uri into text and back, and a FileData into Gson JSON and back, each passing null
 * straight through.
 */
package com.drarinex.taltavio.module.data;

import android.net.Uri;
import android.os.Parcel;

import java.util.UUID;

import com.google.gson.Gson;

public class AudioData extends FileData {
    public long uid ;
    public long extractTime;
    public Uri uri;
    public String path;
    public FileData fileData;

     public AudioData(long uid, long extractTime, Uri uri, String path, FileData videoFile ){
        UUID.randomUUID().getMostSignificantBits();
        this.uid = uid;
        this.extractTime = extractTime;
        this.uri = uri;
        this.path = path;
        this.fileData =videoFile;
    }

    public AudioData(){
        // Without an explicit id, the top 64 bits of a random UUID serve as uid.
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

    public String getPath() {
        return path;
    }

    protected AudioData(Parcel in) {
        super(in);
        uid = UUID.randomUUID().getMostSignificantBits();
        // super(in) consumes the inherited fields first; the reads after it must mirror
        // writeToParcel field for field, in order and width.
        uid = in.readLong();
        extractTime = in.readLong();
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        fileData = in.readParcelable(FileData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(uid);
        dest.writeLong(extractTime);
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
        // writeParcelable records the linked object's class name, so the matching CREATOR rebuilds
        // the same subclass.
        dest.writeParcelable(fileData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AudioData> CREATOR = new Creator<AudioData>() {
        @Override
        public AudioData createFromParcel(Parcel in) {
            return new AudioData(in);
        }

        @Override
        public AudioData[] newArray(int size) {
            return new AudioData[size];
        }
    };

    public String getType() {
        return type;
    }

    public static class AudioUriConverter {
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
            // Uri.parse does not validate its input, so any non-null string yields a Uri.
            return Uri.parse(uriText);
        }
    }
    public static class AudioFileConverter {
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
            // Gson builds a plain FileData from the text; fields that a subclass wrote into the
            // JSON are ignored.
            return gson.fromJson(jsonText, FileData.class);
        }
    }
}
