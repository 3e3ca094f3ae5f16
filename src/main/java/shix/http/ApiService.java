/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit generates the
 * implementation, and the RxJava3 adapter turns each call into a Single, or an Observable for
 * download. Most replies are wrapped in ServerBaseResponseModel, while the app-info file and the
 * push endpoints decode straight into their own models. The runtime annotations AddTokenHeader and
 * HandleTokenExpired are read back for each request from Retrofit's Invocation tag.
 * TokenInterceptor adds the login cookie for the first, and TokenExpiredInterceptor checks the
 * business code of successful replies for the second. Which host a path resolves against depends
 * on the Retrofit instance the service is created from.
 */
package shix.http;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import shix.NetWork.module.request.NetworkEditUserRequestModel;
import shix.NetWork.module.request.NetworkLoginVerifyCodeModel;
import shix.http.model.request.NetworkAddDeviceModel;
import shix.http.model.request.NetworkAddQrCodeModel;
import shix.http.model.request.NetworkChangePwdModel;
import shix.http.model.request.NetworkCheckAppVersionModel;
import shix.http.model.request.NetworkDeleteDeviceModel;
import shix.http.model.request.NetworkDevAddCyPushModel;
import shix.http.model.request.NetworkEmailForgotPwdModel;
import shix.http.model.request.NetworkGenerateQrCodeModel;
import shix.http.model.request.NetworkLoginByEmailModel;
import shix.http.model.request.NetworkLoginPasswordModel;
import shix.http.model.request.NetworkLoginPushModel;
import shix.http.model.request.NetworkRegisterAppModel;
import shix.http.model.request.NetworkRegisterModel;
import shix.http.model.request.NetworkSendEmailCodeModel;
import shix.http.model.request.NetworkShareByPhoneModel;
import shix.http.model.request.NetworkUpdateDeviceModel;
import shix.http.model.request.NetworkUpdateLastOnlineTimeModel;
import shix.http.model.response.AppInfoModel;
import shix.http.model.response.NetworkCheckDeviceOrderModel;
import shix.http.model.response.NetworkDeviceFeatureModel;
import shix.http.model.response.NetworkEmptyModel;
import shix.http.model.response.NetworkGenerateAliPayModel;
import shix.http.model.response.NetworkGenerateWxPayModel;
import shix.http.model.response.NetworkGetDeviceKeyModel;
import shix.http.model.response.NetworkGetOtaInfoModel;
import shix.http.model.response.NetworkGetShareDevicesModel;
import shix.http.model.response.NetworkGetUserInfoModel;
import shix.http.model.response.NetworkLoginModel;
import shix.http.model.response.NetworkProductParentModel;
import shix.http.model.response.NetworkShareListModel;
import shix.http.model.response.NetworkStsModel;
import shix.http.model.response.ServerBaseResponseModel;

public interface ApiService {

    /**
     * Sends the token cookie, and because HandleTokenExpired keeps its defaults, a 200 reply whose
     * code is 332 or 333, or whose body cannot be read into the envelope, posts the tokenInvalid
     * event while the reply still reaches the caller. Endpoints typed as raw
     * ServerBaseResponseModel, such as addDevice, leave the data field's type unchecked, and
     * getDeviceList's Object data is decoded by Gson into generic maps and lists.
     */
    @POST("/api/v1/user/edit")
    @AddTokenHeader
    @HandleTokenExpired
    Single<ServerBaseResponseModel<NetworkEmptyModel>> editUser(@Body NetworkEditUserRequestModel model);


    /**
     * Registration and the login calls below carry no annotations, so no cookie is added and
     * expiry codes are ignored; they are how a token is obtained in the first place. getDeviceKey,
     * checkDeviceOrder, getAppInfo and the push calls are likewise unannotated. addDevPush and
     * registerApp take their credential as an explicit Authorization header argument instead of
     * the cookie.
     */
    @POST("/api/v1/login/register")
    Single<ServerBaseResponseModel<String>> registerAccount(@Body NetworkRegisterModel model);

    /**
     * 登录获取token,sts cn
     */
    @POST("/api/v1/login/mobileLogin")
    Single<ServerBaseResponseModel<NetworkLoginModel>> mobileLogin(@Body NetworkLoginVerifyCodeModel model);

    /**
     * 登录获取token,sts en
     */
    @POST("/api/v1/login/accountLogin")
    Single<ServerBaseResponseModel<NetworkLoginModel>> accountLogin(@Body NetworkLoginPasswordModel model);

    /**
     * 邮箱注册或登录
     */
    @POST("/api/v1/login/emailRegisterAndLogin")
    Single<ServerBaseResponseModel<shix.http.model.response.NetworkLoginByEmailModel>> loginByEmail(@Body NetworkLoginByEmailModel model);

    /**
     * 发送邮箱验证码
     */
    @POST("/api/v1/login/sendEmailCode")
    Single<ServerBaseResponseModel<NetworkEmptyModel>> sendEmailCode(@Body NetworkSendEmailCodeModel model);

    /**
     * 注销账号
     */
    @POST("/api/v1/user/logout")
    @AddTokenHeader
    Single<ServerBaseResponseModel<NetworkEmptyModel>> deRegisterAccount();

    /**
     * 修改密码
     */
    @POST("/api/v1/user/mobileForgotPwd")
    @AddTokenHeader
    @HandleTokenExpired
    Single<ServerBaseResponseModel<NetworkEmptyModel>> changePwd(@Body NetworkChangePwdModel model);

    /**
     * 邮箱忘记密码
     */
    @POST("/api/v1/user/emailForgotPwd")
    Single<ServerBaseResponseModel<NetworkEmptyModel>> forgotByEmail(@Body NetworkEmailForgotPwdModel model);

    /**
     * 查询sts
     */
    @GET("/api/v1/dev/appOssStsToken")
    @AddTokenHeader
    @HandleTokenExpired
    Single<ServerBaseResponseModel<NetworkStsModel>> getSts(@Query("did") String did);

    /**
     * 查询设备特性
     */
    @GET("/api/v1/capability/business")
    @AddTokenHeader
    @HandleTokenExpired
    Single<ServerBaseResponseModel<NetworkDeviceFeatureModel>> getDeviceFeature(@Query("did") String did);

    /**
     * 查询设备秘钥
     */
    @GET("/api/v1/deviceKey/get")
    Single<ServerBaseResponseModel<NetworkGetDeviceKeyModel>> getDeviceKey(@Query("deviceId") String did);

    /**
     * 生成二维码
     */
    @POST("/api/v1/share/qrcode")
    @AddTokenHeader
    @HandleTokenExpired
    Single<ServerBaseResponseModel<shix.http.model.response.NetworkGenerateQrCodeModel>> generateQrCode(@Body NetworkGenerateQrCodeModel model);

    /**
     * 接收分享
     */
    @POST("/api/v1/share/accept")
    @AddTokenHeader
    @HandleTokenExpired
    Single<ServerBaseResponseModel<NetworkEmptyModel>> addQrCode(@Body NetworkAddQrCodeModel model);

    /**
     * 获取产品列表
     */
    @GET("/api/v1/goods/packages")
    @AddTokenHeader
    @HandleTokenExpired
    Single<ServerBaseResponseModel<NetworkProductParentModel>> getProductList(@Query("did") String did, @Query("countryCode") String countryCode, @Query("devVersion") String devVersion);

    /**
     * 增加设备
     */
    @POST("/api/v1/share/addDev")
    @AddTokenHeader
    @HandleTokenExpired
    Single<ServerBaseResponseModel> addDevice(@Body NetworkAddDeviceModel model);

    /**
     * 删除设备
     */
    @POST("/api/v1/share/delDev")
    @AddTokenHeader
    @HandleTokenExpired
    Single<ServerBaseResponseModel> deleteDevice(@Body NetworkDeleteDeviceModel model);

    /**
     * 更新设备
     */
    @POST("/api/v1/share/updateDev")
    @AddTokenHeader
    @HandleTokenExpired
    Single<ServerBaseResponseModel> updateDevice(@Body NetworkUpdateDeviceModel model);

    /**
     * 设备列表（绑定设备）
     */
    @GET("/api/v1/share/list")
    @AddTokenHeader
    @HandleTokenExpired
    Single<ServerBaseResponseModel<Object>> getDeviceList();

    /**
     * 通过手机号分享设备
     */
    @POST("/api/v1/share/phone")
    @AddTokenHeader
    @HandleTokenExpired
    Single<ServerBaseResponseModel<NetworkEmptyModel>> shareByPhone(@Body NetworkShareByPhoneModel model);

    /**
     * 设备信息统计(上报设备最新在线时间)
     */
    @POST("/api/v1/share/updateLastOnlineTime")
    @AddTokenHeader
    @HandleTokenExpired
    Single<ServerBaseResponseModel> updateLastOnlineTime(@Body NetworkUpdateLastOnlineTimeModel model);

    /**
     * user信息
     */
    @GET("/api/v1/user/info")
    @AddTokenHeader
    @HandleTokenExpired
    Single<ServerBaseResponseModel<NetworkGetUserInfoModel>> getUserInfo();


    /**
     * 获取设备是否分享
     */
    @GET("/api/v1/share/isShare")
    @AddTokenHeader
    @HandleTokenExpired
    Single<ServerBaseResponseModel<NetworkGetShareDevicesModel>> getShareDevices();

    /**
     * 分享列表
     */
    @GET("/api/v1/share/shareListByUser")
    @AddTokenHeader
    @HandleTokenExpired
    Single<ServerBaseResponseModel<NetworkShareListModel>> getShareList();

    /**
     * 按设备查询订单
     */
    @GET("/orders/selectByDeviceId")
    Single<ServerBaseResponseModel<List<NetworkCheckDeviceOrderModel>>> checkDeviceOrder(@Query("deviceId") String deviceId, @Query("userId") Integer userId);

    /**
     * 获取OTA升级信息
     */
    @GET("/api/v1/otaInfo/app")
    @AddTokenHeader
    @HandleTokenExpired
    Single<ServerBaseResponseModel<NetworkGetOtaInfoModel>> getOtaInfo(@Query("devId") String deviceId, @Query("projectName") String projectName);

    /**
     * 获取APP版本信息，直接访问根目录下的 app_vi365.txt 文件
     */
    @GET("app_vi365.txt")
    Single<AppInfoModel> getAppInfo();

    /**
     * 发起阿里支付
     */
    @POST("alipay/appPay")
    @AddTokenHeader
    @HandleTokenExpired
    Single<ServerBaseResponseModel<NetworkGenerateAliPayModel>> aliPay(@Query("spuId") int spuId, @Query("userId") int userId, @Query("supplier") String supplier, @Query("deviceId") String deviceId);

    /**
     * 发起微信支付
     */
    @POST("v3/appPay")
    @AddTokenHeader
    @HandleTokenExpired
    Single<ServerBaseResponseModel<NetworkGenerateWxPayModel>> wxPay(@Query("spuId") int spuId, @Query("userId") int userId, @Query("supplier") String supplier, @Query("deviceId") String deviceId);

    /**
     * 推送登录接口
     */
    @POST("/push/login")
    Single<shix.http.model.response.NetworkLoginPushModel> loginPush(@Body NetworkLoginPushModel registerPushModel);

    /**
     * 添加设备推送
     */
    @POST("/push/dev/add")
    Single<shix.http.model.response.NetworkDevAddCyPushModel> addDevPush(@Header("Authorization") String authorization, @Body NetworkDevAddCyPushModel model);

    /**
     * 推送注册接口
     */
    @POST("/api/v2/app")
    Single<shix.http.model.response.NetworkRegisterAppModel> registerApp(@Header("Authorization") String authorization, @Body NetworkRegisterAppModel model);

    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);


    /**
     * 绑定家庭成员
     */
    @POST("/api/v1/share/phoneAcceptShare")
    @AddTokenHeader
    @HandleTokenExpired
    Single<ServerBaseResponseModel> phoneAcceptShare(@Body Map<String, Integer> shareListId);

    /**
     * 检查app版本
     */
    @POST("/api/v1/version/check")
    @AddTokenHeader
    Single<ServerBaseResponseModel<shix.http.model.response.NetworkCheckAppVersionModel>> checkAppVersion(@Body NetworkCheckAppVersionModel checkAppVersionModel);


}
