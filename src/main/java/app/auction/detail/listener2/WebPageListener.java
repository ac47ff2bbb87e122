/*
 * Progress callback for the normal web page screen. onProgress has an empty body, so progress
 * reports change nothing here.
 */
package app.auction.detail.listener2;

import web.bridge.ProgressListener2;

import com.gallatix.ubanquan.activity.new_main.detail_topage.NormalWebPageActivity;

public class WebPageListener implements ProgressListener2 {
    public WebPageListener(NormalWebPageActivity activity) {
    }

    @Override
    public void onProgress(String type, int progress) {
    }
}
