/*
 * Groups account HTTP calls. Each method forwards a request object to a relative endpoint path
 * through the inherited post or fileUpload helper, together with the stored Context. Each method
 * also passes the caller's callback and the class of the expected payload, so results arrive
 * asynchronously as BasicResponseBody of String or LoginRes. No method returns a value directly.
 */
package shix.NetWork.module;

import android.content.Context;

import shix.NetWork.basic.BasicModule;
import shix.NetWork.basic.ReqCallBack;
import shix.NetWork.basic.entity.BasicResponseBody;
import shix.NetWork.module.request.BindPhoneReq;
import shix.NetWork.module.request.BindWxReq;
import shix.NetWork.module.request.UpdateDevReq;
import shix.NetWork.module.request.UploadHeadReq;
import shix.NetWork.module.request.WxLoginReq;
import shix.NetWork.module.result.LoginRes;

public class Account extends BasicModule {
    /**
     * The paths are relative, with no host and no leading slash, and they are passed unchanged to
     * the helpers.
     */
    public static final String UPLOAD_IMAGE = "upload/image";//上传图片
    public static final String APP_WX_PAY = "v3/appPay";//微信支付
    public static final String WX_LOGIN = "v1/login/mnpLogin";//微信登录
    public static final String BIND_WX = "v1/user/bindWx";//绑定微信
    public static final String BIND_PHONE = "v1/user/bindPhone";//绑定手机号
    public static final String UPDATE_DEV = "v1/share/updateDev";//修改设备密码
    public static final String PHONE_SHARE = "v1/share/phone";//分享给别人
    public static final String ADD_QR_CODE = "v1/share/accept";//扫码获取共享设备
    public static final String QR_CODE = "v1/share/qrcode";//分享二维码获取
    public static final String APP_A_LI_PAY = "alipay/appPay";//支付宝支付
    public static final String USER_LOGOUT = "v1/user/logout";//用户退出


    private Context mContext;

    /**
     * The context is kept for the object's whole life and is handed to every request helper call.
     */
    public Account(Context c) {
        this.mContext = c;
    }

    /**
     * This is the one call that goes through fileUpload instead of post; its payload is decoded as
     * a String.
     */
    public void setUploadImage(UploadHeadReq params, ReqCallBack<BasicResponseBody<String>> callBack) {
        fileUpload(mContext, UPLOAD_IMAGE, params, callBack, String.class);
    }

    public void setBindWx(BindWxReq params, ReqCallBack<BasicResponseBody<String>> callBack) {
        post(mContext, BIND_WX, params, callBack, String.class);
    }

    /**
     * This is the only call here whose payload is decoded as LoginRes rather than String.
     */
    public void setWxLogin(WxLoginReq params, ReqCallBack<BasicResponseBody<LoginRes>> callBack) {
        post(mContext, WX_LOGIN, params, callBack, LoginRes.class);
    }

    public void setBindPhone(BindPhoneReq params, ReqCallBack<BasicResponseBody<String>> callBack) {
        post(mContext, BIND_PHONE, params, callBack, String.class);
    }

    public void setUpdateDev(UpdateDevReq params, ReqCallBack<BasicResponseBody<String>> callBack) {
        post(mContext, UPDATE_DEV, params, callBack, String.class);
    }



}
