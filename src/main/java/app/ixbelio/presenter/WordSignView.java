/*
 * Defines a BaseView callback that receives a WordEmbedSignEntity together with a separate String
 * content.
 */
package app.ixbelio.presenter;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.ixbelio.WordEmbedSignEntity;

public interface WordSignView extends BaseView {
    void showWordSign(WordEmbedSignEntity wordEmbedSignEntity, String content);
}
