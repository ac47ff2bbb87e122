/*
 * Click handler that only passes the activity to its static requestStoragePermission helper to ask
 * for storage access; the clicked View is ignored.
 */
package app.ixbelio.extraask;

import android.view.View;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.extra_ask.IxbelioExtraAskNoteActivity;

	public class ExtraAskClickListener implements View.OnClickListener{
		public final IxbelioExtraAskNoteActivity activity;

		public ExtraAskClickListener(IxbelioExtraAskNoteActivity activity){
			this.activity=activity;
		}

		@Override
		public void onClick(View v){
			IxbelioExtraAskNoteActivity.requestStoragePermission(activity);
		}
	}
