/*
 * Receives the result of asking for a signed PDF URL. On success it hides the loading indicator
 * and starts a PdfDownloadTask for that URL and the stored fileName; on failure it only hides the
 * indicator. The upload progress, failure and success callbacks do no work.
 */
package app.ixbelio.extraask;

import com.obs.services.model.PutObjectResult;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.extra_ask.IxbelioExtraAskNoteActivity;

	public class SignedUrlCallback implements app.network.upload.UploadCallback{
		public final IxbelioExtraAskNoteActivity activity;
		public final String fileName;

		public SignedUrlCallback(IxbelioExtraAskNoteActivity activity,String fileName){
			this.activity=activity;
			this.fileName=fileName;
		}

		@Override
		public void onUploadProgress(long objectKey,long size,long position,long fileSize){
		}
		@Override
		public void onUploadFailed(Object object){
			boolean isPutResult = object instanceof PutObjectResult;
		}
		@Override
		public void onUploadSuccess(Object object,String fileName){
			boolean isPutResult = object instanceof PutObjectResult;
		}
		@Override
		public void onSignedUrl(String signedUrl){
			activity.dismissLoading();
			// A download starts only when no task is stored, so a repeated signed URL does not
			// start a second PdfDownloadTask while one is held.
			if(activity.downloadTask==null){
				activity.downloadTask=activity.new PdfDownloadTask(signedUrl,fileName,true);
				activity.downloadTask.execute();
			}
		}

		@Override
		public void onSignedUrlFailed(){
			activity.dismissLoading();
		}
	}
