/*
 * Holds one preview item, an integer file type plus an OBS hash and a cover hash, and lets it move
 * through Android Parcels as well as JSON through JsonModel. writeToParcel writes int, string,
 * string, and both the Parcel constructor and readFromParcel read back in that same order, so a
 * new field must be added at the same position in all three places.
 */
package com.gallatix.ubanquan.local_bean.preview;

import android.os.Parcel;
import android.os.Parcelable;

import app.json.JsonModel;

public class PreviewInfoEntity extends JsonModel implements Parcelable {

    /**
     * OBS 类型
     */
    public int fileType;

    /**
     * obs hash
     */
    public String obsHash;
    /**
     * obs 封面 hash
     */
    public String coverHash;

    /**
     * Reads the fields in the order writeToParcel writes them; a hash written as null comes back
     * as null.
     */
    public PreviewInfoEntity(Parcel in) {
        fileType = in.readInt();
        obsHash = in.readString();
        coverHash = in.readString();
    }

    /**
     * Parcel uses this to rebuild instances, and PreviewListEntity passes it to
     * createTypedArrayList for each list element.
     */
    public static final Creator<PreviewInfoEntity> CREATOR = new Creator<PreviewInfoEntity>() {
        @Override
        public PreviewInfoEntity createFromParcel(Parcel in) {
            return new PreviewInfoEntity(in);
        }

        @Override
        public PreviewInfoEntity[] newArray(int size) {
            return new PreviewInfoEntity[size];
        }
    };

    public PreviewInfoEntity() {
    }

    public int getFileType() {
        return fileType;
    }

    public String getObsHash() {
        return obsHash;
    }

    public String getCoverHash() {
        return coverHash;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setObsHash(String obsHash) {
        this.obsHash = obsHash;
    }

    public void setCoverHash(String coverHash) {
        this.coverHash = coverHash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored; the order of these three writes is the contract the
        // readers depend on.
        parcel.writeInt(fileType);
        parcel.writeString(obsHash);
        parcel.writeString(coverHash);
    }

    /**
     * Refills an existing instance instead of creating one, and must stay in step with the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel in) {
        fileType = in.readInt();
        obsHash = in.readString();
        coverHash = in.readString();
    }
}
