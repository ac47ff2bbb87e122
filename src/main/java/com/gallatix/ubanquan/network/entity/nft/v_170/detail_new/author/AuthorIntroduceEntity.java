/*
 * One heading and its text, both strings read through getters; a list of these makes up
 * AuthorVODTO.otherIntroductionList.
 */
package com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.author;

import app.json.JsonModel;

/**
 * One titled paragraph of an author introduction.
 */
public class AuthorIntroduceEntity extends JsonModel {

    public String title;
    public String explain;

    public String getTitle() {
        return title;
    }

    public String getExplain() {
        return explain;
    }

}
