/*
 * Defines a BaseView callback that receives a list of nested DataDTO items from
 * TelvedexRecordMineDataEntity, an int totalPages and a refresh flag.
 */
package app.telvedex.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexRecordMineDataEntity;

import java.util.List;

public interface TelvedexRecordView extends BaseView {
    void showRecords(List<TelvedexRecordMineDataEntity.DataDTO> recordList, int totalPages, boolean refresh);
}
