/*
 * RxJava flatMap step that writes the detail dialog's captured poster to a JPEG named after its
 * handle and recycles the capture. It emits 1 when a non-empty file exists and an error otherwise.
 */
package app.dialog.poster;

import app.account.CommonUtils;
import app.log.AppLog;
import app.text.AppStringUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 生成海报文件
 */
public class DetailPosterFunction implements Function {

    public final DetailPosterDialog dialog;

    public DetailPosterFunction(DetailPosterDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public Object apply(Object object) {
        Observable result;
        // The file is named after handle. For example, "abc" gives "abc.jpg".
        dialog.posterFile = CommonUtils.savePosterBitmap(AppStringUtils.appendTwoStrings(new StringBuilder(),
                dialog.handle, ".jpg"), dialog.posterBitmap);
        // The bitmap is freed whether or not the save worked, so the dialog's share button can
        // start a new capture.
        if (dialog.posterBitmap != null) {
            dialog.posterBitmap.recycle();
            dialog.posterBitmap = null;
        }
        // A null, missing or zero-length file becomes an error, which reaches the observer's
        // onError instead of onNext.
        if (null == dialog.posterFile || !dialog.posterFile.exists() || dialog.posterFile.length() <= 0) {
            result = Observable.error(new Exception("IllegalArguement Create Poster"));
        } else {
            AppLog.warn("创建海报文件地址："+dialog.posterFile.getAbsolutePath()+"<--->"+dialog.posterFile.length());
            result = Observable.just(1);
        }
        return result;
    }

}
