/*
 * Turns the activity's sign control on only while the PDF view is scrolled to its last page, and
 * off for any earlier page.
 */
package app.ixbelio.extraask;

import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.extra_ask.IxbelioExtraAskNoteActivity;

	public class PageScrollListener implements OnPageScrollListener{
		public final IxbelioExtraAskNoteActivity activity;

		public PageScrollListener(IxbelioExtraAskNoteActivity activity){
			this.activity=activity;
		}

		@Override
		public void onPageScrolled(int page,float positionOffset){
			// currentPage holds the total page count set on load, so with five pages, scrolling to
			// page index 4 enables the control and index 3 disables it.
			if(page>=activity.currentPage-1){
				if(activity.extraAskSign!=null)
					activity.extraAskSign.setEnabled(true);
			}else{
				if(activity.extraAskSign!=null)
					activity.extraAskSign.setEnabled(false);
			}
		}
	}
