/*
 * Submits the drawn signature. Once checkSignatureExists(true) passes, it stops dialog refreshes,
 * wraps signaturePath in tempFile and asks ObsObjectKeyPresenter for an object key; UploadListener
 * then uses that key to upload the file.
 */
package app.ixbelio.extraask;

import android.view.View;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.extra_ask.IxbelioExtraAskNoteActivity;
import com.gallatix.ubanquan.network.presenter.obs.ObsObjectKeyPresenter;

import java.io.File;

	public class SubmitClickListener implements View.OnClickListener{
		public final IxbelioExtraAskNoteActivity activity;

		public SubmitClickListener(IxbelioExtraAskNoteActivity activity){
			this.activity=activity;
		}

		@Override
		public void onClick(View v){
			if(activity.checkSignatureExists(true)){
				if(activity.signatureDialog!=null)
					activity.signatureDialog.setRefreshEnabled(false);
				activity.tempFile=new File(activity.signaturePath);
				// The presenter is created only when absent, so its UploadListener keeps the first
				// File until UploadListener clears obsObjectKeyPresenter after an upload ends or a
				// key lookup fails.
				if(activity.obsObjectKeyPresenter==null)
					activity.obsObjectKeyPresenter = new ObsObjectKeyPresenter(new UploadListener(activity,activity.tempFile));
				activity.obsObjectKeyPresenter.loadFileHash(true);
			}
		}
	}
