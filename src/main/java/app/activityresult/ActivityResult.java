/*
 * Carries an activity's integer result code and optional Intent as a Parcelable value.
 * writeToParcel writes the code, then a 0/1 presence flag, then the Intent only when it is
 * present. CREATOR reads these back in the same order through the Parcel constructor, and toString
 * renders the code through Companion.resultCodeName.
 */
package app.activityresult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Rebuilds instances through the Parcel constructor, so the read order there must match
     * writeToParcel.
     */
    public static final Creator<ActivityResult> CREATOR = new Creator<>() {
        public ActivityResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ActivityResult(parcel);
        }

        public ActivityResult[] newArray(int i) {
            return new ActivityResult[i];
        }
    };
    public final Intent data;
    public final int resultCode;

    public ActivityResult(int i, Intent intent) {
        this.resultCode = i;
        this.data = intent;
    }

    public final Intent getData() {
        return this.data;
    }

    public final int getResultCode() {
        return this.resultCode;
    }

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "ActivityResult{resultCode=" + Companion.resultCodeName(this.resultCode) + ", data=" + this.data
                + '}';
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.resultCode);
        // The flag tells the reader whether Intent bytes follow; a null Intent writes 0 and
        // nothing more.
        parcel.writeInt(this.data == null ? 0 : 1);
        Intent intent = this.data;
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }

    public ActivityResult(Parcel parcel) {
        // Java evaluates arguments left to right, so the first readInt is the result code and the
        // second is the presence flag, matching the write order.
        this(parcel.readInt(), parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Maps -1 to "RESULT_OK" and 0 to "RESULT_CANCELED"; any other value, e.g. 5, comes back
         * as its decimal text "5".
         */
        public final String resultCodeName(final int resultCode) {
            if (resultCode == -1) return "RESULT_OK";
            if (resultCode == 0) return "RESULT_CANCELED";
            return String.valueOf(resultCode);
        }
    }
}
