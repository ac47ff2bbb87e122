/*
 * Declares one view callback that delivers an application id as a long.
 */
package app.ixbelio.apply.callback;

import app.callback.base.BaseView;

/**
 * 申请ID
 */
public interface IxbelioApplyIdCallback extends BaseView {

    void onApplyIdLoaded(long id);
}
