/*
 * Looks up the views of the MelmeBexActivity layout by resource id and stores them in the
 * activity's fields. It also gives four of them, the image, its delete button, the submit button
 * and the action-bar back button, a click listener that calls the activity's single onViewClicked
 * method. The constructor does all the binding at once. unbind reverses it: it clears the
 * activity's view fields and detaches the listeners, and it may run only once per binding.
 */
package com.gallatix.ubanquan.activity.saving;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.upload.UploadCycleProgressView;

public class MelmeBexActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; null here means the binding was already
     * cleared, which unbind uses to reject a second call.
     */
    public MelmeBexActivity target;
    /**
     * The four clickable views are also kept on the binding itself, so unbind can still detach
     * their listeners after it has nulled the activity's fields.
     */
    public View viewCreationImage;
    public View viewCreationImageDelete;
    public View viewCreationSavingSubmit;
    public View viewActionBarBack;

    @UiThread
    public MelmeBexActivity_ViewBinding(final MelmeBexActivity melmeBexActivity, View view) {
        this.target = melmeBexActivity;
        melmeBexActivity.tvComponentActionBarTitle = Utils.findRequiredViewAsType(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        // The description string names both the field and the handler only so that a failed lookup
        // reports what needed the view.
        View findRequiredView = Utils.findRequiredView(view, R.id.creation_image, "field 'creationImage' and method 'onViewClicked'");
        melmeBexActivity.creationImage = Utils.castView(findRequiredView, R.id.creation_image, "field 'creationImage'", ImageView.class);
        this.viewCreationImage = findRequiredView;
        // Each listener captures the activity and forwards to the same onViewClicked, so that
        // method must tell the views apart by the view it receives; the debouncing base class
        // suppresses rapid repeat clicks.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                melmeBexActivity.onViewClicked(view2);
            }
        });
        melmeBexActivity.creationImagePlay = Utils.findRequiredViewAsType(view, R.id.creation_image_play, "field 'creationImagePlay'", ImageView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.creation_image_delete, "field 'creationImageDelete' and method 'onViewClicked'");
        melmeBexActivity.creationImageDelete = Utils.castView(findRequiredView2, R.id.creation_image_delete, "field 'creationImageDelete'", ImageView.class);
        this.viewCreationImageDelete = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                melmeBexActivity.onViewClicked(view2);
            }
        });
        melmeBexActivity.creationImageProgress = Utils.findRequiredViewAsType(view, R.id.creation_image_progress, "field 'creationImageProgress'", UploadCycleProgressView.class);
        // Bound as a plain View with no cast, so any view type is accepted under this id.
        melmeBexActivity.creationImageProgressBg = Utils.findRequiredView(view, R.id.creation_image_progress_bg, "field 'creationImageProgressBg'");
        melmeBexActivity.creationNameValue = Utils.findRequiredViewAsType(view, R.id.creation_name_value, "field 'creationNameValue'", EditText.class);
        melmeBexActivity.creationDescValue = Utils.findRequiredViewAsType(view, R.id.creation_desc_value, "field 'creationDescValue'", EditText.class);
        melmeBexActivity.creationAuthorAndCopyrighterValue = Utils.findRequiredViewAsType(view, R.id.creation_author_and_copyrighter_value, "field 'creationAuthorAndCopyrighterValue'", TextView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.creation_saving_submit, "field 'creationSavingSubmit' and method 'onViewClicked'");
        melmeBexActivity.creationSavingSubmit = Utils.castView(findRequiredView3, R.id.creation_saving_submit, "field 'creationSavingSubmit'", TextView.class);
        this.viewCreationSavingSubmit = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                melmeBexActivity.onViewClicked(view2);
            }
        });
        // The back button gets only a click handler and no activity field, so unbind has no field
        // to clear for it, just its listener.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.iv_component_action_bar_back, "method 'onViewClicked'");
        this.viewActionBarBack = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                melmeBexActivity.onViewClicked(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        MelmeBexActivity melmeBexActivity = this.target;
        if (melmeBexActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The guard above plus this reset make a second unbind throw instead of silently clearing
        // fields again.
        this.target = null;
        melmeBexActivity.tvComponentActionBarTitle = null;
        melmeBexActivity.creationImage = null;
        melmeBexActivity.creationImagePlay = null;
        melmeBexActivity.creationImageDelete = null;
        melmeBexActivity.creationImageProgress = null;
        melmeBexActivity.creationImageProgressBg = null;
        melmeBexActivity.creationNameValue = null;
        melmeBexActivity.creationDescValue = null;
        melmeBexActivity.creationAuthorAndCopyrighterValue = null;
        melmeBexActivity.creationSavingSubmit = null;
        // Removing each listener breaks the reference from the view to the anonymous listener, and
        // through it to the activity.
        this.viewCreationImage.setOnClickListener(null);
        this.viewCreationImage = null;
        this.viewCreationImageDelete.setOnClickListener(null);
        this.viewCreationImageDelete = null;
        this.viewCreationSavingSubmit.setOnClickListener(null);
        this.viewCreationSavingSubmit = null;
        this.viewActionBarBack.setOnClickListener(null);
        this.viewActionBarBack = null;
    }
}
