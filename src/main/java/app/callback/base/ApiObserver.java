/*
 * Acts as the RxJava observer for API calls, turning each response or failure into either a
 * success callback or a shown error message. onStart shows a loading indicator on the view. onNext
 * re-reads the response as a BaseCheckBean to decide whether it succeeded. A failed response is
 * turned into a ServerException and routed through onError. onError hides the loading indicator,
 * picks an error code and message text, reports a dash-joined diagnostic string through AppUtils,
 * and calls onFailed. Subclasses override onSuccess and onFailed to get results. The rawResponse
 * field carries the failing JSON from onNext into the error report.
 */
package app.callback.base;

import android.net.ParseException;
import android.text.TextUtils;

import app.business.main.utils.login.LoginStore;
import app.json.GsonHolder;
import app.mvp.BaseView;

import app.account.AppUtils;

import com.google.gson.JsonParseException;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.event.ReLoginEvent;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.base.BaseCheckBean;
import com.gallatix.ubanquan.network.entity.base.ServerException;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.HttpException;

public class ApiObserver<T extends BaseBean> extends DisposableObserver<T> {
    public BaseView view;
    public MyBasePresenter presenter;
    /**
     * The constructors always overwrite this default with the caller's value.
     */
    public boolean showLoading = true;
    public String loadingMsg;
    public String url;
    /**
     * Starts as "" and is set only in onNext when a response fails. onError appends it to every
     * report, so it stays empty for transport errors.
     */
    public String rawResponse;

    /**
     * With this constructor, presenter stays null.
     */
    public ApiObserver(BaseView view, boolean showLoading, String loadingMsg,String url) {
        this.view = view;
        this.showLoading = showLoading;
        this.loadingMsg = loadingMsg;
        this.url = url;
        this.rawResponse = "";
    }

    /**
     * Same as the four-argument form, for a request its presenter queues itself.
     */
    public ApiObserver(MyBasePresenter presenter, BaseView view, boolean showLoading, String loadingMsg, String url) {
        this(view, showLoading, loadingMsg, url);
        this.presenter = presenter;
    }
    @Override
    public void onStart() {
        super.onStart();
        if (view != null && showLoading) {
            String msg = !TextUtils.isEmpty(loadingMsg) ? loadingMsg : "";
            view.showLoading(msg);
        }
    }
    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.dismissLoading();
        }
        String codeId;
        // The five transport and parse cases keep this no-network text. Only the generic and null
        // cases switch to data_error.
        int resId = R.string.no_net_error;
        StringBuilder stringBuilder = new StringBuilder();
        // The login info is read once for each error. A null result makes every branch use the
        // placeholder texts.
        LoginEntity loginInfo = LoginStore.getLoginInfo(BaseApplication.instance);
        if (e != null && e instanceof HttpException){
            codeId = "-400";
            stringBuilder.append(codeId).append("-").append(AppUtils.getVersionName(BaseApplication.instance))
                    .append("-").append(loginInfo!=null?loginInfo.getUserId():"无ID").append("-").append(loginInfo!=null?loginInfo.getPhone():"无电话")
                    .append("-").append(!TextUtils.isEmpty(url)?url:"未知Url");
        }else if (e != null && e instanceof ConnectException){
            codeId = "-401";
            stringBuilder.append(codeId).append("-").append(AppUtils.getVersionName(BaseApplication.instance))
                    .append("-").append(loginInfo!=null?loginInfo.getUserId():"无ID").append("-").append(loginInfo!=null?loginInfo.getPhone():"无电话")
                    .append("-").append(!TextUtils.isEmpty(url)?url:"未知Url");
        }else if(e != null && e instanceof UnknownHostException){
            codeId = "-402";
            stringBuilder.append(codeId).append("-").append(AppUtils.getVersionName(BaseApplication.instance))
                    .append("-").append(loginInfo!=null?loginInfo.getUserId():"无ID").append("-").append(loginInfo!=null?loginInfo.getPhone():"无电话")
                    .append("-").append(!TextUtils.isEmpty(url)?url:"未知Url");
        }else if(e != null && e instanceof InterruptedIOException){
            codeId = "-403";
            stringBuilder.append(codeId).append("-").append(AppUtils.getVersionName(BaseApplication.instance))
                    .append("-").append(loginInfo!=null?loginInfo.getUserId():"无ID").append("-").append(loginInfo!=null?loginInfo.getPhone():"无电话")
                    .append("-").append(!TextUtils.isEmpty(url)?url:"未知Url");
        }else if(e != null && e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException){
            codeId = "-405";
            stringBuilder.append(codeId).append("-").append(AppUtils.getVersionName(BaseApplication.instance))
                    .append("-").append(loginInfo!=null?loginInfo.getUserId():"无ID").append("-").append(loginInfo!=null?loginInfo.getPhone():"无电话")
                    .append("-").append(!TextUtils.isEmpty(url)?url:"未知Url");
        }else if(e != null && e instanceof ServerException){
            ServerException serverException = (ServerException) e;
            onFailed(serverException.getErrorCode(), serverException.getErrorMsg());
            stringBuilder.append("-000").append("-").append(AppUtils.getVersionName(BaseApplication.instance))
                    .append("-").append(loginInfo != null ? loginInfo.getUserId() : "无ID").append("-").append(loginInfo != null ? loginInfo.getPhone() : "无电话")
                    .append("-").append(!TextUtils.isEmpty(url) ? url : "未知Url").append("-").append(rawResponse);
            AppUtils.reportExceptionMessage(stringBuilder, e);
            return;
        }else if(e != null){
            resId = R.string.data_error;
            codeId = "-406";
            stringBuilder.append(codeId).append("-").append(AppUtils.getVersionName(BaseApplication.instance))
                    .append("-").append(loginInfo!=null?loginInfo.getUserId():"无ID").append("-").append(loginInfo!=null?loginInfo.getPhone():"无电话")
                    .append("-").append(!TextUtils.isEmpty(url)?url:"未知Url");
        }else{
            resId = R.string.data_error;
            codeId = "-407";
            stringBuilder.append(codeId).append("-").append(AppUtils.getVersionName(BaseApplication.instance))
                    .append("-").append(loginInfo!=null?loginInfo.getUserId():"无ID").append("-").append(loginInfo!=null?loginInfo.getPhone():"无电话")
                    .append("-").append(!TextUtils.isEmpty(url)?url:"未知Url");
        }
        // Appends the JSON that onNext saved. It is empty unless a response failed the success
        // check.
        stringBuilder.append("-").append(rawResponse);
        AppUtils.reportExceptionMessage(stringBuilder, e);
        // The message passed on is the localized resource text, not the exception's own text.
        onFailed(codeId, BaseApplication.getResString(resId));
    }
    @Override
    public void onComplete() {
    }
    @Override
    public void onNext(T t) {
        // Serializes the typed response back to JSON and parses it as BaseCheckBean. This lets any
        // BaseBean subclass be checked through the same fields.
        BaseCheckBean baseCheckBean = AppUtils.fromJson(GsonHolder.gson.toJson(t),BaseCheckBean.class);
        //业务成功、地图接口成功或费率数据返回均视为成功
        if ((baseCheckBean!= null && baseCheckBean.success!=null && baseCheckBean.success)||(baseCheckBean!=null&&!TextUtils.isEmpty(baseCheckBean.status)&&"1".equals(baseCheckBean.status)&&baseCheckBean.regeocode!=null)||(baseCheckBean!=null&&!TextUtils.isEmpty(baseCheckBean.withDrawRateUbq)&&!TextUtils.isEmpty(baseCheckBean.personalIncomeRate))) {
            onSuccess(t);
        }else{
            // Saved before onError runs, so the report built there includes the failing body.
            rawResponse = GsonHolder.gson.toJson(t);
            // A code or message alone is enough to form a ServerException. The missing half
            // becomes "".
            if (baseCheckBean != null && (!TextUtils.isEmpty(baseCheckBean.errorCode) || !TextUtils.isEmpty(baseCheckBean.errorMsg))) {
                ServerException serverException = new ServerException();
                serverException.setErrorCode(TextUtils.isEmpty(baseCheckBean.errorCode)?"":baseCheckBean.errorCode);
                serverException.setErrorMsg(TextUtils.isEmpty(baseCheckBean.errorMsg)?"":baseCheckBean.errorMsg);
                // onError dismisses loading and shows the message through onFailed. The re-login
                // check below runs only after that.
                onError(serverException);
                // These four codes also post a ReLoginEvent on the default EventBus, after the
                // error has been shown.
                if ("010000".equals(baseCheckBean.errorCode)||"010003".equals(baseCheckBean.errorCode)
                        ||"010006".equals(baseCheckBean.errorCode)
                        ||"010009".equals(baseCheckBean.errorCode)){//未登录
                    EventBus.getDefault().post(new ReLoginEvent());
                }
            } else {
                // Because && binds tighter than ||, each field's null and empty tests pair up. The
                // result is true when status, info or infocode is present but empty, and then
                // infocode and info are used.
                if(baseCheckBean.status!=null&&baseCheckBean.status.length() < 1||
                        baseCheckBean.info!=null&&baseCheckBean.info.length() < 1||
                        baseCheckBean.infocode!=null&&baseCheckBean.infocode.length() < 1) {
                    ServerException serverException = new ServerException();
                    serverException.setErrorCode(baseCheckBean.infocode);
                    serverException.setErrorMsg(baseCheckBean.info);
                    onError(serverException);
                }else {
                    // A ServerException with no code or message set here.
                    onError(new ServerException());
                }
            }
        }

        // On the failure path, onError has already dismissed the loading indicator, so this
        // dismisses it a second time.
        if (view != null) {
            view.dismissLoading();
        }
    }

    /**
     * By default the message is shown on the view, if there is one. Overrides receive the code as
     * well.
     */
    public void onFailed(String code, String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }

    /**
     * Does nothing unless overridden.
     */
    public void onSuccess(Object t) {
    }

    /**
     * Typed form; subclasses override either this or onSuccess(Object).
     */
    public void onSuccess(T t) {
        // onNext resolves to this typed overload, because T is more specific than Object.
        // Forwarding it here means an override of either form receives the result.
        onSuccess((Object) t);
    }


}
