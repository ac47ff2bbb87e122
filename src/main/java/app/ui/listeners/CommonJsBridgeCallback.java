/*
 * Web bridge reply handler whose onReply takes no action and whose constructor keeps no activity
 * reference.
 */
package app.ui.listeners;

import com.gallatix.ubanquan.activity.new_main.v_151.CommonJsBridgeActivity;

import web.bridge.WebBridge;

public class CommonJsBridgeCallback implements WebBridge.ReplyHandler {
    public CommonJsBridgeCallback(CommonJsBridgeActivity commonJsBridgeActivity) {
    }

    @Override
    public void onReply(Object obj) {
    }
}
