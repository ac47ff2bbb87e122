/*
 * Adds no behaviour of its own: the constructor hands the GuideActivity to
 * GuideEnterClickListener, which does all the work on click.
 */
package app.main.ui.activity.guide;

import app.login.ui.GuideEnterClickListener;

import com.gallatix.ubanquan.activity.login.GuideActivity;

/**
 * Enter button of the older guide screen's last page: does what the newer guide's enter button
 * does (marks the guide as seen for this version, opens the main screen, closes the guide).
 */
public class GuideEnterListener extends GuideEnterClickListener {

    public GuideEnterListener(GuideActivity activity) {
        super(activity);
    }
}
