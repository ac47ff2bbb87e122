/*
 * Clears the activity's signatureDialog reference once that dialog reports it was dismissed, so
 * later checks such as the submit click handler's find no dialog.
 */
package app.ixbelio.extraask;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.extra_ask.IxbelioExtraAskNoteActivity;
import app.dialog.callback.OnDismissCallback;

	public class ClearSignListener implements OnDismissCallback{
		public final IxbelioExtraAskNoteActivity activity;

		public ClearSignListener(IxbelioExtraAskNoteActivity activity){
			this.activity=activity;
		}

		@Override
		public void onDismissed(){
			if(activity.signatureDialog!=null){
				activity.signatureDialog=null;
			}
		}
	}
