/*
 * Asks for a name and, on confirm, sends a request that adds an evidence package with that name,
 * platform "ubq_app" and the KTV_VIOLATE_RIGHTS scene status. bindView wires cancel and confirm.
 * Confirm ignores empty input, dismisses, then reaches the presenter through the listener, which
 * is cast to ProofSearchCallback, and subscribes the request with a CalteTixAddCallback. show
 * swallows the IllegalStateException that super.show can throw.
 */
package app.dialog.evidence;

import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.ixbelio.proof.listeners.ProofSearchCallback;
import app.callback.base.ServiceHolder;
import app.network.request.CalteTixAddCallback;
import app.business.main.utils.login.LoginStore;
import app.json.GsonHolder;
import app.log.AppLog;
import app.callback.base.BaseView;
import app.dialog.BaseDialogFragment;
import app.text.AppStringUtils;
import app.account.AppUtils;

import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.EvidencePackageSceneEnum;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.presenter.ixbelio.CalteTixAddPresenter;
import com.yancy.gallerypick.R;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 公证包 add 弹框
 */
public class CalteTixAddDialog extends BaseDialogFragment {

    /**
     * Must be a ProofSearchCallback when confirm is tapped, because it is cast to one. When it is
     * null, confirm only closes the dialog.
     */
    public Callback listener;
    public EditText nameInput;

    /**
     * Has no methods; it only serves as the declared type of listener.
     */
    public interface Callback {

    }

    @Override
    public void bindView(View view) {
        nameInput = view.findViewById(R.id.name_input);

        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        TextView confirm = view.findViewById(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name returns before dismiss, so the dialog stays open and no request is
                // sent.
                if (AppStringUtils.isEditTextEmpty(nameInput)) {
                    return;
                }

                dismiss();
                if (listener != null) {
                    String name = nameInput.getText().toString();
                    // The presenter comes from the activity held by the listener. A listener of
                    // any other type throws ClassCastException here.
                    CalteTixAddPresenter presenter = ((ProofSearchCallback) listener).activity.presenter;
                    if (presenter != null) {
                        // logParams holds the same entries as params but only feeds the log text.
                        // params is what gets serialized into the request body.
                        HashMap logParams = AppStringUtils.mapOf("name", name, "platform", "ubq_app");
                        logParams.put("scene", EvidencePackageSceneEnum.KTV_VIOLATE_RIGHTS.getStatus());
                        ServiceHolder serviceHolder = presenter.serviceHolder;
                        HashMap params = AppStringUtils.mapOf("name", name, "platform", "ubq_app");
                        params.put("scene", EvidencePackageSceneEnum.KTV_VIOLATE_RIGHTS.getStatus());
                        AppLog.debug(GsonHolder.gson.toJson(params));
                        // When no login entity is stored, the token header is sent as an empty
                        // string.
                        LoginEntity entity = LoginStore.getLoginEntity(BaseApplication.instance);
                        Observable<BaseBean<String>> observable = serviceHolder.api.addEvidencePackage("application/json;charset=UTF-8", "Android",
                                Build.MODEL, AppUtils.getVersionName(BaseApplication.instance), entity != null ? entity.getToken() : "",
                                AppUtils.createJsonBody(GsonHolder.gson.toJson(params)));
                        BaseView baseView = presenter.getView();
                        StringBuilder builder = AppStringUtils.newBuilder("POST /api/opubq/evidencePackage/add \u53c2\u6570\uff1a");
                        String log = AppStringUtils.appendJson(GsonHolder.gson, logParams, builder);
                        // The presenter runs the request. The callback receives the log text built
                        // from logParams.
                        presenter.subscribe(observable, new CalteTixAddCallback(presenter, baseView, true, "", log));
                    }
                }
            }
        });
    }

    /**
     * An IllegalStateException from super.show, such as when the fragment manager's state is
     * already saved, is printed, and the dialog simply does not appear.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

}
