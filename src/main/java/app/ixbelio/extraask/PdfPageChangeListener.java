/*
 * Only logs each page change with the new page index and the document's page count; the activity
 * given to the constructor is not kept.
 */
package app.ixbelio.extraask;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import app.log.AppLog;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.extra_ask.IxbelioExtraAskNoteActivity;

	public class PdfPageChangeListener implements OnPageChangeListener{

		public PdfPageChangeListener(IxbelioExtraAskNoteActivity activity){

		}

		@Override
		public void onPageChanged(int page,int pageCount){
			AppLog.error("onPageChanged page:"+page+"---pageCount:"+pageCount);
		}
	}
