/*
 * Wraps a list of PreviewInfoEntity items so that the whole list can be passed through a Parcel or
 * handled as JSON. writeToParcel writes it with writeTypedList, and the constructor and
 * readFromParcel rebuild it with createTypedArrayList and PreviewInfoEntity.CREATOR, so each
 * element follows PreviewInfoEntity's own parcel order.
 */
package com.gallatix.ubanquan.local_bean.preview;

import android.os.Parcel;
import android.os.Parcelable;

import app.json.JsonModel;

import java.util.List;

public class PreviewListEntity extends JsonModel implements Parcelable {
    /**
     * obs list
     */
    public List<PreviewInfoEntity> previewInfoEntityList;

    public PreviewListEntity(Parcel in) {
        // A list written as null is read back as null, otherwise as a new list.
        previewInfoEntityList = in.createTypedArrayList(PreviewInfoEntity.CREATOR);
    }

    public static final Creator<PreviewListEntity> CREATOR = new Creator<PreviewListEntity>() {
        @Override
        public PreviewListEntity createFromParcel(Parcel in) {
            return new PreviewListEntity(in);
        }

        @Override
        public PreviewListEntity[] newArray(int size) {
            return new PreviewListEntity[size];
        }
    };

    public PreviewListEntity() {
    }

    public List<PreviewInfoEntity> getPreviewInfoEntityList() {
        return previewInfoEntityList;
    }

    public void setPreviewInfoEntityList(List<PreviewInfoEntity> previewInfoEntityList) {
        this.previewInfoEntityList = previewInfoEntityList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(previewInfoEntityList);
    }

    /**
     * Replaces the list reference with a freshly built list rather than adding to the current one.
     */
    public void readFromParcel(Parcel in) {
        previewInfoEntityList = in.createTypedArrayList(PreviewInfoEntity.CREATOR);
    }
}
