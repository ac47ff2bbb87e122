/*
 * Sets up signing once the PDF has loaded: a document of at most one page enables the sign control
 * at once, and a longer one keeps it disabled until it is scrolled to the end.
 */
package app.ixbelio.extraask;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import app.log.AppLog;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.extra_ask.IxbelioExtraAskNoteActivity;

	public class PdfLoadCompleteListener implements OnLoadCompleteListener{
		public final IxbelioExtraAskNoteActivity activity;

		public PdfLoadCompleteListener(IxbelioExtraAskNoteActivity activity){
			this.activity=activity;
		}

		@Override
		public void loadComplete(int nbPages){
			AppLog.error("loadComplete nbPages:"+nbPages);
			if(nbPages<=1){
				if(activity.extraAskSign!=null)
					activity.extraAskSign.setEnabled(true);
			}else{
				if(activity.extraAskSign!=null)
					activity.extraAskSign.setEnabled(false);
			}
			// Stores the total page count in currentPage, the value PageScrollListener compares
			// each scrolled page against.
			activity.currentPage = nbPages;
		}
	}
