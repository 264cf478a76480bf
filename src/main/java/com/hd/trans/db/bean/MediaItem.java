/*
 * Carries one picked media file's path between screens as a Parcelable. writeToParcel writes the
 * path and the Parcel constructor reads it back in the same order, so any new field must be
 * written and read at the same position in both.
 */
package com.hd.trans.db.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A picture or video picked from the album (handed back as the "TAG_RESULT" list): its file path. */
public class MediaItem implements Parcelable {
    private String path;

    public MediaItem(String path) {
        this.path = path;
    }

    protected MediaItem(Parcel in) {
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        // Nothing in the parcel is a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks this static field up by name to rebuild single items and arrays of items from
     * a parcel.
     */
    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
