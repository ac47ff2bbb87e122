/*
 * Handles the outcome of PosterBitmapFunction for PosterDialog. It shows a loading message on
 * subscribe and hides it in onNext, onError and onComplete. On a result of 1, when the login state
 * reports logged in, it sends the saved poster to other apps with an ACTION_SEND image intent.
 */
package app.dialog.poster;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.log.AppLog;
import app.text.AppStringUtils;
import app.account.AppUtils;
import share.wechat.AccountStateHelpers;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;

import io.reactivex.observers.DisposableObserver;

import java.io.File;

public class PosterShareObserver extends DisposableObserver {

    public final PosterDialog dialog;

    public PosterShareObserver(PosterDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onNext(Object o) {
        Integer code = (Integer) o;
        dialog.host.dismissLoading();
        // A value other than 1 is only logged; PosterBitmapFunction emits either 1 or an error.
        if (null == code || code != 1) {
            AppLog.warn("创建海报文件失败");
            return;
        }

        // When the user is not logged in, a tip toast is shown instead of sharing, even though the
        // file has already been written.
        if (!AccountStateHelpers.LoginState.instance.isLoggedIn()) {
            AppUtils.showToast(BaseApplication.instance, dialog.getString(R.string.tip_share));
            return;
        }

        Context context = BaseApplication.instance;
        String filePath = dialog.posterFile.getPath();
        Uri uri;
        // From Android N on, file URIs cannot be exposed to other apps. A content URI from the
        // FileProvider whose authority is the package name plus .fileprovider is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = AppStringUtils.appendTwoStrings(new StringBuilder(), context.getApplicationInfo().packageName, ".fileprovider");
            uri = FileProvider.getUriForFile(context, authority, new File(filePath));
        } else {
            uri = Uri.fromFile(new File(filePath));
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // The grant flags let the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Started through the dialog fragment, so the fragment must still be attached when the
        // save finishes.
        dialog.startActivity(intent);
    }

    @Override
    public void onError(Throwable ex) {
        // Errors only hide the loading message and log the stack trace; the user sees no message.
        dialog.host.dismissLoading();
        AppLog.warn("创建海报文件出错:" + Log.getStackTraceString(ex));
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog.host.showLoading("正在生成海报...");
    }

    @Override
    public void onComplete() {
        dialog.host.dismissLoading();
    }

}
