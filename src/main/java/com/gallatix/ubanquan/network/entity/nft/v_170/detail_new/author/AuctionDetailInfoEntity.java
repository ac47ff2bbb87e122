/*
 * Read-only model of the author section, two levels deep. The top object holds theme and earnings
 * fields plus an AuthorVODTO, which in turn holds a list of AuthorIntroduceEntity paragraphs.
 * Object fields that are never set stay null, so authorVO and otherIntroductionList need null
 * checks before use.
 */
package com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.author;

import app.json.JsonModel;
import java.util.List;

/**
 * Auction info of the detail page: theme, author, creation right and earnings (cents).
 */
public class AuctionDetailInfoEntity extends JsonModel {

    public String serialNum;
    public String themeKey;
    public String themeName;
    public AuthorVODTO authorVO;
    public String creationRight;
    /**
     * In cents; for example, 12345 is 123.45.
     */
    public long earning;
    /**
     * Held as a long, so it cannot carry a fraction.
     */
    public long earningsRate;
    public String lastOwnerUser;
    public String userHash;

    public String getSerialNum() {
        return serialNum;
    }

    public String getThemeKey() {
        return themeKey;
    }

    public String getThemeName() {
        return themeName;
    }

    public AuthorVODTO getAuthorVO() {
        return authorVO;
    }

    public String getCreationRight() {
        return creationRight;
    }

    public long getEarning() {
        return earning;
    }

    public long getEarningsRate() {
        return earningsRate;
    }

    public String getLastOwnerUser() {
        return lastOwnerUser;
    }

    public String getUserHash() {
        return userHash;
    }

    /**
     * The author: photo, pen name, profile and further introductions.
     */
    public static class AuthorVODTO extends JsonModel {

        public String personalPhoto;
        public String penName;
        public String personalProfile;
        /**
         * May be null; the class never replaces a missing list with an empty one.
         */
        public List<AuthorIntroduceEntity> otherIntroductionList;

        public String getPersonalPhoto() {
            return personalPhoto;
        }

        public String getPenName() {
            return penName;
        }

        public String getPersonalProfile() {
            return personalProfile;
        }

        public List<AuthorIntroduceEntity> getOtherIntroductionList() {
            return otherIntroductionList;
        }

    }

}
