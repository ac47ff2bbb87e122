/*
 * Defines a BaseView callback that receives a list of BusinessFileV2Entity together with exceed
 * and upLimit, both typed as String.
 */
package app.ixbelio.presenter;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.ixbelio.BusinessFileV2Entity;

import java.util.List;

public interface BusinessFileView extends BaseView {
    void showBusinessFiles(List<BusinessFileV2Entity> businessFileV2EntityList, String exceed, String upLimit);
}
