/*
 * Holds an author's profile together with two typed lists, free-form introduction entries and
 * product records, and moves the whole tree through an Android Parcel. The outer object writes
 * four strings, then each list through writeTypedList, then the photo string. The Parcel
 * constructor and readFromParcel read those seven values back in the same order, and hand each
 * list element to the nested type's CREATOR. Each nested type repeats this pattern for its own
 * fields, so a parcel holds the outer fields with each element's own layout placed inside. A field
 * that is added, removed or reordered must change the write path and both read paths together, or
 * every later value is read from the wrong position.
 */
package com.gallatix.ubanquan.network.entity.theme;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Author profile with its introduction entries and product list; all fields are public, so direct
 * assignment skips the setters, and only the pen name and profile getters replace null with an
 * empty string.
 */
public class ThemeAuthorAndNftsEntity implements Parcelable {


    /**
     * Rebuilds instances from a Parcel by calling the Parcel constructor; newArray only allocates
     * an array whose slots are all null.
     */
    public static final Creator<ThemeAuthorAndNftsEntity> CREATOR = new Creator<ThemeAuthorAndNftsEntity>() {
        @Override
        public ThemeAuthorAndNftsEntity createFromParcel(Parcel source) {
            return new ThemeAuthorAndNftsEntity(source);
        }

        @Override
        public ThemeAuthorAndNftsEntity[] newArray(int size) {
            return new ThemeAuthorAndNftsEntity[size];
        }
    };
    /**
     * Strings go through writeString and readString, which keep null as null, so a missing name
     * still reads back as null.
     */
    public String name;
    public String penName;
    public String userId;
    public String personalProfile;

    /**
     * Sent as a typed list: a null list is written with length -1 and reads back as null, while an
     * empty list reads back as an empty ArrayList.
     */
    public List<OtherIntroductionListDTO> otherIntroductionList;

    public List<ActivityProductVOListDTO> activityProductVOList;

    public String personalPhoto;

    /**
     * Leaves every field null; the lists stay null until set, so callers must check them before
     * iterating.
     */
    public ThemeAuthorAndNftsEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: name, penName, userId, personalProfile, the
     * two lists, then personalPhoto.
     */
    public ThemeAuthorAndNftsEntity(Parcel in) {
        this.name = in.readString();
        this.penName = in.readString();
        this.userId = in.readString();
        this.personalProfile = in.readString();
        // Each element is rebuilt by OtherIntroductionListDTO.CREATOR, which reads that element's
        // title and explain before the next element starts.
        this.otherIntroductionList = in.createTypedArrayList(OtherIntroductionListDTO.CREATOR);
        this.activityProductVOList = in.createTypedArrayList(ActivityProductVOListDTO.CREATOR);
        this.personalPhoto = in.readString();
    }

    public List<ActivityProductVOListDTO> getActivityProductVOList() {
        return activityProductVOList;
    }

    public String getName() {
        return name;
    }

    public List<OtherIntroductionListDTO> getOtherIntroductionList() {
        return otherIntroductionList;
    }

    /**
     * A null pen name comes back as "", so a parcel written with a null penName still gives ""
     * here even though the field stays null.
     */
    @NonNull
    public String getPenName() {
        return penName == null ? "" : penName;
    }

    public String getPersonalPhoto() {
        return personalPhoto;
    }

    /**
     * Same null-to-empty rule as getPenName; getName, getUserId and getPersonalPhoto have no such
     * fallback and can return null.
     */
    @NonNull
    public String getPersonalProfile() {
        return personalProfile == null ? "" : personalProfile;
    }

    public String getUserId() {
        return userId;
    }

    public void setActivityProductVOList(List<ActivityProductVOListDTO> activityProductVOList) {
        this.activityProductVOList = activityProductVOList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherIntroductionList(List<OtherIntroductionListDTO> otherIntroductionList) {
        this.otherIntroductionList = otherIntroductionList;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public void setPersonalPhoto(String personalPhoto) {
        this.personalPhoto = personalPhoto;
    }

    public void setPersonalProfile(String personalProfile) {
        this.personalProfile = personalProfile;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags are not used; the write order here is the layout that the constructor and
     * readFromParcel depend on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.penName);
        dest.writeString(this.userId);
        dest.writeString(this.personalProfile);
        // writeTypedList writes the size and then calls each element's writeToParcel, so a null
        // element in the list is stored as a null marker rather than a record.
        dest.writeTypedList(this.otherIntroductionList);
        dest.writeTypedList(this.activityProductVOList);
        dest.writeString(this.personalPhoto);
    }

    /**
     * Mirrors the Parcel constructor and replaces every field, including both lists, with freshly
     * read values; the parcel must be positioned at the start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.penName = source.readString();
        this.userId = source.readString();
        this.personalProfile = source.readString();
        this.otherIntroductionList = source.createTypedArrayList(OtherIntroductionListDTO.CREATOR);
        this.activityProductVOList = source.createTypedArrayList(ActivityProductVOListDTO.CREATOR);
        this.personalPhoto = source.readString();
    }

    /**
     * Product record stored inside activityProductVOList, made of strings plus int and long
     * counters and times, sent field by field in a fixed order.
     */
    public static class ActivityProductVOListDTO implements Parcelable {


        public static final Creator<ActivityProductVOListDTO> CREATOR = new Creator<ActivityProductVOListDTO>() {
            @Override
            public ActivityProductVOListDTO createFromParcel(Parcel source) {
                return new ActivityProductVOListDTO(source);
            }

            @Override
            public ActivityProductVOListDTO[] newArray(int size) {
                return new ActivityProductVOListDTO[size];
            }
        };
        public String themeKey;
        public String themeName;
        public String productCode;
        public String coverImg;
        public String sourceImg;
        public String auctionNo;
        public String productNo;
        public String productName;
        public String author;
        public String serialNum;
        public String name;
        /**
         * Primitive fields cannot be null, so a record created with the no-arg constructor holds 0
         * here rather than an absent value.
         */
        public long nowBid;
        public String status;
        /**
         * Rates stay as strings and are neither parsed nor checked by this class.
         */
        public String increaseRate;
        public String totalIncreaseRate;
        public int totalSessionNum;
        public int totalBiddingNum;
        public long gmtInvoke;
        public long endTime;
        public String extraData;
        public long lastOwnerTime;
        public int auditStatus;
        public String advice;
        public String fileType;
        public int supFileType;
        public String firstFrame;
        public String levelName;
        public long totalEarning;
        public int level;

        public String contractName;

        public ActivityProductVOListDTO() {
        }

        /**
         * Each read must use the same type as the matching write; reading a long where an int was
         * written moves every later field by four bytes.
         */
        public ActivityProductVOListDTO(Parcel in) {
            this.themeKey = in.readString();
            this.themeName = in.readString();
            this.productCode = in.readString();
            this.coverImg = in.readString();
            this.sourceImg = in.readString();
            this.auctionNo = in.readString();
            this.productNo = in.readString();
            this.productName = in.readString();
            this.author = in.readString();
            this.serialNum = in.readString();
            this.name = in.readString();
            // nowBid is read as a long, between name and status, matching the writeLong in
            // writeToParcel.
            this.nowBid = in.readLong();
            this.status = in.readString();
            this.increaseRate = in.readString();
            this.totalIncreaseRate = in.readString();
            this.totalSessionNum = in.readInt();
            this.totalBiddingNum = in.readInt();
            this.gmtInvoke = in.readLong();
            this.endTime = in.readLong();
            this.extraData = in.readString();
            this.lastOwnerTime = in.readLong();
            this.auditStatus = in.readInt();
            this.advice = in.readString();
            this.fileType = in.readString();
            this.supFileType = in.readInt();
            this.firstFrame = in.readString();
            this.levelName = in.readString();
            this.totalEarning = in.readLong();
            this.level = in.readInt();
            this.contractName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.themeKey);
            dest.writeString(this.themeName);
            dest.writeString(this.productCode);
            dest.writeString(this.coverImg);
            dest.writeString(this.sourceImg);
            dest.writeString(this.auctionNo);
            dest.writeString(this.productNo);
            dest.writeString(this.productName);
            dest.writeString(this.author);
            dest.writeString(this.serialNum);
            dest.writeString(this.name);
            dest.writeLong(this.nowBid);
            dest.writeString(this.status);
            dest.writeString(this.increaseRate);
            dest.writeString(this.totalIncreaseRate);
            dest.writeInt(this.totalSessionNum);
            dest.writeInt(this.totalBiddingNum);
            dest.writeLong(this.gmtInvoke);
            dest.writeLong(this.endTime);
            dest.writeString(this.extraData);
            dest.writeLong(this.lastOwnerTime);
            dest.writeInt(this.auditStatus);
            dest.writeString(this.advice);
            dest.writeString(this.fileType);
            dest.writeInt(this.supFileType);
            dest.writeString(this.firstFrame);
            dest.writeString(this.levelName);
            dest.writeLong(this.totalEarning);
            dest.writeInt(this.level);
            dest.writeString(this.contractName);
        }

        /**
         * Same order and types as the Parcel constructor; it overwrites all fields of an existing
         * instance instead of creating one.
         */
        public void readFromParcel(Parcel source) {
            this.themeKey = source.readString();
            this.themeName = source.readString();
            this.productCode = source.readString();
            this.coverImg = source.readString();
            this.sourceImg = source.readString();
            this.auctionNo = source.readString();
            this.productNo = source.readString();
            this.productName = source.readString();
            this.author = source.readString();
            this.serialNum = source.readString();
            this.name = source.readString();
            this.nowBid = source.readLong();
            this.status = source.readString();
            this.increaseRate = source.readString();
            this.totalIncreaseRate = source.readString();
            this.totalSessionNum = source.readInt();
            this.totalBiddingNum = source.readInt();
            this.gmtInvoke = source.readLong();
            this.endTime = source.readLong();
            this.extraData = source.readString();
            this.lastOwnerTime = source.readLong();
            this.auditStatus = source.readInt();
            this.advice = source.readString();
            this.fileType = source.readString();
            this.supFileType = source.readInt();
            this.firstFrame = source.readString();
            this.levelName = source.readString();
            this.totalEarning = source.readLong();
            this.level = source.readInt();
            this.contractName = source.readString();
        }

        /**
         * The getters in this class return fields as stored, so strings may be null and numbers
         * are 0 when unset.
         */
        public String getAdvice() {
            return advice;
        }

        public String getAuctionNo() {
            return auctionNo;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getAuthor() {
            return author;
        }

        public String getContractName() {
            return contractName;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getExtraData() {
            return extraData;
        }

        public String getFileType() {
            return fileType;
        }

        public String getFirstFrame() {
            return firstFrame;
        }

        public long getGmtInvoke() {
            return gmtInvoke;
        }

        public String getIncreaseRate() {
            return increaseRate;
        }

        public long getLastOwnerTime() {
            return lastOwnerTime;
        }

        public int getLevel() {
            return level;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getName() {
            return name;
        }

        public long getNowBid() {
            return nowBid;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductNo() {
            return productNo;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public String getSourceImg() {
            return sourceImg;
        }

        public String getStatus() {
            return status;
        }

        public int getSupFileType() {
            return supFileType;
        }

        public String getThemeKey() {
            return themeKey;
        }

        public String getThemeName() {
            return themeName;
        }

        public int getTotalBiddingNum() {
            return totalBiddingNum;
        }

        public long getTotalEarning() {
            return totalEarning;
        }

        public String getTotalIncreaseRate() {
            return totalIncreaseRate;
        }

        public int getTotalSessionNum() {
            return totalSessionNum;
        }

        public void setAdvice(String advice) {
            this.advice = advice;
        }

        public void setAuctionNo(String auctionNo) {
            this.auctionNo = auctionNo;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setExtraData(String extraData) {
            this.extraData = extraData;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public void setFirstFrame(String firstFrame) {
            this.firstFrame = firstFrame;
        }

        public void setGmtInvoke(long gmtInvoke) {
            this.gmtInvoke = gmtInvoke;
        }

        public void setIncreaseRate(String increaseRate) {
            this.increaseRate = increaseRate;
        }

        public void setLastOwnerTime(long lastOwnerTime) {
            this.lastOwnerTime = lastOwnerTime;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNowBid(long nowBid) {
            this.nowBid = nowBid;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductNo(String productNo) {
            this.productNo = productNo;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }

        public void setSourceImg(String sourceImg) {
            this.sourceImg = sourceImg;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSupFileType(int supFileType) {
            this.supFileType = supFileType;
        }

        public void setThemeKey(String themeKey) {
            this.themeKey = themeKey;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }

        public void setTotalBiddingNum(int totalBiddingNum) {
            this.totalBiddingNum = totalBiddingNum;
        }

        public void setTotalEarning(long totalEarning) {
            this.totalEarning = totalEarning;
        }

        public void setTotalIncreaseRate(String totalIncreaseRate) {
            this.totalIncreaseRate = totalIncreaseRate;
        }

        public void setTotalSessionNum(int totalSessionNum) {
            this.totalSessionNum = totalSessionNum;
        }
    }

    /**
     * Title and explanation pair shown as one entry of the author's other introductions.
     */
    public static class OtherIntroductionListDTO implements Parcelable {


        public static final Creator<OtherIntroductionListDTO> CREATOR = new Creator<OtherIntroductionListDTO>() {
            @Override
            public OtherIntroductionListDTO createFromParcel(Parcel source) {
                return new OtherIntroductionListDTO(source);
            }

            @Override
            public OtherIntroductionListDTO[] newArray(int size) {
                return new OtherIntroductionListDTO[size];
            }
        };
        public String title;
        public String explain;

        public OtherIntroductionListDTO() {
        }

        /**
         * Reads title first and then explain, the order writeToParcel uses.
         */
        public OtherIntroductionListDTO(Parcel in) {
            this.title = in.readString();
            this.explain = in.readString();
        }

        /**
         * Returns null when the value was never set or was written as null.
         */
        public String getExplain() {
            return explain;
        }

        public String getTitle() {
            return title;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Only two strings are written, so each element takes two string slots in the enclosing
         * list's data.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.explain);
        }

        /**
         * Overwrites both fields from the parcel in the same order as the Parcel constructor.
         */
        public void readFromParcel(Parcel source) {
            this.title = source.readString();
            this.explain = source.readString();
        }
    }
}
