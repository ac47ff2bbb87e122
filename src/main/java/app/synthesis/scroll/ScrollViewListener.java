/*
 * Callback through which a scroll view reports each change of its scroll position.
 */
package app.synthesis.scroll;

import com.gallatix.ubanquan.activity.new_main.my_synthesis.view.ObservableNormalScrollView;

/**
 * Told of every scroll of an ObservableNormalScrollView with the new and old offsets.
 */
public interface ScrollViewListener {
    /**
     * l and t are the offsets after this scroll; oldl and oldt are the offsets before it.
     */
    void onScrollChanged(ObservableNormalScrollView scrollView, int l, int t, int oldl, int oldt);
}
