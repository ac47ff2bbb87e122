/*
 * Declares the Retrofit HTTP endpoints the app calls on its backend, plus one reverse-geocoding
 * call. The areas covered are login and token checks, wallet and withdrawals, Alipay and WeChat
 * payment orders, auctions, blind boxes, synthesis tasks, themes, messages, evidence packages and
 * notarization orders. Each method only describes a request: the caller supplies header values,
 * path segments, query maps or a prebuilt RequestBody, and Retrofit turns the reply into an
 * Observable of BaseBean wrapping the typed payload. The interface keeps no state, so call order
 * is set only by data passed between calls. For example, generateIxbelio and submitPrisazoOrder
 * return a Long that the prisazoId-path methods (detail, cost, undo, supplement) take as input.
 */
package app.network.api;

import com.gallatix.ubanquan.network.entity.account.AccountInfoEntity;
import com.gallatix.ubanquan.network.entity.account.AuditDetailEntity;
import com.gallatix.ubanquan.network.entity.account.VoucherListEntity;
import com.gallatix.ubanquan.network.entity.account.WithdrawalsRecordEntity;
import com.gallatix.ubanquan.network.entity.banner.BannerEntity;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.bind.ThirdBindEntity;
import com.gallatix.ubanquan.network.entity.blind_box.PelnoVelSynthesisResult;
import com.gallatix.ubanquan.network.entity.charge.KTVChargeDetailEntity;
import com.gallatix.ubanquan.network.entity.creation.CreationDetailEntity;
import com.gallatix.ubanquan.network.entity.creation.CreationEntity;
import com.gallatix.ubanquan.network.entity.creation.CreationUploadResultEntity;
import com.gallatix.ubanquan.network.entity.fee.FeeEntity;
import com.gallatix.ubanquan.network.entity.find.AllocatePrivilegesEntity;
import com.gallatix.ubanquan.network.entity.find_filter.FilterEntity;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.message.MessageListEntity;
import com.gallatix.ubanquan.network.entity.my_asset.NewAssetInfoEntity;
import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexDetailDataEntity;
import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexFragmentListlDataEntity;
import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexRecordMineDataEntity;
import com.gallatix.ubanquan.network.entity.name_auth.NameAuthEntity;
import com.gallatix.ubanquan.network.entity.new_main.NewMainAuctionEntity;
import com.gallatix.ubanquan.network.entity.new_main.NewMainListEntity;
import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisInfoEntity;
import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisListEntity;
import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisMyMaterialListEntity;
import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisMyRewardListEntity;
import com.gallatix.ubanquan.network.entity.nft.account_balance.AccountBalanceInfoEntity;
import com.gallatix.ubanquan.network.entity.nft.asset.NFTAssetListEntity;
import com.gallatix.ubanquan.network.entity.nft.auction_income.TeldaZaEntity;
import com.gallatix.ubanquan.network.entity.nft.bid_record.DraraRoEntity;
import com.gallatix.ubanquan.network.entity.nft.blind_box.PelnoVelEntity;
import com.gallatix.ubanquan.network.entity.nft.blind_box.PelnoVelNewOpenResultEntityEntity;
import com.gallatix.ubanquan.network.entity.nft.blind_box.DiscoverViewMyPelnoVelSEntity;
import com.gallatix.ubanquan.network.entity.nft.detail.NFTMisaLioEntity;
import com.gallatix.ubanquan.network.entity.nft.detail.NFTPageDerivativeByNftIdEntity;
import com.gallatix.ubanquan.network.entity.nft.find.NFTPageAuctionEntity;
import com.gallatix.ubanquan.network.entity.nft.my_drararo.MyDraraRoEntity;
import com.gallatix.ubanquan.network.entity.nft.nfts.NFTsThemeEntity;
import com.gallatix.ubanquan.network.entity.nft.pay.PrepayOrderInfoEntity;
import com.gallatix.ubanquan.network.entity.nft.theme.NFTThemeEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.NFTSplitVersionEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.NFTSynthesizeProgressEntity;
import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.AuctionDetailNewEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.ApplicationSheetEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.BusinessFileV2Entity;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioCostEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioDetailEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioSupplyAskEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.NotaryEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.QuestionItemEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.WordEmbedSignEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.apply.ApplyUserEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.apply.IxbelioApplyUserDetailEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.get_proof.ProofDetailEntity;
import com.gallatix.ubanquan.network.entity.ixbelio_bag.EvidenceImageEntity;
import com.gallatix.ubanquan.network.entity.ixbelio_bag.CalteTixListEntity;
import com.gallatix.ubanquan.network.entity.notary.MySelectNotaryEntity;
import com.gallatix.ubanquan.network.entity.pay.CommonOrderInfoAlipayEntity;
import com.gallatix.ubanquan.network.entity.pay.WeixinPayOrderEntity;
import com.gallatix.ubanquan.network.entity.preserve.FileDetailInfoEntity;
import com.gallatix.ubanquan.network.entity.share.ShareNFTInfoEntity;
import com.gallatix.ubanquan.network.entity.share.ShareThemeInfoEntity;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesisTaskEntity;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesisTaskListEntity;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeMateriaEntity;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeMaterialCopiesEntity;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeRewardEntity;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeRunEntity;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsEntity;
import com.gallatix.ubanquan.network.entity.theme.ThemeDetailEntity;
import com.gallatix.ubanquan.network.entity.theme.ThemeDetailGalleryEntity;
import com.gallatix.ubanquan.network.entity.topic.TopicGetPrepareNoEntity;
import com.gallatix.ubanquan.network.entity.transaction.TransactionResultListEntity;
import com.gallatix.ubanquan.network.entity.v_151.nft_right.ExchangePrivilegeVOListBean;
import com.gallatix.ubanquan.network.entity.version.VersionEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Each endpoint here except reverseGeocode carries the same four leading headers: Content-Type,
 * os, userDevice and appVersion. Most also add token. getAppVersion, sendSmsCode, signUpOrLogin
 * and reverseGeocode are the only methods that send no token header. subscribeTheme and
 * applyWithdraw are the only ones with an extra requestChannel header, placed second. Headers are
 * bound by parameter position, so callers must pass values in exactly this order. The same applies
 * when adding a method. Paths start with "/", which Retrofit resolves against the host of its base
 * URL, replacing any path the base URL has.
 */
public interface ExtraAskView {
    /**
     * The literal "url:main" header is added to every request of this method, alongside the
     * caller's headers. Apart from the order of annotations, this is how all main-server methods
     * are marked; reverseGeocode is marked "url:amap" instead. Despite the name preUpload, the
     * request is a GET to the token-check path carrying the token header, and the payload is read
     * as a LoginEntity. Through Retrofit's RxJava adapter, nothing is sent until the returned
     * Observable is subscribed, and each new subscription issues a new request.
     */
    @Headers("url:main")
    @GET("/api/opuser/checkToken")
    Observable<BaseBean<LoginEntity>> preUpload(@Header("Content-Type") String contentType,
                                                 @Header("os") String os,
                                                 @Header("userDevice") String userDevice,
                                                 @Header("appVersion") String version,
                                                 @Header("token") String token);

    /**
     * Asks the server for app version data, returned as a VersionEntity. The request takes only
     * the four device headers and no token, so it does not depend on a login result. For the same
     * header, Retrofit leaves out any header whose argument is null rather than sending an empty
     * value. A caller that passes null for appVersion therefore sends the request without that
     * header at all.
     */
    @GET("/api/opubq/system/app")
    @Headers("url:main")
    Observable<BaseBean<VersionEntity>> getAppVersion(@Header("Content-Type") String contentType,
                                                      @Header("os") String os,
                                                      @Header("userDevice") String userDevice,
                                                      @Header("appVersion") String version);

    /**
     * 获取筛选条件
     **/
    @GET("/api/opactivity/discoverView/products/searchCondition")
    @Headers("url:main")
    Observable<BaseBean<FilterEntity>> getShareData(@Header("Content-Type") String contentType,
                                                          @Header("os") String os,
                                                          @Header("userDevice") String userDevice,
                                                          @Header("appVersion") String version,
                                                          @Header("token") String token,
                                                          @QueryMap Map<String, Object> parameters);

    /**
     * 获取公证订单详情
     **/
    @GET("/api/oppreservation/prisazoOrder/{prisazoId}")
    @Headers("url:main")
    Observable<BaseBean<IxbelioDetailEntity>> getIxbelioDetail(@Header("Content-Type") String contentType,
                                                                    @Header("os") String os,
                                                                    @Header("userDevice") String userDevice,
                                                                    @Header("appVersion") String version,
                                                                    @Header("token") String token,
                                                                    @Path("prisazoId")
                                                                                long prisazoId);

    /**
     * 获取合成任务的材料数量
     **/
    @GET("/api/opactivity/nft/synthesize/task/material/copies/{setNo}")
    @Headers("url:main")
    Observable<BaseBean<List<SynthesizeMaterialCopiesEntity>>> loadMaterialCopies(@Header("Content-Type") String contentType,
                                                                                 @Header("os") String os,
                                                                                 @Header("userDevice") String userDevice,
                                                                                 @Header("appVersion") String version,
                                                                                 @Header("token") String token,
                                                                                 @Path("setNo")
                                                                                         String setNo,
                                                                                 @QueryMap Map<String, Object> parameters);

    /**
     * 获取合成进度
     **/
    @GET("/api/opactivity/nft/telvedex/synthesizeProgress/info")
    @Headers("url:main")
    Observable<BaseBean<NFTSynthesizeProgressEntity>> getSynthesizeProgressInfo(@Header("Content-Type") String contentType,
                                                                            @Header("os") String os,
                                                                            @Header("userDevice") String userDevice,
                                                                            @Header("appVersion") String version,
                                                                            @Header("token") String token,
                                                                            @QueryMap Map<String, Object> parameters);

    /**
     * 获取公证申请信息
     **/
    @GET("/api/oppreservation/getPrisazoMatterApplyInfo/{prisazoId}")
    @Headers("url:main")
    Observable<BaseBean<ApplicationSheetEntity>> getPrisazoMatterApplyInfo(@Header("Content-Type") String contentType,
                                                              @Header("os") String os,
                                                              @Header("userDevice") String userDevice,
                                                              @Header("appVersion") String version,
                                                              @Header("token") String token,
                                                              @Path("prisazoId")
                                                                          long prisazoId);

    /**
     * 获取合成玩法详情
     **/
    @GET("/api/opactivity/nft/telvedex/detail/{setNo}")
    @Headers("url:main")
    Observable<BaseBean<TelvedexDetailDataEntity.DataDTO>> getTelvedexDetail(@Header("Content-Type") String contentType,
                                                                                 @Header("os") String os,
                                                                                 @Header("userDevice") String userDevice,
                                                                                 @Header("appVersion") String version,
                                                                                 @Header("token") String token,
                                                                                 @Path("setNo")
                                                                                         String setNo,
                                                                                 @QueryMap Map<String, Object> parameters);

    /**
     * 支付宝支付
     **/
    @POST("/api/opclearing/alipayV2/appPaySign")
    @Headers("url:main")
    Observable<BaseBean<CommonOrderInfoAlipayEntity>> alipayAppPaySign(@Header("Content-Type") String contentType,
                                                                           @Header("os") String os,
                                                                           @Header("userDevice") String userDevice,
                                                                           @Header("appVersion") String version,
                                                                           @Header("token") String token,
                                                                           @Body RequestBody body);

    /**
     * 获取拍卖品出价记录
     **/
    @POST("/api/opactivity/discoverView/pageAuctionsRecords")
    @Headers("url:main")
    Observable<BaseBean<List<NFTMisaLioEntity>>> pageAuctionsRecords(@Header("Content-Type") String contentType,
                                                                          @Header("os") String os,
                                                                          @Header("userDevice") String userDevice,
                                                                          @Header("appVersion") String version,
                                                                          @Header("token") String token,
                                                                          @Body RequestBody requestBody);

    /**
     * 删除证据文件
     **/
    @POST("/api/opubq/evidencePackage/evidence/delete")
    @Headers("url:main")
    Observable<BaseBean> deleteEvidence(@Header("Content-Type") String contentType,
                                        @Header("os") String os,
                                        @Header("userDevice") String userDevice,
                                        @Header("appVersion") String version,
                                        @Header("token") String token,
                                        @Body RequestBody requestBody);

    /**
     * 更新公证单
     **/
    @PUT("/api/oppreservation/updatePrisazoOrder")
    @Headers("url:main")
    Observable<BaseBean<Long>> updatePrisazoOrder(@Header("Content-Type") String contentType,
                                                   @Header("os") String os,
                                                   @Header("userDevice") String userDevice,
                                                   @Header("appVersion") String version,
                                                   @Header("token") String token,
                                                   @Body RequestBody requestBody);

    /**
     * 获取衍生作品列表
     **/
    @POST("/api/opactivity/derivatives/pageDerivativeByNftId")
    @Headers("url:main")
    Observable<BaseBean<List<NFTPageDerivativeByNftIdEntity>>> pageDerivativeByNftId(@Header("Content-Type") String contentType,
                                                                                     @Header("os") String os,
                                                                                     @Header("userDevice") String userDevice,
                                                                                     @Header("appVersion") String version,
                                                                                     @Header("token") String token,
                                                                                     @Body RequestBody requestBody);

    /**
     * 上传作品文件
     **/
    @POST("/api/opservcenter/opsc/creation/upload")
    @Headers("url:main")
    Observable<BaseBean<CreationUploadResultEntity>> uploadCreation(@Header("Content-Type") String contentType,
                                                                    @Header("os") String os,
                                                                    @Header("userDevice") String userDevice,
                                                                    @Header("appVersion") String version,
                                                                    @Header("token") String token,
                                                                    @Body RequestBody requestBody);


    /**
     * 获取账户验证码
     **/
    @GET("/api/opclearing/account/getCode")
    @Headers("url:main")
    Observable<BaseBean> getCode(@Header("Content-Type") String contentType,
                                        @Header("os") String os,
                                        @Header("userDevice") String userDevice,
                                        @Header("appVersion") String version,
                                        @Header("token") String token,
                                        @QueryMap Map<String, Object> parameters);

    /**
     * 生成文件哈希
     **/
    @GET("/api/opservcenter/opsc/obsFile/generateQuantitativeFileHash/1")
    @Headers("url:main")
    Observable<BaseBean<List<String>>> generateQuantitativeFileHash(@Header("Content-Type") String contentType,
                                                                    @Header("os") String os,
                                                                    @Header("userDevice") String userDevice,
                                                                    @Header("appVersion") String version,
                                                                    @Header("token") String token);

    /**
     * 验证交易密码
     **/
    @GET("/api/opuser/verifyTradePassword")
    @Headers("url:main")
    Observable<BaseBean<Boolean>> verifyTradePassword(@Header("Content-Type") String contentType,
                                                      @Header("os") String os,
                                                      @Header("userDevice") String userDevice,
                                                      @Header("appVersion") String version,
                                                      @Header("token") String token,
                                                      @QueryMap Map<String, Object> parameters);

    /**
     * 提交业务材料文件
     **/
    @POST("/api/oppreservation/simpleUploadBusinessFile")
    @Headers("url:main")
    Observable<BaseBean> simpleUploadBusinessFile(@Header("Content-Type") String contentType,
                                                  @Header("os") String os,
                                                  @Header("userDevice") String userDevice,
                                                  @Header("appVersion") String version,
                                                  @Header("token") String token,
                                                  @Body RequestBody requestBody);

    /**
     * 获取证据包列表
     **/
    @GET("/api/opubq/evidencePackage/list")
    @Headers("url:main")
    Observable<BaseBean<List<CalteTixListEntity>>> getEvidencePackageList(@Header("Content-Type") String contentType,
                                                                               @Header("os") String os,
                                                                               @Header("userDevice") String userDevice,
                                                                               @Header("appVersion") String version,
                                                                               @Header("token") String token,
                                                                               @QueryMap Map<String, Object> parameters);

    /**
     * 标记消息
     **/
    @POST("/api/opservcenter/opsc/message/mark")
    @Headers("url:main")
    Observable<BaseBean> markAllMessagesRead(@Header("Content-Type") String contentType,
                                     @Header("os") String os,
                                     @Header("userDevice") String userDevice,
                                     @Header("appVersion") String version,
                                     @Header("token") String token,
                                     @Body RequestBody requestBody);

    /**
     * 注销账号
     **/
    @POST("/api/opuser/accountDestroy")
    @Headers("url:main")
    Observable<BaseBean> cancelAccount(@Header("Content-Type") String contentType,
                                        @Header("os") String os,
                                        @Header("userDevice") String userDevice,
                                        @Header("appVersion") String version,
                                        @Header("token") String token,
                                        @Body RequestBody requestBody);

    /**
     * 添加申请人
     **/
    @POST("/api/oppreservation/addApplyUser")
    @Headers("url:main")
    Observable<BaseBean> addApplyUser(@Header("Content-Type") String contentType,
                                      @Header("os") String os,
                                      @Header("userDevice") String userDevice,
                                      @Header("appVersion") String version,
                                      @Header("token") String token,
                                      @Body RequestBody requestBody);

    /**
     * 运行合成
     **/
    @POST("/api/opactivity/nft/telvedex/run")
    @Headers("url:main")
    Observable<BaseBean<PelnoVelSynthesisResult.DataDTO>> runTelvedex(@Header("Content-Type") String contentType,
                                                                         @Header("os") String os,
                                                                         @Header("userDevice") String userDevice,
                                                                         @Header("appVersion") String version,
                                                                         @Header("token") String token,
                                                                         @Body RequestBody requestBody);

    /**
     *获取专题作者和nft
     **/
    @GET("/api/opactivity/client/theme/authorAndNFTs")
    @Headers("url:main")
    Observable<BaseBean<List<ThemeAuthorAndNftsEntity>>> getThemeAuthorAndNfts(@Header("Content-Type") String contentType,
                                                                                @Header("os") String os,
                                                                                @Header("userDevice") String userDevice,
                                                                                @Header("appVersion") String version,
                                                                                @Header("token") String token,
                                                                                @QueryMap Map<String, Object> parameters);

    /**
     * 获取我的合成任务
     **/
    @GET("/api/opactivity/nft/synthesize/task/mine")
    @Headers("url:main")
    Observable<BaseBean<NewSynthesisInfoEntity>> getMySynthesisInfo(@Header("Content-Type") String contentType,
                                                                     @Header("os") String os,
                                                                     @Header("userDevice") String userDevice,
                                                                     @Header("appVersion") String version,
                                                                     @Header("token") String token,
                                                                     @QueryMap Map<String, Object> parameters);

    /**
     * 获取专题的订单状态
     **/
    @GET("/api/opactivity/client/theme/orderStatus")
    @Headers("url:main")
    Observable<BaseBean> getOrderStatus(@Header("Content-Type") String contentType,
                                             @Header("os") String os,
                                             @Header("userDevice") String userDevice,
                                             @Header("appVersion") String version,
                                             @Header("token") String token,
                                             @QueryMap Map<String, Object> parameters);

    /**
     * 更新申请人信息
     **/
    @POST("/api/oppreservation/updateApplyUser")
    @Headers("url:main")
    Observable<BaseBean> updateApplyUser(@Header("Content-Type") String contentType,
                                         @Header("os") String os,
                                         @Header("userDevice") String userDevice,
                                         @Header("appVersion") String version,
                                         @Header("token") String token,
                                         @Body RequestBody requestBody);

    /**
     * 获取交易密码状态
     **/
    @GET("/api/opuser/tradePasswordStatus")
    @Headers("url:main")
    Observable<BaseBean<Boolean>> tradePasswordStatus(@Header("Content-Type") String contentType,
                                                         @Header("os") String os,
                                                         @Header("userDevice") String userDevice,
                                                         @Header("appVersion") String version,
                                                         @Header("token") String token,
                                                         @QueryMap Map<String, Object> parameters);

    /**
     * 获取问题列表
     **/
    @GET("/api/oppreservation/questionList")
    @Headers("url:main")
    Observable<BaseBean<List<QuestionItemEntity>>> getQuestionList(@Header("Content-Type") String contentType,
                                                                   @Header("os") String os,
                                                                   @Header("userDevice") String userDevice,
                                                                   @Header("appVersion") String version,
                                                                   @Header("token") String token);

    /**
     * 获取我的盲盒列表
     **/
    @GET("/api/opactivity/discoverView/myPelnoVelS")
    @Headers("url:main")
    Observable<BaseBean<List<DiscoverViewMyPelnoVelSEntity>>> getMyPelnoVelS(@Header("Content-Type") String contentType,
                                                                               @Header("os") String os,
                                                                               @Header("userDevice") String userDevice,
                                                                               @Header("appVersion") String version,
                                                                               @Header("token") String token,
                                                                               @QueryMap Map<String, Object> parameters);

    /**
     * 获取保存证据的费用详情
     **/
    @GET("/api/opubq/evidencePackage/saveEvidence/feeDetails")
    @Headers("url:main")
    Observable<BaseBean<KTVChargeDetailEntity>> feeDetails(@Header("Content-Type") String contentType,
                                                                       @Header("os") String os,
                                                                       @Header("userDevice") String userDevice,
                                                                       @Header("appVersion") String version,
                                                                       @Header("token") String token,
                                                                       @QueryMap Map<String, Object> parameters);

    /**
     * 获取合成任务详情
     **/
    @GET("/api/opactivity/nft/synthesize/task/detail/{setNo}")
    @Headers("url:main")
    Observable<BaseBean<SynthesisTaskEntity.DataDTO>> getSynthesisTaskDetail(@Header("Content-Type") String contentType,
                                                                              @Header("os") String os,
                                                                              @Header("userDevice") String userDevice,
                                                                              @Header("appVersion") String version,
                                                                              @Header("token") String token,
                                                                              @Path("setNo")
                                                                                      String setNo,
                                                                              @QueryMap Map<String, Object> parameters);

    /**
     * 获取宣传配置
     **/
    @GET("/superdiamond/preview/ibmarket/publicity/{evn}?format=json")
    @Headers("url:main")
    Observable<BaseBean> getPublicityConfig(@Header("Content-Type") String contentType,
                                      @Header("os") String os,
                                      @Header("userDevice") String userDevice,
                                      @Header("appVersion") String version,
                                      @Header("token") String token,
                                      @Path("evn")
                                              String evn,
                                      @QueryMap Map<String, Object> parameters);

    /**
     * 撤销公证订单
     **/
    @DELETE("/api/oppreservation/prisazoOrder/undo/{prisazoId}")
    @Headers("url:main")
    Observable<BaseBean> undoPrisazoOrder(@Header("Content-Type") String contentType,
                                           @Header("os") String os,
                                           @Header("userDevice") String userDevice,
                                           @Header("appVersion") String version,
                                           @Header("token") String token,
                                           @Path("prisazoId")
                                                       long prisazoId);

    /**
     * 获取交易流水列表
     **/
    @POST("/api/opclearing/account/pageTransactionFlowByAppV2")
    @Headers("url:main")
    Observable<BaseBean<List<TransactionResultListEntity>>> pageTransactionFlowByApp(@Header("Content-Type") String contentType,
                                                                                @Header("os") String os,
                                                                                @Header("userDevice") String userDevice,
                                                                                @Header("appVersion") String version,
                                                                                @Header("token") String token,
                                                                                @Body RequestBody requestBody);

    /**
     * 获取我的凭证详情
     **/
    @GET("/api/opservcenter/opsc/evidence/mydetails")
    @Headers("url:main")
    Observable<BaseBean<CreationDetailEntity>> myDetails(@Header("Content-Type") String contentType,
                                                                    @Header("os") String os,
                                                                    @Header("userDevice") String userDevice,
                                                                    @Header("appVersion") String version,
                                                                    @Header("token") String token,
                                                                    @QueryMap Map<String, Object> parameters);

    /**
     * 生成公证订单
     **/
    @POST("/api/opubq/evidencePackage/generateIxbelio")
    @Headers("url:main")
    Observable<BaseBean<Long>> generateIxbelio(@Header("Content-Type") String contentType,
                                                    @Header("os") String os,
                                                    @Header("userDevice") String userDevice,
                                                    @Header("appVersion") String version,
                                                    @Header("token") String token,
                                                    @Body RequestBody requestBody);

    /**
     * 获取实名认证信息
     **/
    @GET("/api/opuser/realNameAuth")
    @Headers("url:main")
    Observable<BaseBean<NameAuthEntity>> getRealNameAuth(@Header("Content-Type") String contentType,
                                                         @Header("os") String os,
                                                         @Header("userDevice") String userDevice,
                                                         @Header("appVersion") String version,
                                                         @Header("token") String token);

    /**
     * 提现记录列表
     **/
    @POST("/api/opservcenter/listWithdrawsByUbqApp")
    @Headers("url:main")
    Observable<BaseBean<List<WithdrawalsRecordEntity>>> listWithdraws(@Header("Content-Type") String contentType,
                                                                      @Header("os") String os,
                                                                      @Header("userDevice") String userDevice,
                                                                      @Header("appVersion") String version,
                                                                      @Header("token") String token,
                                                                      @Body RequestBody requestBody);

    /**
     * 设置公证处
     **/
    @POST("/api/oppreservation/user/notary/office/setup/{officeId}")
    @Headers("url:main")
    Observable<BaseBean> setupNotaryOffice(@Header("Content-Type") String contentType,
                                           @Header("os") String os,
                                           @Header("userDevice") String userDevice,
                                           @Header("appVersion") String version,
                                           @Header("token") String token,
                                           @Path("officeId")
                                                       long officeId);

    /**
     * 匿名获取验证码
     **/
    @GET("/api/opuser/getCodeNoAuth")
    @Headers("url:main")
    Observable<BaseBean> sendSmsCode(@Header("Content-Type") String contentType,
                                       @Header("os") String os,
                                       @Header("userDevice") String userDevice,
                                       @Header("appVersion") String version,
                                       @Query("target")
                                               String target,
                                       @Query("country")
                                               String country);

    /**
     * 获取拍卖品竞拍预支付数据
     **/
    @POST("/api/opactivity/auctionSession/getPrepareNo")
    @Headers("url:main")
    Observable<BaseBean<PrepayOrderInfoEntity>> getPrepareNo(@Header("Content-Type") String contentType,
                                                                     @Header("os") String os,
                                                                     @Header("userDevice") String userDevice,
                                                                     @Header("appVersion") String version,
                                                                     @Header("token") String token,
                                                                     @Body RequestBody requestBody);

    /**
     * 获取公证所需的业务材料文件列表
     **/
    @POST("/api/oppreservation/getBusinessFileV2")
    @Headers("url:main")
    Observable<BaseBean<List<BusinessFileV2Entity>>> getBusinessFileV2(@Header("Content-Type") String contentType,
                                                                       @Header("os") String os,
                                                                       @Header("userDevice") String userDevice,
                                                                       @Header("appVersion") String version,
                                                                       @Header("token") String token,
                                                                       @Body RequestBody requestBody);

    /**
     * 获取专题预支付单号
     **/
    @POST("/api/opactivity/client/theme/getPrepareNo")
    @Headers("url:main")
    Observable<BaseBean<TopicGetPrepareNoEntity.DataDTO>> getThemePrepareNo(@Header("Content-Type") String contentType,
                                                                            @Header("os") String os,
                                                                            @Header("userDevice") String userDevice,
                                                                            @Header("appVersion") String version,
                                                                            @Header("token") String token,
                                                                            @Body RequestBody requestBody);

    /**
     * 删除证据包
     **/
    @DELETE("/api/opubq/evidencePackage/delete/{prisazoId}")
    @Headers("url:main")
    Observable<BaseBean> deletePackage(@Header("Content-Type") String contentType,
                                               @Header("os") String os,
                                               @Header("userDevice") String userDevice,
                                               @Header("appVersion") String version,
                                               @Header("token") String token,
                                               @Path("prisazoId")
                                                           String prisazoId);

    /**
     * 获取申请人信息
     **/
    @GET("/api/oppreservation/applyUserDetail/{applyUserId}")
    @Headers("url:main")
    Observable<BaseBean<IxbelioApplyUserDetailEntity>> getApplyUserDetail(@Header("Content-Type") String contentType,
                                                                               @Header("os") String os,
                                                                               @Header("userDevice") String userDevice,
                                                                               @Header("appVersion") String version,
                                                                               @Header("token") String token,
                                                                               @Path("applyUserId")
                                                                                       long applyUserId);

    /**
     * 获取拍卖场次里的拍卖品列表
     **/
    @POST("/api/opactivity/discoverView/v2/pageAuctionProducts")
    @Headers("url:main")
    Observable<BaseBean<List<NFTPageAuctionEntity>>> pageAuctionProducts(@Header("Content-Type") String contentType,
                                                                          @Header("os") String os,
                                                                          @Header("userDevice") String userDevice,
                                                                          @Header("appVersion") String version,
                                                                          @Header("token") String token,
                                                                          @Body RequestBody requestBody);

    /**
     * 绑定第三方账号
     **/
    @POST("/api/opuser/commitBindingThird")
    @Headers("url:main")
    Observable<BaseBean> commitBindingThird(@Header("Content-Type") String contentType,
                                            @Header("os") String os,
                                            @Header("userDevice") String userDevice,
                                            @Header("appVersion") String version,
                                            @Header("token") String token,
                                            @Body RequestBody requestBody);

    /**
     * 获取计费规则
     **/
    @GET("/api/opubq/admin/getAccountingRules")
    @Headers("url:main")
    Observable<BaseBean<FeeEntity>> getAccountingRules(@Header("Content-Type") String contentType,
                                                       @Header("os") String os,
                                                       @Header("userDevice") String userDevice,
                                                       @Header("appVersion") String version,
                                                       @Header("token") String token);

    /**
     * 高德逆地理编码
     **/
    @Headers("url:amap")
    @GET("/v3/geocode/regeo")
    Observable<BaseBean> reverseGeocode(@Query("key") String key,
                                                            @Query("location") String location);

    /**
     * 获取轮播图列表
     **/
    @GET("/api/opservcenter/index/listBannersForUbqApp")
    @Headers("url:main")
    Observable<BaseBean<List<BannerEntity>>> listBanners(@Header("Content-Type") String contentType,
                                                         @Header("os") String os,
                                                         @Header("userDevice") String userDevice,
                                                         @Header("appVersion") String version,
                                                         @Header("token") String token,
                                                         @QueryMap Map<String, Object> parameters);

    /** Same endpoint as listBanners, under the name listBannersForUbqApp callers use. **/
    @GET("/api/opservcenter/index/listBannersForUbqApp")
    @Headers("url:main")
    Observable<BaseBean<List<BannerEntity>>> listBannersForUbqApp(@Header("Content-Type") String contentType,
                                                         @Header("os") String os,
                                                         @Header("userDevice") String userDevice,
                                                         @Header("appVersion") String version,
                                                         @Header("token") String token,
                                                         @QueryMap Map<String, Object> parameters);

    /**
     * 提交公证订单
     **/
    @POST("/api/oppreservation/submitPrisazoOrder")
    @Headers("url:main")
    Observable<BaseBean<Long>> submitPrisazoOrder(@Header("Content-Type") String contentType,
                                                    @Header("os") String os,
                                                    @Header("userDevice") String userDevice,
                                                    @Header("appVersion") String version,
                                                    @Header("token") String token,
                                                    @Body RequestBody requestBody);

    /**
     * 专题订阅
     **/
    @POST("/api/opactivity/client/theme/subscription")
    @Headers("url:main")
    Observable<BaseBean> subscribeTheme(@Header("Content-Type") String contentType,
                                        @Header("requestChannel") String channel,
                                        @Header("os") String os,
                                        @Header("userDevice") String userDevice,
                                        @Header("appVersion") String version,
                                        @Header("token") String token,
                                        @Body RequestBody requestBody);

    /**
     * 获取我的合成记录
     **/
    @GET("/api/opactivity/nft/telvedex/record/mine")
    @Headers("url:main")
    Observable<BaseBean<List<TelvedexRecordMineDataEntity.DataDTO>>> getTelvedexRecordMine(@Header("Content-Type") String contentType,
                                                                                                @Header("os") String os,
                                                                                                @Header("userDevice") String userDevice,
                                                                                                @Header("appVersion") String version,
                                                                                                @Header("token") String token,
                                                                                                @QueryMap Map<String, Object> parameters);

    /**
     * 获取公证处下的公证员列表
     **/
    @GET("/api/oppreservation/notary/employ/listByOffice")
    @Headers("url:main")
    Observable<BaseBean<List<NotaryEntity>>> getNotaryList(@Header("Content-Type") String contentType,
                                                                   @Header("os") String os,
                                                                   @Header("userDevice") String userDevice,
                                                                   @Header("appVersion") String version,
                                                                   @Header("token") String token,
                                                                   @QueryMap Map<String, Object> parameters);

    /**
     * 获取申请人列表
     **/
    @GET("/api/oppreservation/applyUserList/{pageNumber}")
    @Headers("url:main")
    Observable<BaseBean<List<ApplyUserEntity>>> getApplyUserList(@Header("Content-Type") String contentType,
                                                               @Header("os") String os,
                                                               @Header("userDevice") String userDevice,
                                                               @Header("appVersion") String version,
                                                               @Header("token") String token,
                                                               @Path("pageNumber")
                                                                           int pageNumber);

    /**
     * 获取提现详情
     **/
    @GET("/api/opservcenter/getWithdrawsDetailByUbq")
    @Headers("url:main")
    Observable<BaseBean<AuditDetailEntity>> getWithdrawsDetailByUbq(@Header("Content-Type") String contentType,
                                                               @Header("os") String os,
                                                               @Header("userDevice") String userDevice,
                                                               @Header("appVersion") String version,
                                                               @Header("token") String token,
                                                               @QueryMap Map<String, Object> parameters);

    /**
     * 获取抵用券列表
     **/
    @POST("/api/opuser/userCardBag/pageUserCoupons")
    @Headers("url:main")
    Observable<BaseBean<List<VoucherListEntity>>> pageUserCoupons(@Header("Content-Type") String contentType,
                                                                   @Header("os") String os,
                                                                   @Header("userDevice") String userDevice,
                                                                   @Header("appVersion") String version,
                                                                   @Header("token") String token,
                                                                   @Body RequestBody requestBody);

    /**
     * 获取用户附近的公证处列表
     **/
    @GET("/api/oppreservation/notary/office/nearby/list")
    @Headers("url:main")
    Observable<BaseBean<List<MySelectNotaryEntity>>> getNearbyNotaryList(@Header("Content-Type") String contentType,
                                                                              @Header("os") String os,
                                                                              @Header("userDevice") String userDevice,
                                                                              @Header("appVersion") String version,
                                                                              @Header("token") String token,
                                                                              @QueryMap Map<String, Object> parameters);

    /**
     * 获取公证处的详情
     **/
    @GET("/api/oppreservation/notary/office/detail")
    @Headers("url:main")
    Observable<BaseBean<MySelectNotaryEntity>> getSelectedNotaryDetail(@Header("Content-Type") String contentType,
                                                                      @Header("os") String os,
                                                                      @Header("userDevice") String userDevice,
                                                                      @Header("appVersion") String version,
                                                                      @Header("token") String token);

    /**
     * 获取专题资产列表
     **/
    @POST("/api/opactivity/client/theme/pageAssets")
    @Headers("url:main")
    Observable<BaseBean<List<ThemeDetailGalleryEntity>>> pageThemeAssets(@Header("Content-Type") String contentType,
                                                                          @Header("os") String os,
                                                                          @Header("userDevice") String userDevice,
                                                                          @Header("appVersion") String version,
                                                                          @Header("token") String token,
                                                                          @Body RequestBody requestBody);

    /**
     * 分页获取正在拍卖的拍卖品列表
     **/
    @POST("/api/opactivity/discoverView/pageAuctioningAuctionProducts")
    @Headers("url:main")
    Observable<BaseBean<List<NewMainAuctionEntity>>> pageAuctioningAuctionProducts(@Header("Content-Type") String contentType,
                                                                             @Header("os") String os,
                                                                             @Header("userDevice") String userDevice,
                                                                             @Header("appVersion") String version,
                                                                             @Header("token") String token,
                                                                             @Body RequestBody requestBody);

    /**
     * 解绑第三方账号
     **/
    @GET("/api/opuser/unBindingThird/{bindNo}")
    @Headers("url:main")
    Observable<BaseBean> unbindThirdAccount(@Header("Content-Type") String contentType,
                                            @Header("os") String os,
                                            @Header("userDevice") String userDevice,
                                            @Header("appVersion") String version,
                                            @Header("token") String token,
                                            @Path("bindNo")
                                                    String bindNo,
                                            @QueryMap Map<String, Object> parameters);

    /**
     * 获取证据站点的横幅图片
     **/
    @GET("/api/opubq/system/evidenceSiteBanner")
    @Headers("url:main")
    Observable<BaseBean<List<EvidenceImageEntity>>> getEvidenceSiteBanner(@Header("Content-Type") String contentType,
                                                                            @Header("os") String os,
                                                                            @Header("userDevice") String userDevice,
                                                                            @Header("appVersion") String version,
                                                                            @Header("token") String token,
                                                                            @QueryMap Map<String, Object> parameters);

    /**
     * 使用余额竞拍
     **/
    @POST("/api/opactivity/auctionSession/biddingByBalance")
    @Headers("url:main")
    Observable<BaseBean<String>> biddingByBalance(@Header("Content-Type") String contentType,
                                                   @Header("os") String os,
                                                   @Header("userDevice") String userDevice,
                                                   @Header("appVersion") String version,
                                                   @Header("token") String token,
                                                   @Body RequestBody requestBody);

    /**
     * 获取特权分配
     **/
    @GET("/api/opactivity/discoverView/allocatePrivileges/{auctionNo}")
    @Headers("url:main")
    Observable<BaseBean<List<AllocatePrivilegesEntity>>> allocatePrivileges(@Header("Content-Type") String contentType,
                                                                                @Header("os") String os,
                                                                                @Header("userDevice") String userDevice,
                                                                                @Header("appVersion") String version,
                                                                                @Header("token") String token,
                                                                                @Path("auctionNo")
                                                                                        String auctionNo,
                                                                                @QueryMap Map<String, Object> parameters);

    /**
     * 分页 获取专题主题活动
     **/
    @POST("/api/opactivity/client/theme/mobile/pageActivities")
    @Headers("url:main")
    Observable<BaseBean<List<NFTThemeEntity>>> pageThemeActivities(@Header("Content-Type") String contentType,
                                                                    @Header("os") String os,
                                                                    @Header("userDevice") String userDevice,
                                                                    @Header("appVersion") String version,
                                                                    @Header("token") String token,
                                                                    @Body RequestBody requestBody);

    /**
     * 获取拍卖品详情
     **/
    @GET("/api/opactivity/discoverView/getAuctionDetailApp/{auctionNo}")
    @Headers("url:main")
    Observable<BaseBean<AuctionDetailNewEntity>> getAuctionDetail(@Header("Content-Type") String contentType,
                                                                   @Header("os") String os,
                                                                   @Header("userDevice") String userDevice,
                                                                   @Header("appVersion") String version,
                                                                   @Header("token") String token,
                                                                   @Path("auctionNo")
                                                                           String auctionNo,
                                                                   @QueryMap Map<String, Object> parameters);

    /**
     * 获取专题作者的nft
     **/
    @POST("/api/opactivity/client/theme/authorNFTs")
    @Headers("url:main")
    Observable<BaseBean<List<ThemeAuthorAndNftsEntity.ActivityProductVOListDTO>>> getThemeNftsByAuthor(@Header("Content-Type") String contentType,
                                                                                                  @Header("os") String os,
                                                                                                  @Header("userDevice") String userDevice,
                                                                                                  @Header("appVersion") String version,
                                                                                                  @Header("token") String token,
                                                                                                  @Body RequestBody requestBody);

    /**
     * 获取产品信息
     **/
    @GET("/api/opuser/getProductInfo")
    @Headers("url:main")
    Observable<BaseBean<NewAssetInfoEntity>> getProductInfo(@Header("Content-Type") String contentType,
                                                             @Header("os") String os,
                                                             @Header("userDevice") String userDevice,
                                                             @Header("appVersion") String version,
                                                             @Header("token") String token,
                                                             @QueryMap Map<String, Object> parameters);

    /**
     * 分页获取拍卖成交记录
     **/
    @POST("/api/opactivity/discoverView/pageAuctionDeals")
    @Headers("url:main")
    Observable<BaseBean<List<DraraRoEntity>>> pageAuctionDeals(@Header("Content-Type") String contentType,
                                                                  @Header("os") String os,
                                                                  @Header("userDevice") String userDevice,
                                                                  @Header("appVersion") String version,
                                                                  @Header("token") String token,
                                                                  @Body RequestBody requestBody);

    /**
     * 查询补充材料要求
     **/
    @GET("/api/oppreservation/querySupplementAsk/{prisazoId}")
    @Headers("url:main")
    Observable<BaseBean<IxbelioSupplyAskEntity>> querySupplementAsk(@Header("Content-Type") String contentType,
                                                                        @Header("os") String os,
                                                                        @Header("userDevice") String userDevice,
                                                                        @Header("appVersion") String version,
                                                                        @Header("token") String token,
                                                                        @Path("prisazoId")
                                                                                long prisazoId);

    /**
     * 分页-我的盲盒列表
     **/
    @POST("/api/opactivity/discoverView/pageMyPelnoVel")
    @Headers("url:main")
    Observable<BaseBean<List<PelnoVelEntity>>> pageMyPelnoVel(@Header("Content-Type") String contentType,
                                                                 @Header("os") String os,
                                                                 @Header("userDevice") String userDevice,
                                                                 @Header("appVersion") String version,
                                                                 @Header("token") String token,
                                                                 @Body RequestBody requestBody);

    /**
     * 选择合成玩法的碎片
     **/
    @POST("/api/opactivity/nft/telvedex/fragment/select")
    @Headers("url:main")
    Observable<BaseBean> runFragmentTelvedex(@Header("Content-Type") String contentType,
                                                   @Header("os") String os,
                                                   @Header("userDevice") String userDevice,
                                                   @Header("appVersion") String version,
                                                   @Header("token") String token,
                                                   @Body RequestBody requestBody);

    /**
     * 获取合成任务的奖励列表
     **/
    @GET("/api/opactivity/nft/synthesize/task/reward/list")
    @Headers("url:main")
    Observable<BaseBean<List<SynthesizeRewardEntity>>> loadRewards(@Header("Content-Type") String contentType,
                                                                                @Header("os") String os,
                                                                                @Header("userDevice") String userDevice,
                                                                                @Header("appVersion") String version,
                                                                                @Header("token") String token,
                                                                                @QueryMap Map<String, Object> parameters);

    /**
     * 新增证据包
     **/
    @POST("/api/opubq/evidencePackage/add")
    @Headers("url:main")
    Observable<BaseBean<String>> addEvidencePackage(@Header("Content-Type") String contentType,
                                                     @Header("os") String os,
                                                     @Header("userDevice") String userDevice,
                                                     @Header("appVersion") String version,
                                                     @Header("token") String token,
                                                     @Body RequestBody requestBody);

    /**
     * 微信支付
     **/
    @POST("/api/opclearing/wxPayV2/unifiedOrder")
    @Headers("url:main")
    Observable<BaseBean<WeixinPayOrderEntity>> wxPayUnifiedOrder(@Header("Content-Type") String contentType,
                                                                         @Header("os") String os,
                                                                         @Header("userDevice") String userDevice,
                                                                         @Header("appVersion") String version,
                                                                         @Header("token") String token,
                                                                         @Body RequestBody requestBody);

    /**
     * 开盲盒
     **/
    @PUT("/api/opactivity/auctionManager/openPelnoVel/list")
    @Headers("url:main")
    Observable<BaseBean<List<PelnoVelNewOpenResultEntityEntity>>> openPelnoVelList(@Header("Content-Type") String contentType,
                                                                                  @Header("os") String os,
                                                                                  @Header("userDevice") String userDevice,
                                                                                  @Header("appVersion") String version,
                                                                                  @Header("token") String token,
                                                                                  @Body RequestBody requestBody);

    /**
     * 实名认证审核（PUT）
     **/
    @PUT("/api/opuser/realNameApprove")
    @Headers("url:main")
    Observable<BaseBean> putRealNameApprove(@Header("Content-Type") String contentType,
                                          @Header("os") String os,
                                          @Header("userDevice") String userDevice,
                                          @Header("appVersion") String version,
                                          @Header("token") String token,
                                          @Body RequestBody requestBody);

    /**
     * 获取证据详情
     **/
    @GET("/api/opubq/evidencePackage/evidenceDetail")
    @Headers("url:main")
    Observable<BaseBean<FileDetailInfoEntity>> loadFileDetail(@Header("Content-Type") String contentType,
                                                                  @Header("os") String os,
                                                                  @Header("userDevice") String userDevice,
                                                                  @Header("appVersion") String version,
                                                                  @Header("token") String token,
                                                                  @QueryMap Map<String, Object> parameters);

    /**
     * 使用余额购买专题
     **/
    @POST("/api/opactivity/client/theme/themeByBalance")
    @Headers("url:main")
    Observable<BaseBean> themeByBalance(@Header("Content-Type") String contentType,
                                            @Header("os") String os,
                                            @Header("userDevice") String userDevice,
                                            @Header("appVersion") String version,
                                            @Header("token") String token,
                                            @Body RequestBody requestBody);

    /**
     * 获取合成任务列表
     **/
    @GET("/api/opactivity/nft/synthesize/task/list")
    @Headers("url:main")
    Observable<BaseBean<List<NewSynthesisListEntity>>> getSynthesizeTaskList(@Header("Content-Type") String contentType,
                                                                                              @Header("os") String os,
                                                                                              @Header("userDevice") String userDevice,
                                                                                              @Header("appVersion") String version,
                                                                                              @Header("token") String token,
                                                                                              @QueryMap Map<String, Object> parameters);

    /**
     * 嵌入文档签名
     **/
    @POST("/api/opservcenter/opsc/wordEmbedSign")
    @Headers("url:main")
    Observable<BaseBean<WordEmbedSignEntity>> wordEmbedSign(@Header("Content-Type") String contentType,
                                                             @Header("os") String os,
                                                             @Header("userDevice") String userDevice,
                                                             @Header("appVersion") String version,
                                                             @Header("token") String token,
                                                             @Body RequestBody requestBody);

    /**
     * 下架作品
     **/
    @GET("/api/opactivity/auctionManager/offSellBidding")
    @Headers("url:main")
    Observable<BaseBean> getOffSellBidding(@Header("Content-Type") String contentType,
                                            @Header("os") String os,
                                            @Header("userDevice") String userDevice,
                                            @Header("appVersion") String version,
                                            @Header("token") String token,
                                            @QueryMap Map<String, Object> parameters);

    /**
     * 分页查询作品
     **/
    @POST("/api/opactivity/auctionManager/pageNFTs")
    @Headers("url:main")
    Observable<BaseBean<List<NFTsThemeEntity>>> pageNfts(@Header("Content-Type") String contentType,
                                                                 @Header("os") String os,
                                                                 @Header("userDevice") String userDevice,
                                                                 @Header("appVersion") String version,
                                                                 @Header("token") String token,
                                                                 @Body RequestBody requestBody);

    /**
     * 为合成任务选择碎片
     **/
    @POST("/api/opactivity/nft/synthesize/task/fragment/select")
    @Headers("url:main")
    Observable<BaseBean<Boolean>> selectFragment(@Header("Content-Type") String contentType,
                                                                @Header("os") String os,
                                                                @Header("userDevice") String userDevice,
                                                                @Header("appVersion") String version,
                                                                @Header("token") String token,
                                                                @Body RequestBody requestBody);

    /**
     * 获取特权兑换信息
     **/
    @GET("/api/opactivity/client/allocatePrivilege/exchange/{domainPrivilegeNo}")
    @Headers("url:main")
    Observable<BaseBean<ExchangePrivilegeVOListBean>> getExchangeInfo(@Header("Content-Type") String contentType,
                                                                            @Header("os") String os,
                                                                            @Header("userDevice") String userDevice,
                                                                            @Header("appVersion") String version,
                                                                            @Header("token") String token,
                                                                            @Path("domainPrivilegeNo")
                                                                                    String domainPrivilegeNo,
                                                                            @QueryMap Map<String, Object> parameters);

    /**
     * 实名认证审核（POST）
     **/
    @POST("/api/opuser/realNameApprove")
    @Headers("url:main")
    Observable<BaseBean> postRealNameApprove(@Header("Content-Type") String contentType,
                                                @Header("os") String os,
                                                @Header("userDevice") String userDevice,
                                                @Header("appVersion") String version,
                                                @Header("token") String token,
                                                @Body RequestBody requestBody);

    /**
     * 获取我的合成材料列表
     **/
    @GET("/api/opactivity/nft/synthesize/task/myMaterial/list")
    @Headers("url:main")
    Observable<BaseBean<List<NewSynthesisMyMaterialListEntity>>> getMyMaterialList(@Header("Content-Type") String contentType,
                                                                                           @Header("os") String os,
                                                                                           @Header("userDevice") String userDevice,
                                                                                           @Header("appVersion") String version,
                                                                                           @Header("token") String token,
                                                                                           @QueryMap Map<String, Object> parameters);

    /**
     * 提现到第三方
     **/
    @POST("/api/opservcenter/extractCashToThird")
    @Headers("url:main")
    Observable<BaseBean<String>> applyWithdraw(@Header("Content-Type") String contentType,
                                                     @Header("requestChannel") String channel,
                                                     @Header("os") String os,
                                                     @Header("userDevice") String userDevice,
                                                     @Header("appVersion") String version,
                                                     @Header("token") String token,
                                                     @Body RequestBody requestBody);

    /**
     * 获取竞拍结果
     **/
    @GET("/api/opactivity/auctionSession/getBiddingResult/{dealNo}")
    @Headers("url:main")
    Observable<BaseBean<Integer>> getBiddingResult(@Header("Content-Type") String contentType,
                                                    @Header("os") String os,
                                                    @Header("userDevice") String userDevice,
                                                    @Header("appVersion") String version,
                                                    @Header("token") String token,
                                                    @Path("dealNo")
                                                            String dealNo,
                                                    @QueryMap Map<String, Object> parameters);

    /**
     * 获取我的合成奖励列表
     **/
    @GET("/api/opactivity/nft/synthesize/task/myReward/list")
    @Headers("url:main")
    Observable<BaseBean<List<NewSynthesisMyRewardListEntity>>> getMyRewardList(@Header("Content-Type") String contentType,
                                                                                       @Header("os") String os,
                                                                                       @Header("userDevice") String userDevice,
                                                                                       @Header("appVersion") String version,
                                                                                       @Header("token") String token,
                                                                                       @QueryMap Map<String, Object> parameters);

    /**
     * 修改证据文件名称
     **/
    @PUT("/api/opubq/evidencePackage/evidence/updateName")
    @Headers("url:main")
    Observable<BaseBean> updateEvidenceName(@Header("Content-Type") String contentType,
                                             @Header("os") String os,
                                             @Header("userDevice") String userDevice,
                                             @Header("appVersion") String version,
                                             @Header("token") String token,
                                             @Body RequestBody requestBody);

    /**
     * 运行合成任务
     **/
    @POST("/api/opactivity/nft/synthesize/task/run/{setNo}")
    @Headers("url:main")
    Observable<BaseBean<SynthesizeRunEntity>> runSynthesize(@Header("Content-Type") String contentType,
                                                                         @Header("os") String os,
                                                                         @Header("userDevice") String userDevice,
                                                                         @Header("appVersion") String version,
                                                                         @Header("token") String token,
                                                                         @Path("setNo")
                                                                                 String setNo,
                                                                         @QueryMap Map<String, Object> parameters);

    /**
     * 获取证据包详情
     **/
    @GET("/api/opubq/evidencePackage/detail")
    @Headers("url:main")
    Observable<BaseBean<ProofDetailEntity>> getProofDetail(@Header("Content-Type") String contentType,
                                                                      @Header("os") String os,
                                                                      @Header("userDevice") String userDevice,
                                                                      @Header("appVersion") String version,
                                                                      @Header("token") String token,
                                                                      @QueryMap Map<String, Object> parameters);

    /**
     * 获取我的存证列表
     **/
    @GET(" /api/opubq/evidenceApi/listEvidenceApp")
    @Headers("url:main")
    Observable<BaseBean<List<CreationEntity>>> listEvidenceApp(@Header("Content-Type") String contentType,
                                                             @Header("os") String os,
                                                             @Header("userDevice") String userDevice,
                                                             @Header("appVersion") String version,
                                                             @Header("token") String token,
                                                             @QueryMap Map<String, Object> parameters);

    /**
     * 注册或登录
     **/
    @POST("/api/opuser/signUpOrLogin")
    @Headers("url:main")
    Observable<BaseBean<LoginEntity>> signUpOrLogin(@Header("Content-Type") String contentType,
                                                     @Header("os") String os,
                                                     @Header("userDevice") String userDevice,
                                                     @Header("appVersion") String version,
                                                     @Body RequestBody requestBody);

    /**
     * 获取所有公证处列表
     **/
    @GET("/api/oppreservation/notary/office/listAll")
    @Headers("url:main")
    Observable<BaseBean<List<MySelectNotaryEntity>>> getNotaryOfficeList(@Header("Content-Type") String contentType,
                                                                           @Header("os") String os,
                                                                           @Header("userDevice") String userDevice,
                                                                           @Header("appVersion") String version,
                                                                           @Header("token") String token,
                                                                           @QueryMap Map<String, Object> parameters);

    /**
     * 获取合成任务的碎片列表
     **/
    @GET("/api/opactivity/nft/synthesize/task/fragment/list")
    @Headers("url:main")
    Observable<BaseBean<List<SynthesisTaskListEntity>>> getFragmentList(@Header("Content-Type") String contentType,
                                                                                     @Header("os") String os,
                                                                                     @Header("userDevice") String userDevice,
                                                                                     @Header("appVersion") String version,
                                                                                     @Header("token") String token,
                                                                                     @QueryMap Map<String, Object> parameters);

    /**
     * 创建竞拍
     **/
    @POST("/api/opactivity/auctionManager/createBidding")
    @Headers("url:main")
    Observable<BaseBean> createBidding(@Header("Content-Type") String contentType,
                                       @Header("os") String os,
                                       @Header("userDevice") String userDevice,
                                       @Header("appVersion") String version,
                                       @Header("token") String token,
                                       @Body RequestBody requestBody);

    /**
     * 获取合成材料列表
     **/
    @GET("/api/opactivity/nft/synthesize/task/material/list")
    @Headers("url:main")
    Observable<BaseBean<List<SynthesizeMateriaEntity>>> loadMaterials(@Header("Content-Type") String contentType,
                                                                                 @Header("os") String os,
                                                                                 @Header("userDevice") String userDevice,
                                                                                 @Header("appVersion") String version,
                                                                                 @Header("token") String token,
                                                                                 @QueryMap Map<String, Object> parameters);

    /**
     * 验证验证码
     **/
    @POST("/api/opuser/validateCode")
    @Headers("url:main")
    Observable<BaseBean> validateCode(@Header("Content-Type") String contentType,
                                      @Header("os") String os,
                                      @Header("userDevice") String userDevice,
                                      @Header("appVersion") String version,
                                      @Header("token") String token,
                                      @Body RequestBody requestBody);

    /**
     * 分页查询活动藏品
     **/
    @POST("/api/opactivity/auctionManager/pageActivityProduct")
    @Headers("url:main")
    Observable<BaseBean<List<NFTAssetListEntity>>> pageActivityProduct(@Header("Content-Type") String contentType,
                                                                         @Header("os") String os,
                                                                         @Header("userDevice") String userDevice,
                                                                         @Header("appVersion") String version,
                                                                         @Header("token") String token,
                                                                         @Body RequestBody requestBody);

    /**
     * 删除申请人
     **/
    @POST("/api/oppreservation/delApplyUser/{id}")
    @Headers("url:main")
    Observable<BaseBean> delApplyUser(@Header("Content-Type") String contentType,
                                          @Header("os") String os,
                                          @Header("userDevice") String userDevice,
                                          @Header("appVersion") String version,
                                          @Header("token") String token,
                                          @Path("id")
                                                      long id,
                                          @Body RequestBody requestBody);

    /**
     * 获取第三方账号信息列表
     **/
    @POST("/api/opuser/thirdViewByPlatform")
    @Headers("url:main")
    Observable<BaseBean<List<ThirdBindEntity>>> thirdViewByPlatform(@Header("Content-Type") String contentType,
                                                                   @Header("os") String os,
                                                                   @Header("userDevice") String userDevice,
                                                                   @Header("appVersion") String version,
                                                                   @Header("token") String token,
                                                                   @Body RequestBody requestBody);

    /**
     * 获取专题主题详情
     **/
    @POST("/api/opactivity/client/theme/detail")
    @Headers("url:main")
    Observable<BaseBean<ThemeDetailEntity>> getThemeDetail(@Header("Content-Type") String contentType,
                                                            @Header("os") String os,
                                                            @Header("userDevice") String userDevice,
                                                            @Header("appVersion") String version,
                                                            @Header("token") String token,
                                                            @Body RequestBody requestBody);

    /**
     * 获取合成玩法的碎片列表
     **/
    @GET("/api/opactivity/nft/telvedex/fragment/list")
    @Headers("url:main")
    Observable<BaseBean<List<TelvedexFragmentListlDataEntity.DataDTO>>> getTelvedexFragmentList(@Header("Content-Type") String contentType,
                                                                                                    @Header("os") String os,
                                                                                                    @Header("userDevice") String userDevice,
                                                                                                    @Header("appVersion") String version,
                                                                                                    @Header("token") String token,
                                                                                                    @QueryMap Map<String, Object> parameters);

    /**
     * 获取正在拍卖的拍卖品列表
     **/
    @GET("/api/opactivity/discoverView/v2/listAuctioningAuctionProducts")
    @Headers("url:main")
    Observable<BaseBean<NewMainListEntity>> listAuctioningAuctionProducts(@Header("Content-Type") String contentType,
                                                                    @Header("os") String os,
                                                                    @Header("userDevice") String userDevice,
                                                                    @Header("appVersion") String version,
                                                                    @Header("token") String token,
                                                                    @QueryMap Map<String, Object> parameters);

    /**
     * 消息列表
     **/
    @GET("/api/opservcenter/opsc/message/list")
    @Headers("url:main")
    Observable<BaseBean<List<MessageListEntity>>> getMessageList(@Header("Content-Type") String contentType,
                                                                @Header("os") String os,
                                                                @Header("userDevice") String userDevice,
                                                                @Header("appVersion") String version,
                                                                @Header("token") String token,
                                                                @QueryMap Map<String, Object> parameters);

    /**
     * 获取需要分享的nft数据
     **/
    @GET("/api/opactivity/discoverView/product/shareData")
    @Headers("url:main")
    Observable<BaseBean<ShareNFTInfoEntity>> getShareNFTInfo(@Header("Content-Type") String contentType,
                                                              @Header("os") String os,
                                                              @Header("userDevice") String userDevice,
                                                              @Header("appVersion") String version,
                                                              @Header("token") String token,
                                                              @QueryMap Map<String, Object> parameters);

    /**
     * 获取收入
     **/
    @POST("/api/opactivity/nftEarning/pageNftEarning")
    @Headers("url:main")
    Observable<BaseBean<List<TeldaZaEntity>>> pageNftEarning(@Header("Content-Type") String contentType,
                                                                     @Header("os") String os,
                                                                     @Header("userDevice") String userDevice,
                                                                     @Header("appVersion") String version,
                                                                     @Header("token") String token,
                                                                     @Body RequestBody requestBody);

    /**
     * 获取用户钱包信息
     **/
    @GET("/api/opuser/userWallet/userWalletCenter")
    @Headers("url:main")
    Observable<BaseBean<AccountBalanceInfoEntity>> getUserWalletCenter(@Header("Content-Type") String contentType,
                                                                        @Header("os") String os,
                                                                        @Header("userDevice") String userDevice,
                                                                        @Header("appVersion") String version,
                                                                        @Header("token") String token,
                                                                        @QueryMap Map<String, Object> parameters);

    /**
     * U币账户
     **/
    @GET("/api/opclearing/account/getAccountUCoin")
    @Headers("url:main")
    Observable<BaseBean<AccountInfoEntity>> getAccountUCoin(@Header("Content-Type") String contentType,
                                                            @Header("os") String os,
                                                            @Header("userDevice") String userDevice,
                                                            @Header("appVersion") String version,
                                                            @Header("token") String token);

    /**
     * 已用空间，单位KB
     **/
    @GET("/api/opservcenter/opsc/obsFile/getUsedSpace")
    @Headers("url:main")
    Observable<BaseBean<Double>> getUsedSpace(@Header("Content-Type") String contentType,
                                              @Header("os") String os,
                                              @Header("userDevice") String userDevice,
                                              @Header("appVersion") String version,
                                              @Header("token") String token);

    /**
     * 消息总数
     **/
    @GET("/api/opservcenter/opsc/message/count")
    @Headers("url:main")
    Observable<BaseBean<Long>> getMessageCount(@Header("Content-Type") String contentType,
                                               @Header("os") String os,
                                               @Header("userDevice") String userDevice,
                                               @Header("appVersion") String version,
                                               @Header("token") String token);

    /**
     * 上传证据电子文件
     **/
    @POST("/api/oppreservation/upload/evidence")
    @Headers("url:main")
    Observable<BaseBean> uploadEvidence(@Header("Content-Type") String contentType,
                                         @Header("os") String os,
                                         @Header("userDevice") String userDevice,
                                         @Header("appVersion") String version,
                                         @Header("token") String token,
                                         @Body RequestBody requestBody);

    /**
     * 获取需要分享的主题数据
     **/
    @GET("/api/opactivity/client/theme/theme/shareData")
    @Headers("url:main")
    Observable<BaseBean<ShareThemeInfoEntity>> getShareThemeData(@Header("Content-Type") String contentType,
                                                                  @Header("os") String os,
                                                                  @Header("userDevice") String userDevice,
                                                                  @Header("appVersion") String version,
                                                                  @Header("token") String token,
                                                                  @QueryMap Map<String, Object> parameters);

    /**
     * 获取我的竞拍记录
     **/
    @POST("/api/opactivity/discoverView/pageMyAuctionDeals")
    @Headers("url:main")
    Observable<BaseBean<List<MyDraraRoEntity>>> pageMyAuctionDeals(@Header("Content-Type") String contentType,
                                                                      @Header("os") String os,
                                                                      @Header("userDevice") String userDevice,
                                                                      @Header("appVersion") String version,
                                                                      @Header("token") String token,
                                                                      @Body RequestBody requestBody);

    /**
     * 获取合成玩法的版本信息
     **/
    @GET("/api/opactivity/nft/telvedex/fragmentVersion/info")
    @Headers("url:main")
    Observable<BaseBean<NFTSplitVersionEntity>> getFragmentVersionInfo(@Header("Content-Type") String contentType,
                                                                        @Header("os") String os,
                                                                        @Header("userDevice") String userDevice,
                                                                        @Header("appVersion") String version,
                                                                        @Header("token") String token,
                                                                        @QueryMap Map<String, Object> parameters);

    /**
     * 获取公证费用明细
     **/
    @GET("/api/oppreservation/prisazoCostDetail/{prisazoId}")
    @Headers("url:main")
    Observable<BaseBean<IxbelioCostEntity>> getPrisazoCostDetail(@Header("Content-Type") String contentType,
                                                                        @Header("os") String os,
                                                                        @Header("userDevice") String userDevice,
                                                                        @Header("appVersion") String version,
                                                                        @Header("token") String token,
                                                                        @Path("prisazoId")
                                                                                long prisazoId);

}
