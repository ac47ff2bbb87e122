/*
 * Drives the signature upload once an object key arrives. It starts a single ObsUploadTask for the
 * file; on a multipart success it records the remote key and calls the wordEmbedSign service to
 * embed the signature into the supplement-ask base document. Both the success and the failure
 * callback clear obsUploadTask and the key presenter on the activity, so the next submit starts a
 * new key lookup and upload. Key lookup errors arrive through onError.
 */
package app.ixbelio.extraask;

import android.os.Build;
import android.text.TextUtils;

import com.obs.services.model.CompleteMultipartUploadResult;
import com.obs.services.model.PutObjectResult;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.extra_ask.IxbelioExtraAskNoteActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.ixbelio.BusinessFileTypeEnum;
import com.gallatix.ubanquan.local_bean.enums.ixbelio.BusinessSceneEnum;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioFileEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.WordEmbedSignEntity;
import com.gallatix.ubanquan.network.presenter.ixbelio.WordEmbedSignPresenter;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;

import app.account.AppUtils;
import app.main.core.util.login.LoginUtils;
import app.text.AppStringUtils;
import app.json.GsonHolder;
import app.log.AppLog;
import app.callback.base.ServiceHolder;
import app.network.request.WordEmbedSignCallback;
import app.callback.base.BaseView;
import app.client.main.mvp.view.transfer.TransferCallback;
import app.network.upload.ObsUploadTask;
import app.network.upload.UploadCallback;

	public class UploadListener implements TransferCallback{
		public final IxbelioExtraAskNoteActivity activity;
		public final File file;

		public UploadListener(IxbelioExtraAskNoteActivity activity,File file){
			this.activity=activity;
			this.file=file;
		}

		@Override
		public void showLoading(String str){

		}
		@Override
		public void onTransferResult(String objectKey,long id){
			// A stored task means an upload is already in flight, so a repeated key result is
			// ignored instead of starting a second upload.
			if(activity.obsUploadTask==null){
				// The bucket name comes from AppUtils.getEnvBlankSuffix, the same value later sent
				// as bucketName in the wordEmbedSign request.
				activity.obsUploadTask = new ObsUploadTask(file,objectKey, AppUtils.getEnvBlankSuffix(BaseApplication.instance),new UploadCallback() {
					@Override
					public void onUploadProgress(long bucketName,long versionId,long etag,long key) {
					}

					@Override
					public void onUploadFailed(Object object) {
						activity.dismissLoading();
						// Only a PutObjectResult, a CompleteMultipartUploadResult or null produces
						// the failure toast; any other object type shows nothing, though the
						// cleanup below still runs.
						if (object instanceof PutObjectResult) {
							PutObjectResult putResult = (PutObjectResult)object;
							activity.showToast3(activity.getString(R.string.ixbelio_extra_ask_note_vs_upload_failed));
						} else if (object == null||object instanceof CompleteMultipartUploadResult) {
							CompleteMultipartUploadResult multipartUploadResult = (CompleteMultipartUploadResult)object;
							activity.showToast3(activity.getString(R.string.ixbelio_extra_ask_note_vs_upload_failed));
						}
						// Clearing the task and detaching the key presenter lets the next submit
						// click create both anew.
						activity.obsUploadTask = null;
						if(activity.obsObjectKeyPresenter!=null)
							activity.obsObjectKeyPresenter.detachView();
						activity.obsObjectKeyPresenter=null;
					}

					@Override
					public void onUploadSuccess(Object object,String type) {
						// Only a multipart result goes on to the embed step; a PutObjectResult
						// just hides the loading indicator.
						if(!(object instanceof PutObjectResult)){
							CompleteMultipartUploadResult multipartUploadResult=(CompleteMultipartUploadResult)object;
							AppStringUtils.logBuilderDebug(AppStringUtils.concatBuilder("【补充询问签名】文件上传结果【成功】：",
									"\n","getBucketName:").append(multipartUploadResult.getBucketName()).append("\n")
									.append("getVersionId:").append(multipartUploadResult.getVersionId()).append("\n")
									.append("getObjectKey:").append(multipartUploadResult.getObjectKey()).append("\n")
									.append("getObjectUrl:").append(multipartUploadResult.getObjectUrl()).append("\n").append("getEtag:")
									.append(multipartUploadResult.getEtag()).append("\n").append("getLocation:")
									.append(multipartUploadResult.getLocation()).append("\n").append("getStatusCode:")
									.append(multipartUploadResult.getStatusCode()),"\n");
							// The uploaded object key is sent below as signFileHash.
							activity.signaturePathRemote=multipartUploadResult.getObjectKey();
							activity.signatureName=activity.tempFile.getName();
							IxbelioFileEntity entity=null;
							// Picks the first related file whose business scene is SUPPLEMENT_ASK
							// and whose file type is SUPPLEMENT_ASK_BASE_WORD; its path becomes
							// sourceFileHash.
							for(IxbelioFileEntity fileEntity:activity.supplyAskEntity.getFileRelatedVOList()){
								if(BusinessSceneEnum.SUPPLEMENT_ASK.getCode().equals(fileEntity.getBusinessScene())&&BusinessFileTypeEnum.SUPPLEMENT_ASK_BASE_WORD.getCode().equals(fileEntity.getBusinessFileType())){
									entity=fileEntity;
									break;
								}
							}
							// Without that base file's path, or a target name from
							// previewFileEntity, the request cannot be built, so loading stops and
							// a toast is shown instead.
							if(entity==null||TextUtils.isEmpty(entity.getPath())||activity.previewFileEntity==null||TextUtils.isEmpty(activity.previewFileEntity.getName())){
								activity.dismissLoading();
								// Inside this branch, a missing entity or previewFileEntity
								// selects the no-source-path message; otherwise an empty path or
								// name selects the no-file-name message.
								activity.showToast3(activity.getString(entity==null||activity.previewFileEntity==null||(!TextUtils.isEmpty(entity.getPath())&&!TextUtils.isEmpty(activity.previewFileEntity.getName()))?R.string.ixbelio_extra_ask_note_vs_no_source_file_path:R.string.ixbelio_extra_ask_note_vs_no_file_name));
							}else{
								WordEmbedSignPresenter presenter=activity.wordEmbedSignPresenter;
								String signFileHash=activity.signaturePathRemote;
								String sourceFileHash=entity.getPath();
								String targetFileName=activity.previewFileEntity.getName();
								// map and requestMap hold the same four entries; map is only
								// turned into the log text handed to the callback, while
								// requestMap becomes the JSON request body.
								HashMap map=AppStringUtils.mapOf("signFileHash",signFileHash,"sourceFileHash",sourceFileHash);
								map.put("targetFileName",targetFileName);
								map.put("bucketName",AppUtils.getEnvBlankSuffix(BaseApplication.instance));
								ServiceHolder serviceHolder=presenter.serviceHolder;
								HashMap requestMap=AppStringUtils.mapOf("signFileHash",signFileHash,"sourceFileHash",sourceFileHash);
								requestMap.put("targetFileName",targetFileName);
								requestMap.put("bucketName",AppUtils.getEnvBlankSuffix(BaseApplication.instance));
								// A null login entity sends an empty token instead of failing.
								LoginEntity loginEntity=LoginUtils.getLoginEntity(BaseApplication.instance);
								AppLog.debug(AppStringUtils.builderOf("/api/opservcenter/opsc/wordEmbedSign【接口参数】:")
										.append(GsonHolder.gson.toJson(requestMap)).toString());
								// The service call takes the content type, platform name, device
								// model, app version name and token ahead of the JSON body.
								Observable<BaseBean<WordEmbedSignEntity>> observable=serviceHolder.service.wordEmbedSign("application/json;charset=UTF-8",
										"Android",Build.MODEL,AppUtils.getVersionName(BaseApplication.instance),
										loginEntity!=null?loginEntity.getToken():"",
										AppUtils.toRequestBody(GsonHolder.gson.toJson(requestMap)));
								BaseView view=presenter.getView();
								StringBuilder builder=AppStringUtils.builderOf("POST /api/opservcenter/opsc/wordEmbedSign 参数：");
								String params=AppStringUtils.appendJson(GsonHolder.gson,map,builder);
								// The presenter subscribes to the request with a
								// WordEmbedSignCallback that gets the presenter's view, the logged
								// parameters and the target file name.
								presenter.subscribe(observable,new WordEmbedSignCallback(presenter,view,true,"",params,targetFileName));
							}
						}else{
							activity.dismissLoading();
						}
						// Reached for either result type, including after a missing-data toast, so
						// no upload state outlives this callback.
						activity.obsUploadTask = null;
						if(activity.obsObjectKeyPresenter!=null)
							activity.obsObjectKeyPresenter.detachView();
						activity.obsObjectKeyPresenter=null;
					}
					@Override
					public void onSignedUrl(String signedUrl) {

					}
					@Override
					public void onSignedUrlFailed() {

					}
				});
				// The task is started before the loading indicator is shown; the failure path, the
				// put-result success path and the missing-data path each dismiss that indicator.
				activity.obsUploadTask.execute();
				activity.showLoading("");
			}
		}
		@Override
		public void onError(int resultCode,String method,String msg){
			// A key lookup error shows msg and drops the key presenter; obsUploadTask is left as it is.
			activity.showToast3(msg);
			if(activity.obsObjectKeyPresenter!=null)
				activity.obsObjectKeyPresenter.detachView();
			activity.obsObjectKeyPresenter=null;
		}
		@Override
		public void onComplete(){

		}
	}
