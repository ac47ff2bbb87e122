/*
 * Turns the result of an earlier step into the creation upload request: apply hashes the local
 * file with SHA-256, builds a JSON body from that hash and the values given to the constructor,
 * and returns the upload Observable from the presenter model's service. Hashing reads the whole
 * file on whichever thread calls apply, so a large file delays the request. The call also sends
 * the device model, the device id and the stored login token. The presenter's model must be set
 * before apply runs.
 */
package app.ui.creation.callback;

import android.os.Build;
import android.text.TextUtils;

import app.callback.base.ServiceHolder;
import app.login.LoginInfoStore;
import app.account.AppUtils;
import app.json.GsonHolder;
import app.log.AppLog;
import app.shared.lang.text.StringHelper;

import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.CreationTypeEnum;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.creation.CreationUploadResultEntity;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.presenter.creation.CreationUploadPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 *     <desc>计算文件 SHA256 并发起作品上传请求的 Function 类</desc>
 * </pre>
 */
public class CreationUploadBodyFunction implements Function<BaseBean, Observable<BaseBean<CreationUploadResultEntity>>> {

    /**
     * Supplies the model whose service performs the upload.
     */
    public final CreationUploadPresenter presenter;

    /**
     * 上传取证 本地原始文件路径
     */
    public final String filePath;
    /**
     * 上传取证的文件名称
     */
    public final String resourceName;

    /**
     * 上传取证 作者
     */
    public final String author;

    public final List creationRights;

    /**
     * 上传取证 权利类型
     */
    public final String copyrightOwnerType;

    /**
     * 上传取证 取证类型
     */
    public final CreationTypeEnum creationType;

    /**
     * 上传取证 简介
     */
    public final String introduce;

    /**
     * 上传取证 文件时间长度
     */
    public final long playTime;

    /**
     * 上传取证 上传的文件大小
     */
    public final long fileSize;

    /**
     * Used as both the sample and the sample file name in the body.
     */
    public final String sample;

    public CreationUploadBodyFunction(CreationUploadPresenter presenter, String filePath, String resourceName, String author, List creationRights, String copyrightOwnerType, CreationTypeEnum creationType, String introduce, long playTime, long fileSize, String sample) {
        this.presenter = presenter;
        this.filePath = filePath;
        this.resourceName = resourceName;
        this.author = author;
        this.creationRights = creationRights;
        this.copyrightOwnerType = copyrightOwnerType;
        this.creationType = creationType;
        this.introduce = introduce;
        this.playTime = playTime;
        this.fileSize = fileSize;
        this.sample = sample;
    }

    /**
     * Each call rehashes the file and builds a fresh map while changing no field, so one instance
     * can be applied again.
     */
    @Override
    public Observable<BaseBean<CreationUploadResultEntity>> apply(BaseBean baseBean) {

        // 1. 计算原始文件的 SHA256
        long shaStart = System.currentTimeMillis();
        String sha = AppUtils.sha256File(new File(filePath));
        // Logs the hash and the hashing time in milliseconds.
        AppLog.error(StringHelper.joinToBuilder("上传存证---计算文件的SHA256：", sha, "").append(System.currentTimeMillis() - shaStart).toString());

        // 2. 创作上传请求体
        ServiceHolder model = presenter.model;
        if (model == null) {
            // throw null raises a NullPointerException, so a missing model stops apply before any
            // request is built.
            throw null;
        }
        HashMap map = StringHelper.newMapWith("appKey", "");
        HashMap attributes = new HashMap<>();
        // The resource name fills resourceFileName, creationName and surfacePlotFileName.
        attributes.put("resourceFileName", resourceName);
        map.put("attributes", attributes);
        map.put("author", author);
        map.put("creationName", resourceName);
        HashMap creationRight = new HashMap<>();
        creationRight.put("copyrightDescription",
                "\u8457\u4f5c\u6743\u4eba\u62e5\u6709\u672c\u4f5c\u54c1\u7684\u5168\u90e8\u7248\u6743\uff0c\u672a\u7ecf\u5408\u6cd5\u6388\u6743\uff0c\u4efb\u4f55\u5355\u4f4d\u548c\u4e2a\u4eba\u4e0d\u5f97\u8fdb\u884c\u590d\u5236\u3001\u8f6c\u8f7d\u3001\u6539\u7f16\u6216\u5176\u5b83\u4fb5\u6743\u884c\u4e3a");
        creationRight.put("copyrightGetType", "");
        // The owner type comes from the caller, while the other right fields are fixed.
        creationRight.put("copyrightOwnerType", copyrightOwnerType);
        creationRight.put("statusOfOwnership",
                Arrays.asList(new String[]{"", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", ""}));
        ArrayList rightList = new ArrayList<>();
        rightList.add(creationRight);
        // The server receives the rights as a list holding this single entry.
        map.put("creationRight", rightList);
        // creationType must be non-null, since its name is read here.
        map.put("creationType", creationType.getName());
        map.put("enter", Boolean.FALSE);
        map.put("evidenceHash", sha);
        // TextUtils.isEmpty is true for null and empty text, so introduce is sent only when it has
        // content.
        if (!TextUtils.isEmpty(introduce)) {
            map.put("introduce", introduce);
        }
        map.put("isRealNameSeriously", Boolean.FALSE);
        map.put("isUCoinPay", 0);
        map.put("playTime", playTime);
        map.put("sample", sample);
        map.put("sampleFileName", sample);
        // Floating-point division keeps fractions: a fileSize of 1536 gives 1.5, which is used for
        // both the sample and surface plot sizes.
        double sizeKb = fileSize / 1024.0;
        map.put("sampleFileSize", sizeKb);
        map.put("surfacePlot", "");
        map.put("surfacePlotFileName", resourceName);
        map.put("surfacePlotFileSize", sizeKb);
        StringBuilder builder = new StringBuilder().append("");
        StringHelper.appendJson(GsonHolder.gson, map, builder);

        // 3. 发起上传请求
        LoginEntity entity = LoginInfoStore.getLoginInfo(BaseApplication.context);
        // When no login info is stored, an empty token is sent.
        return model.service.uploadCreation("application/json;charset=UTF-8", "Android", Build.MODEL, AppUtils.getDeviceId(BaseApplication.context),
                entity != null ? entity.getToken() : "", AppUtils.createJsonBody(GsonHolder.gson.toJson(map)));
    }
}
