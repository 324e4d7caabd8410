/*
 * Holds a user's nick name, profile picture and id, and can be written to and rebuilt from a
 * Parcel.
 */
package com.drarinex.taltavio.activity.main.rectab.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RecUser implements Parcelable {
    public String nickName;
    public String profilePic;
    public String userId;

    @Override
    public int describeContents() {
        return 0;
    }

    public RecUser() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings are written in the same order the Parcel constructor reads them;
        // changing one order without the other swaps the values.
        dest.writeString(this.nickName);
        dest.writeString(this.profilePic);
        dest.writeString(this.userId);
    }

    protected RecUser(Parcel in) {
        this.nickName = in.readString();
        this.profilePic = in.readString();
        this.userId = in.readString();
    }

    public static final Creator<RecUser> CREATOR = new Creator<RecUser>() {
        @Override
        public RecUser createFromParcel(Parcel source) {
            return new RecUser(source);
        }

        @Override
        public RecUser[] newArray(int size) {
            return new RecUser[size];
        }
    };
}
