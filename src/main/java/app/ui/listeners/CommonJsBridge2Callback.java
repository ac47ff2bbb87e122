/*
 * Web bridge reply handler whose onReply takes no action and whose constructor keeps no activity
 * reference.
 */
package app.ui.listeners;

import com.gallatix.ubanquan.activity.new_main.v_151.CommonJsBridge2Activity;

import web.bridge.WebBridge;

public class CommonJsBridge2Callback implements WebBridge.ReplyHandler {
    public CommonJsBridge2Callback(CommonJsBridge2Activity commonJsBridgeActivity) {
    }

    @Override
    public void onReply(Object obj) {
    }
}
