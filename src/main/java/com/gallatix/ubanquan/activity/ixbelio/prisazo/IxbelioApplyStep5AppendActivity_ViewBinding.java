/*
 * Wires the activity's bound fields and clicks. The constructor finds each view by id in source
 * and stores it on the target; for the three clickable views it also keeps a reference and
 * installs a listener that forwards to onViewClicked. unbind must follow the constructor exactly
 * once: it clears fields and listeners, and a second call throws.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

/**
 * Binds the three views of IxbelioApplyStep5AppendActivity and routes their clicks to
 * onViewClicked.
 */
public class IxbelioApplyStep5AppendActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which uses that to detect a repeated call.
     */
    public IxbelioApplyStep5AppendActivity target;

    /**
     * The back button view, kept only so unbind can remove its listener.
     */
    public View view2131363054;

    /**
     * The head image view, kept only so unbind can remove its listener.
     */
    public View view2131363509;

    /**
     * The confirm view, kept only so unbind can remove its listener.
     */
    public View view2131363513;

    @UiThread
    public IxbelioApplyStep5AppendActivity_ViewBinding(final IxbelioApplyStep5AppendActivity target, View source)
    {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the layout lacks the id, so
        // binding fails on a layout missing any of these views.
        view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
        target.ivComponentActionBarBack = Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
        view2131363054 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ixbelio_apply5_iv_head, "field 'ixbelioApply5IvHead' and method 'onViewClicked'");
        target.ixbelioApply5IvHead = Utils.castView(view, R.id.ixbelio_apply5_iv_head, "field 'ixbelioApply5IvHead'", ImageView.class);
        view2131363509 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ixbelio_apply5_tv_confirm, "field 'ixbelioApply5TvConfirm' and method 'onViewClicked'");
        target.ixbelioApply5TvConfirm = Utils.castView(view, R.id.ixbelio_apply5_tv_confirm, "field 'ixbelioApply5TvConfirm'", TextView.class);
        view2131363513 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        IxbelioApplyStep5AppendActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes any later call hit the exception above.
        this.target = null;

        target.tvComponentActionBarTitle = null;
        target.ixbelioApply5IvHead = null;
        target.ixbelioApply5TvConfirm = null;

        // Removing each listener drops the reference it holds to the activity through target.
        view2131363054.setOnClickListener(null);
        view2131363054 = null;
        view2131363509.setOnClickListener(null);
        view2131363509 = null;
        view2131363513.setOnClickListener(null);
        view2131363513 = null;
    }
}
