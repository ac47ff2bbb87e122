/*
 * Forwards each of the gallery picker's callbacks to a wrapped IHandlerCallBack, and turns every
 * call into a no-op when the wrapped callback is null.
 */
package app.ui.gallery;

import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.util.List;

public class CallbackDelegate implements IHandlerCallBack {
    /**
     * Public and mutable, so the target can be swapped or cleared while the picker holds this
     * wrapper.
     */
    public IHandlerCallBack delegate = null;

    public CallbackDelegate(IHandlerCallBack callback) {
        delegate = callback;
    }

    @Override
    public void onStart() {
        if (delegate != null)
            delegate.onStart();
    }

    @Override
    public void onSuccess(List<String> list) {
        if (delegate != null)
            delegate.onSuccess(list);
    }

    @Override
    public void onError() {
        if (delegate != null)
            delegate.onError();
    }

    @Override
    public void onCancel() {
        if (delegate != null)
            delegate.onCancel();
    }

    @Override
    public void onFinish() {
        if (delegate != null)
            delegate.onFinish();
    }
}
