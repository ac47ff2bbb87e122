/*
 * Reacts to the result of an RxJava poster-generation stream run by the owning DetailPosterDialog,
 * and shows the host's loading indicator while that stream runs. onStart shows the loading message
 * before any value arrives, and onNext, onError and onComplete each dismiss it, so the indicator
 * is closed however the stream ends. Only a result of exactly 1 counts as success. On success, if
 * AccountStateHelpers reports a logged-in state, the poster file's path is posted on the default
 * EventBus. If it does not, a toast reports that sharing is unsupported.
 */
package app.dialog.poster;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.account.AppUtils;
import app.log.AppLog;
import share.wechat.AccountStateHelpers;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;

import io.reactivex.observers.DisposableObserver;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 生成海报
 */
public class PosterSaveObserver extends DisposableObserver<Integer> {


    /**
     * Supplies the loading host, the generated posterFile and string resources, so it must be
     * non-null for every callback.
     */
    public final DetailPosterDialog owner;

    public PosterSaveObserver(DetailPosterDialog widget) {
        owner = widget;
    }

    @Override
    public void onNext(Integer result) {
        owner.host.dismissLoading();
        // The null check must come first, because result != 1 unboxes the Integer. Null or any
        // value other than 1 is only logged, and no event is posted.
        if (result == null || result != 1) {
            AppLog.warn("创建海报文件失败");

        } else {
            if (AccountStateHelpers.Holder.INSTANCE.isLoggedIn()) {
                String sharePath = owner.posterFile.getPath();
                Uri contentUri;
                Context context = BaseApplication.instance;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    contentUri = FileProvider.getUriForFile(
                            context,
                            AppStringUtils.appendTwoStrings(new StringBuilder(), context.getApplicationInfo().packageName, ".fileprovider"),
                            new File(sharePath));
                } else {
                    contentUri = Uri.fromFile(new File(sharePath));
                }
                PosterFileInfo posterFileInfo = new PosterFileInfo();
                posterFileInfo.filePath = owner.posterFile.getAbsolutePath();
                // Subscribers on the default EventBus receive the absolute path of
                // owner.posterFile wrapped in PosterFileInfo.
                EventBus.getDefault().post(posterFileInfo);
            } else {
                // When not logged in, no event is posted and the user only sees this toast.
                AppUtils.showToast(BaseApplication.instance, owner.getString(R.string.unsupport_wechat_shared));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed stream closes the indicator here and logs the full stack trace.
        owner.host.dismissLoading();
        AppLog.warn("创建海报文件出错:" + Log.getStackTraceString(e));
    }

    @Override
    public void onComplete() {
        owner.host.dismissLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shown when the subscription starts. onNext and the terminal callbacks dismiss it again,
        // so a normal run dismisses it twice.
        owner.host.showLoading("正在生成海报...");
    }
}
