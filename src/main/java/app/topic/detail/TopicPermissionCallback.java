/*
 * Turns a share-target choice on the new-detail activity into a storage permission request. The
 * callback that runs on grant performs the actual share.
 */
package app.topic.detail;

import app.dialog.share.ShareDialog;
import app.permission.PermissionRequest;
import app.permission.PermissionType;

import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;

/**
 * Routes share choices. WeChat friend and moments shares each need valid share info and storage permission;
 * other targets are ignored.
 */
public class TopicPermissionCallback implements ShareDialog.ShareListener {

    private final TopicNewDetailActivity activity;

    public TopicPermissionCallback(TopicNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(ShareDialog.ShareTarget shareTarget) {
        // Both handled targets ask for this same permission; only the callback run on grant
        // differs.
        PermissionType permission = PermissionType.TYEE_STORAGE;
        switch (shareTarget) {
            case WeChatFriend:
                // checkShareParams runs before the request, so a failed check skips the permission
                // prompt entirely.
                if (TopicNewDetailActivity.checkShareParams(activity)) {
                    PermissionRequest request = new PermissionRequest();
                    // A friend share is carried out by TopicShareCallback once permission is
                    // granted.
                    request.callback = new TopicShareCallback(activity);
                    request.request(activity, permission);
                }
                break;
            case WeChatCycle:
                if (TopicNewDetailActivity.checkShareParams(activity)) {
                    PermissionRequest request = new PermissionRequest();
                    // A moments share uses ShareThemeListener instead, with a fresh
                    // PermissionRequest each time.
                    request.callback = new ShareThemeListener(activity);
                    request.request(activity, permission);
                }
                break;
            default:
        }
    }

}
