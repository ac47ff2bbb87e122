/*
 * Handles a failed PDF load by logging the Throwable, showing an error toast and disabling the
 * sign control, so nothing can be signed without a document.
 */
package app.ixbelio.extraask;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import app.log.AppLog;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.extra_ask.IxbelioExtraAskNoteActivity;

	public class PdfErrorListener implements OnErrorListener{
		public final IxbelioExtraAskNoteActivity activity;

		public PdfErrorListener(IxbelioExtraAskNoteActivity activity){
			this.activity=activity;
		}

		@Override
		public void onError(Throwable t){
			AppLog.error("onError:");
			AppLog.logException(t);
			activity.showToast3("加载PDF出错");
			if(activity.extraAskSign!=null)
				activity.extraAskSign.setEnabled(false);
		}
	}
