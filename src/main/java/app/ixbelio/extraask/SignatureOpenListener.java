/*
 * Permission callback that, once access is granted, opens SignatureActivity from the extra-ask
 * activity, passing an empty Bundle and the request code 10012 through navigateTo.
 */
package app.ixbelio.extraask;

import android.os.Bundle;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.extra_ask.IxbelioExtraAskNoteActivity;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.signature.SignatureActivity;

import app.permission.PermissionRequest;

	public class SignatureOpenListener implements PermissionRequest.PermissionCallback{
		public final IxbelioExtraAskNoteActivity activity;

		public SignatureOpenListener(IxbelioExtraAskNoteActivity activity){
			this.activity=activity;
		}

		@Override
		public void onGranted(){
			Bundle bundle = new Bundle();
			activity.navigateTo(bundle,SignatureActivity.class,10012);
		}
	}
