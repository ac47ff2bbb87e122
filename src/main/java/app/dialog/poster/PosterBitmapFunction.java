/*
 * RxJava flatMap step for PosterDialog that saves its captured poster under the fixed name
 * uPoster.jpg and then recycles and clears the capture. It emits 1 when a non-empty file exists
 * and an error otherwise.
 */
package app.dialog.poster;

import app.account.CommonUtils;
import app.log.AppLog;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class PosterBitmapFunction implements Function {

    public final PosterDialog dialog;

    public PosterBitmapFunction(PosterDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public Object apply(Object object) {
        Observable result;
        // The upstream argument is ignored, and all input comes from the dialog's fields.
        dialog.posterFile = CommonUtils.savePosterBitmap("uPoster.jpg", dialog.posterBitmap);
        if (dialog.posterBitmap != null) {
            dialog.posterBitmap.recycle();
            dialog.posterBitmap = null;
        }
        // Null, missing and empty files are all turned into an error for
        // PosterShareObserver.onError.
        if (null == dialog.posterFile || !dialog.posterFile.exists() || dialog.posterFile.length() <= 0) {
            result = Observable.error(new Exception("IllegalArguement Create Poster"));
        } else {
            AppLog.warn("创建海报文件地址："+dialog.posterFile.getAbsolutePath()+"<--->"+dialog.posterFile.length());
            result = Observable.just(1);
        }
        return result;
    }

}
