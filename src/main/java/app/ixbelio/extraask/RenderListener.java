package app.ixbelio.extraask;

import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import app.log.AppLog;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.extra_ask.IxbelioExtraAskNoteActivity;

	/**
	 * Logs the page count after the first render; the activity argument is not kept.
	 */
	public class RenderListener implements OnRenderListener{
		public RenderListener(IxbelioExtraAskNoteActivity activity){

		}

		@Override
		public void onInitiallyRendered(int nbPages){
			AppLog.error("onInitiallyRendered nbPages:"+nbPages);
		}
	}
