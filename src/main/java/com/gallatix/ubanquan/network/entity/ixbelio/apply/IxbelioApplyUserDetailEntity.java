/*
 * Pairs one applicant's details, an ApplyUserEntity, with the list of IxbelioFileEntity records
 * related to that applicant.
 */
package com.gallatix.ubanquan.network.entity.ixbelio.apply;

import app.json.JsonModel;

import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioFileEntity;

import java.util.List;

/**
 * 单个申请人的文件上传类信息
 */
public class IxbelioApplyUserDetailEntity extends JsonModel {

    public ApplyUserEntity prisazoApplyVO;//申请人信息
    /**
     * Null until set. The setter stores the list reference it is given, so later changes to that
     * list show through this entity.
     */
    public List<IxbelioFileEntity> fileRelatedList;

    public List<IxbelioFileEntity> getFileRelatedList() {
        return fileRelatedList;
    }

    public ApplyUserEntity getPrisazoApplyVO() {
        return prisazoApplyVO;
    }

    public void setFileRelatedList(List<IxbelioFileEntity> fileRelatedList) {
        this.fileRelatedList = fileRelatedList;
    }

    public void setPrisazoApplyVO(ApplyUserEntity prisazoApplyVO) {
        this.prisazoApplyVO = prisazoApplyVO;
    }
}
