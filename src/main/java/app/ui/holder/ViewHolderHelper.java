/*
 * Holds attach, whose empty body ignores the listener for every holder that delegates to it.
 */
package app.ui.holder;

import app.ui.listener.OnItemChildClickListener;

public final class ViewHolderHelper {

    // 默认不处理监听
    public static void attach(ItemBindable holder, OnItemChildClickListener listener) {
    }
}
