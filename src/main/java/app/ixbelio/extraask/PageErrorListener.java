/*
 * Logs, through AppLog, the index of a PDF page that failed to render along with its Throwable;
 * the activity given to the constructor is not stored.
 */
package app.ixbelio.extraask;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import app.log.AppLog;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.extra_ask.IxbelioExtraAskNoteActivity;

	public class PageErrorListener implements OnPageErrorListener{

		public PageErrorListener(IxbelioExtraAskNoteActivity activity){

		}

		@Override
		public void onPageError(int page,Throwable t){
			AppLog.error("onPageError page:"+page);
			AppLog.logException(t);
		}
	}
