/*
 * Extends BaseView with a single callback that receives a loaded FilterEntity.
 */
package app.filter;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.find_filter.FilterEntity;

public interface FilterView extends BaseView {

    void onFilterLoaded(FilterEntity filterEntity);

}
