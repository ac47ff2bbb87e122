// Stand-in for the Baidu OCR SDK (not served by any registry): the remote service is not reachable here, so each request answers later on the main looper with the answer a test set by its own call, or with an OCRError when none is set or the image file is missing.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OCR {

    private static OCR instance;

    private static AccessToken accessToken;
    private static final Map<String, IDCardResult> idCardResults = new HashMap<>();
    private static OcrResponseResult businessLicenseResult;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** The token the next initAccessTokenWithAkSk answers with; null makes it fail. */
    public static synchronized void setAccessToken(AccessToken token) {
        accessToken = token;
    }

    /** The answer recognizeIDCard gives for this card side ("front" or "back"); null makes it fail. */
    public static synchronized void setIDCardResult(String idCardSide, IDCardResult result) {
        idCardResults.put(idCardSide, result);
    }

    /** The answer recognizeBusinessLicense gives; null makes it fail. */
    public static synchronized void setBusinessLicenseResult(OcrResponseResult result) {
        businessLicenseResult = result;
    }

    /**
     * In this stub the context, ak and sk are ignored and the answer is the token set by
     * setAccessToken. The SDK instead requests a token from the service with them.
     */
    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        AccessToken token;
        synchronized (OCR.class) {
            token = accessToken;
        }
        answer(listener, token, "access token not granted");
    }

    /**
     * Answers with the preset result for the card side without recognising the image, which the
     * SDK sends to the service.
     */
    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        IDCardResult result;
        synchronized (OCR.class) {
            result = idCardResults.get(params.getIdCardSide());
        }
        answer(listener, readable(params.getImageFile()) ? result : null, "ID card not recognised");
    }

    /**
     * The result is likewise preset; the image is only checked to exist.
     */
    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        OcrResponseResult result;
        synchronized (OCR.class) {
            result = businessLicenseResult;
        }
        answer(listener, readable(params.getImageFile()) ? result : null, "business license not recognised");
    }

    private static boolean readable(File image) {
        return image != null && image.isFile();
    }

    private <T> void answer(final OnResultListener<T> listener, final T result, final String failure) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    listener.onResult(result);
                } else {
                    listener.onError(new OCRError(failure));
                }
            }
        });
    }
}
