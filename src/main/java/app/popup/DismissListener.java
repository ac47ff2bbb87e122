package app.popup;

// 消失监听 回调
public interface DismissListener {

    // 消失
    void onDismiss();
}
