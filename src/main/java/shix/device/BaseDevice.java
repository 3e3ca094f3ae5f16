/*
 * Represents one P2P camera and turns app actions into device commands. Credentials are derived
 * rather than stored: getKeyA RC4-decrypts the did with keyB, getP2PPwd hashes keyA with the did,
 * and getP2PId reshapes the 22-character did into the ID the native layer uses. Commands take one
 * of two routes: most return a Single from deviceCommandApi carrying user and the derived
 * password, while others send JSON fire-and-forget through NativeCaller.TransferMessage. Live
 * video, live audio, playback and phone recording keep per-device state in fields, and startP2P
 * and stopP2P open and close the native session keyed by the same P2P ID.
 */
package shix.device;

import android.graphics.Bitmap;
import android.util.Log;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.processors.PublishProcessor;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import object.p2pipcam.nativecaller.NativeCaller;

import shix.device.model.BaseReplyHeader;
import shix.device.model.BaseRequestHeader;
import shix.device.model.ReplyCheckUserModel;
import shix.device.model.ReplyGetAlarmModel;
import shix.device.model.ReplyGetAttributeModel;
import shix.device.model.ReplyGetCloudInfoModel;
import shix.device.model.ReplyGetCloudSupportModel;
import shix.device.model.ReplyGetDateTimeModel;
import shix.device.model.ReplyGetParamsModel;
import shix.device.model.ReplyGetRecordParamModel;
import shix.device.model.ReplyGetSdModel;
import shix.device.model.ReplyGetWhiteLight;
import shix.device.model.ReplyGetWifiModel;
import shix.device.model.RequestCheckOtaModel;
import shix.device.model.playback.getData.RequestGetRecordDayModel;
import shix.device.model.playback.getData.RequestGetRecordListModel;
import shix.device.model.setCloudInfo.RequestSetCloudInfoModel;
import shix.device.request.DeviceCommandSender;
import shix.device.request.DeviceCommandService;
import shix.device.request.RequestQueueManager;
import shix.device.request.commandApi.DeviceCommandApi;
import shix.http.model.response.NetworkDeviceFeatureModel;
import shix.utils.CommonUtil;
import shix.utils.CustomVideoRecord;
import shix.utils.DecryptUtils;
import shix.utils.MyAudioPlayer;

public class BaseDevice extends AbstractDevice {
    protected String TAG = "zwzf-BaseDevice";
    DeviceCommandSender commandSender;
    /**
     * Nothing in this class assigns commandSender, deviceCommandApi or deviceService.
     * deviceCommandApi backs every Single-returning command, so it must be set before any of them
     * is called, or the call throws NullPointerException.
     */
    DeviceCommandApi deviceCommandApi;
    DeviceCommandService deviceService;
    /**
     * 设备名
     */
    public String name;
    /**
     * 序列号
     */
    public String did;
    /**
     * 账号
     */
    public String user;
    /**
     * 密码
     */
    public String pwd;
    /**
     * 信任码
     */
    public String keyB;
    /**
     * 分享标识
     */
    public Integer shareId;
    /**
     * 设备最后一次在线的时间
     */
    public String lastOnlineTime;
    /**
     * 访问类型，包含"1"则为设备主人
     */
    public String accessType = "1";


    /**
     * Values for p2pStatus. Only PPPP_STATUS_ON_LINE (2) is tested here, in isOnline. Nothing in
     * this class assigns p2pStatus after it starts at CONNECTING, so any later value must be
     * written by other code.
     */
    final int PPPP_STATUS_CONNECTING = 0;	    	/**< connecting  续上 */
    final int PPPP_STATUS_INITIALING = 1;	    	/**<  initialing 初始化 */
    final int PPPP_STATUS_ON_LINE = 2;				/**<  connect on line 在线 */
    final int PPPP_STATUS_CONNECT_FAILED = 3;      	/**< connect faild 断线 */
    final int PPPP_STATUS_DISCONNECT = 4; 			/**< disconnect 临时断线 */
    final int PPPP_STATUS_INVALID_ID = 5;			/**< invalid ID	ID错误 */
    final int PPPP_STATUS_DEVICE_NOT_ON_LINE = 6;      /**<  Device is not online 设备不在线 */
    final int PPPP_STATUS_CONNECT_TIMEOUT = 7;
    public final int PPPP_STATUS_CONNECT_OTHER_LOGIN = 110;/**<  other login 其他设备在线 */
    public final int PPPP_STATUS_CONNECT_ERRER = 8;
    public final int PPPP_STATUS_UNKNOWN = -1;	    /**<  unknow */
    public int p2pStatus = PPPP_STATUS_CONNECTING;


    /**
     * HeartThread reads this on each pass; setting it false ends the loop once the current
     * one-second sleep finishes.
     */
    public boolean heartbeat = false;

    /**
     * True only when p2pStatus is exactly 2; every other status, including CONNECTING, INITIALING
     * and UNKNOWN, counts as offline.
     */
    public boolean isOnline(){
        return p2pStatus == PPPP_STATUS_ON_LINE;
    }

    /**
     * A substring test, not equality: accessType "1", "12" or "21" all count as owner, while "2"
     * does not. The field starts at "1", so a new device is an owner until accessType changes.
     */
    public boolean isOwner(){
        return accessType.contains("1");
    }

    /**
     * 设备能力集
     */
    public NetworkDeviceFeatureModel features = new NetworkDeviceFeatureModel();
    /**
     * attributeModel and paramsModel are replaced when getAttribute or getAllParams succeeds, or
     * through their setters; until then they stay null.
     */
    public ReplyGetAttributeModel attributeModel;
    public ReplyCheckUserModel checkUserModel;
    public ReplyGetParamsModel paramsModel;
    public void setAttributeModel(ReplyGetAttributeModel attributeModel) {
        this.attributeModel = attributeModel;
    }
    public void setParamsModel(ReplyGetParamsModel paramsModel) {
        this.paramsModel = paramsModel;
    }
    /**
     * Fire-and-forget: sends a check_user JSON request tagged 100 on channel 0 and returns
     * nothing. It does nothing at all when the did cannot be turned into a P2P ID.
     */
    public void checkUser(){
        String p2PId = getP2PId();
        if (p2PId == null) return;
        NativeCaller.TransferMessage(
                p2PId,
                new BaseRequestHeader(
                        "check_user",
                        100,
                        user,
                        getP2PPwd()
                ).toJson(),
                0
        );
    }

    public void setCheckUserModel(ReplyCheckUserModel model) {
        this.checkUserModel = model;
    }

    /**
     * Leaves name and lastOnlineTime null, and keeps accessType at "1", so a device built here is
     * treated as an owner.
     */
    public BaseDevice(String user, String pwd, String keyB, String did, Integer shareId) {
        this.did = did;
        this.user = user;
        this.pwd = pwd;
        this.keyB = keyB;
        this.shareId = shareId;

    }

    /**
     * RC4-decrypts the did with keyB as the key. A null keyB falls back to the literal key in the
     * code and a null did to "UNKNOWN". A null result from the decrypt is replaced by that same
     * literal, so this never returns null.
     */
    public String getKeyA(){
        String key = keyB == null ? "5555" : keyB;
        String deviceId = did == null ? "UNKNOWN" : did;
        String s = DecryptUtils.rc4Decrypt(deviceId, key);
        return s!=null?s:"5555";//有keyA解密出来可能有问题的
    }
    /**
     * Recomputed on every call, since nearly every command passes it. keyA and did are joined by
     * "&" and MD5-hashed; for example, keyA "k" and did "D" give md5("k&D"). A null did is joined
     * here as the text "null", although getKeyA used "UNKNOWN" for it.
     */
    public String getP2PPwd(){
        //计算p2P密码，用keyA和did共同生成
        String keyA = getKeyA();
        CommonUtil.LogD(TAG, "did: " + did);
        String Ms =  keyA + "&" + did;
        return DecryptUtils.md5Encode(Ms);
    }

    public RequestQueueManager getRequestQueueManager() {
        return requestQueueManager;
    }

    /**
     * Initialised at construction even though it sits below its getter, because Java runs field
     * initialisers before the constructor body.
     */
    protected RequestQueueManager requestQueueManager = new RequestQueueManager();

    /**
     * 当前播放的视频流。0：未播放，1:主码流，2：子码流。
     */
    private int currentStreamIndex = 0;

    /**
     * 接口 AudioTrans_AAC 回调
     */
    @Override
    public void callBackAudioData(byte[] AACAudioData, int len){

    }
    /**当前直播音频模式，0：关闭，1：打开*/
    private int currentLiveAudioIndex = 0;
    /**
     * 视频解码的当前播放时间
     */
    protected int timePlaybackNow;
    /**
     * Created lazily by openLiveAudio and released by closeLiveAudio; null means no live audio
     * player is running.
     */
    protected MyAudioPlayer aacAudioPlay;//P2P直播和回放的音频播放方式

    /**
     * Set by startPhoneRecord and cleared by stopPhoneRecord; null means no phone-side recording
     * is in progress.
     */
    protected CustomVideoRecord customVideoRecord;//执行手机端录像（非SD卡录像）的类


    /**
     * 获取所有参数，成功后保存到paramsModel
     */
    public Single<ReplyGetParamsModel> getAllParams() {
        // The reply is cached in paramsModel only when a subscriber receives success; an error
        // leaves the previous value. subscribeOn moves the request onto the io scheduler.
        return deviceCommandApi.getParms(user, getP2PPwd()).doOnSuccess(
                new Consumer<ReplyGetParamsModel>() {
                    @Override
                    public void accept(ReplyGetParamsModel model) throws Throwable {
                        paramsModel = model;
                    }
                }
        ).subscribeOn(
                Schedulers.io()
        );
    }

    /**
     * OSS：did/keyB/photos/
     */
    public String getCloudEventParentPath() {
        // Plain concatenation: did "X" and keyB "K" give "X/K/photos/". A null part appears as the
        // text "null".
        return this.did + "/" + this.keyB + "/photos/";
    }

    /**
     * OSS：did/keyB/records/
     */
    public String getCloudRecordsParentPath() {
        // Same layout as the photos path, with a records suffix instead.
        return this.did + "/" + this.keyB + "/records/";
    }

    /**
     * OSS的图片和录像的解密方式
     */
    public void decryptCloudVideo(byte[] videoByte, int length) {
        // The method returns nothing, so the decrypted data is written back into videoByte. The
        // key is keyA as UTF-8 bytes, and length is passed along with the buffer.
        DecryptUtils.zmsOssDecrypt(videoByte, getKeyA().getBytes(StandardCharsets.UTF_8), length);
    }

    /**
     * Rebuilds the native P2P ID from fixed positions of a 22-character did. Char 9 picks the
     * prefix (1 gives AAA, 2 gives TTTT, anything else gives null); chars 10-14 become the last
     * part; chars 15-21, minus one leading E, become the middle. Example: char 9 '1', chars 10-14
     * "31183" and chars 15-21 "E888888" yield "AAA-888888-31183". Wrong length, null or an unknown
     * prefix gives null, which every caller treats as "do nothing".
     */
    public String getP2PId(){
        try {
            if (this.did == null || this.did.length() != 22) return null;

            String codeModel = this.did.substring(9, 10);
            String codeFid = this.did.substring(10, 15);
            String appKey = this.did.substring(15, 22);

            // TTTT-888888-31183 or AAA-888888-31183
            if ("1".equals(codeModel)){
                codeModel = "AAA";
            } else if ("2".equals(codeModel)){
                codeModel = "TTTT";
            } else{
                return null;
            }

            // strip away E
            if (appKey.startsWith("E")){
                appKey = appKey.substring(1);
            }

            return codeModel + "-" + appKey + "-" + codeFid;
        }catch (Exception e){
        }
        return null;
    }
    /**
     * step1
     * 发起P2P链接
     */
    public void startP2P(){
        String p2PId = getP2PId();

        if (p2PId == null) return;

        // Opens the native session with the same ID, user and derived password that the commands
        // use; the last two arguments are fixed literals.
        NativeCaller.StartPPPP(
                p2PId,
                user,
                getP2PPwd(),
                "test",
                110
        );
    }
    public void stopP2P(){
        String p2PId = getP2PId();

        if (p2PId == null) return;
        CommonUtil.LogD(TAG, "call stopP2P from baseDevice");
        NativeCaller.StopPPPP(p2PId);
    }

    /**
     * 开关灯
     */
    public Single<BaseReplyHeader> openLamp() {
        // 1 switches the lamp on; closeLamp sends 0.
        return deviceCommandApi.setLamp(user, getP2PPwd(), 1);
    }

    public Single<BaseReplyHeader> closeLamp() {
        return deviceCommandApi.setLamp(user, getP2PPwd(), 0);
    }


    /**
     * IR-CUT切换模式 开灯
     */
    public Single<BaseReplyHeader> openIcut() {
        // setIcut takes 1 here, 0 in closeIcut and 2 in autoIcut.
        return deviceCommandApi.setIcut(user, getP2PPwd(), 1);
    }

    /**
     * IR-CUT切换模式 关灯
     */
    public Single<BaseReplyHeader> closeIcut() {
        return deviceCommandApi.setIcut(user, getP2PPwd(), 0);
    }

    /**
     * IR-CUT切换模式 自动
     */
    public Single<BaseReplyHeader> autoIcut() {
        return deviceCommandApi.setIcut(user, getP2PPwd(), 2);
    }
    /**
     * 开启白光灯
     */
    public Single<BaseReplyHeader> openWhiteLight() {
        // The white light uses 0 to open and 1 to close, the reverse of the lamp and IR-cut
        // values; 2 means auto in both schemes.
        return deviceCommandApi.setWhiteLight(user, getP2PPwd(),0);
    }
    /**
     * 关闭白光灯
     */
    public Single<BaseReplyHeader> closeWhiteLight() {
        return deviceCommandApi.setWhiteLight(user, getP2PPwd(),1);
    }
    /**
     * 白光灯自动模式
     */
    public Single<BaseReplyHeader> autoWhiteLight() {
        return deviceCommandApi.setWhiteLight(user, getP2PPwd(),2);
    }
    /**
     * 恢复画面方向
     */
    public Single<BaseReplyHeader> resetVideoOri() {
        // setRotMir values: 0 normal, 1 horizontal, 2 vertical, 3 both.
        return deviceCommandApi.setRotMir(user, getP2PPwd(), 0);
    }

    /**
     * 水平翻转画面
     */
    public Single<BaseReplyHeader> horizontalFlip() {
        return deviceCommandApi.setRotMir(user, getP2PPwd(), 1);
    }

    /**
     * 垂直翻转画面
     */
    public Single<BaseReplyHeader> verticalFlip() {
        return deviceCommandApi.setRotMir(user, getP2PPwd(), 2);
    }

    /**
     * 水平垂直翻转画面
     */
    public Single<BaseReplyHeader> horizontalVerticalFlip() {
        return deviceCommandApi.setRotMir(user, getP2PPwd(), 3);
    }

    /**
     * 控制重启
     */
    public Single<BaseReplyHeader> controlReboot() {
        return deviceCommandApi.reboot(user, getP2PPwd(), 1);
    }

    /**
     * 恢复出厂设置
     */
    public Single<BaseReplyHeader> controlReset() {
        return deviceCommandApi.reset(user, getP2PPwd(), 1);
    }

    /**
     * 修改用户
     */
    public Single<BaseReplyHeader> editUser(String name) {
        return deviceCommandApi.editUser(user, getP2PPwd(), name);
    }

    /**
     * 获取告警参数
     */
    public Single<ReplyGetAlarmModel> getAlarm() {
        return deviceCommandApi.getAlarm(user, getP2PPwd());
    }

    /**
     * 设置告警参数
     */
    public Single<BaseReplyHeader> setAlarm(int Motion_mode, int Motion_switch, int Motion_blind,
                                            int AlarmRing_mode, int Motion_level_max,int Motion_level_now,
                                            int Motion_guard,int Motion_sensitivity_cur) {

        // Forwards the eight motion and alarm arguments in the order they are declared, after user
        // and the derived password.
        return deviceCommandApi.setAlarm(user, getP2PPwd(),Motion_mode,Motion_switch,Motion_blind,AlarmRing_mode,
                Motion_level_max,Motion_level_now,Motion_guard,Motion_sensitivity_cur);
    }

    /**
     * 获取SD卡信息
     */
    public Single<ReplyGetSdModel> getSd() {
        Log.d("zwzf-AbstractDevice", "getSd: ");
        return deviceCommandApi.getSd(user, getP2PPwd());
    }

    /**
     * 获取录像参数
     */
    public Single<ReplyGetRecordParamModel> getRecordParam() {
        Log.d("zwzf-AbstractDevice", "getRecordParam: ");
        return deviceCommandApi.getRecordParam(user, getP2PPwd());
    }
    /**
     * 设置录像参数
     */
    public Single<BaseReplyHeader> setRecordParam(int Record_mode, int Record_VideoLenth, int Record_PreRecord, int Record_RecordCycle) {
        return deviceCommandApi.setRecordParam(user, getP2PPwd(),Record_mode,Record_VideoLenth,Record_PreRecord,Record_RecordCycle);
    }

    /**
     * 格式化SD卡
     */
    public Single<BaseReplyHeader> formatSd(){
        return deviceCommandApi.formatSd(user, getP2PPwd(),1);
    }

    /**
     * 获取wifi信息
     */
    public Single<ReplyGetWifiModel> getWifi() {
        return deviceCommandApi.getWifi(user, getP2PPwd());
    }

    /**
     * 扫描wifi
     */
    public void scanWifi() {
        // Like checkUser, sends a JSON request (scan_wifi, tagged 113) and returns nothing, so the
        // scan result has to be picked up by other code.
        String p2PId = getP2PId();
        if (p2PId == null) return;

        //未指定频道Channel为0
        NativeCaller.TransferMessage(
                p2PId,
                new BaseRequestHeader(
                        "scan_wifi",
                        113,
                        user,
                        getP2PPwd()
                ).toJson(),
                0
        );
    }

    /**
     * 设置wifi
     */
    public Single<BaseReplyHeader> setWifi(String ssid,String pwd) {
        return deviceCommandApi.setWifi(user, getP2PPwd(), ssid, pwd);
    }

    /**
     * 发送主码流设置信息
     */
    public void setPrimaryStream() {
        // The decoder receiver is registered and the decoder thread opened before the P2P ID check
        // and the stream request, so both happen even when the ID is invalid. The stream number 1
        // matches currentStreamIndex.
        DeviceMessageManager.setVideoTransNewDecoderInterface(this);
        openDecoderThread();

        this.currentStreamIndex = 1;
        String P2PId = getP2PId();
        if (P2PId == null) return;
        NativeCaller.StartPPPPLivestream(P2PId, 1);
    }

    /**
     * 发送子码流设置信息
     */
    public void setSubStream() {
        // Same order as setPrimaryStream, but requests stream 2.
        DeviceMessageManager.setVideoTransNewDecoderInterface(this);
        openDecoderThread();

        this.currentStreamIndex = 2;
        String P2PId = getP2PId();
        if (P2PId == null) return;
        NativeCaller.StartPPPPLivestream(P2PId, 2);
    }

    /**
     * 关闭视频直播流
     */
    public void closeLiveStream() {
        // Unregisters the receiver and closes the decoder first, and resets the index to 0 even
        // when no P2P ID can be built.
        DeviceMessageManager.setVideoTransNewDecoderInterface(null);
        closeDecoderThread();
        this.currentStreamIndex = 0;

        String p2pId = getP2PId();
        if (p2pId == null) return;
        NativeCaller.StopPPPPLivestream(p2pId);
    }

    public void openLiveAudio() {
        // The player is created once and reused across repeated calls. Native audio is requested
        // only when a P2P ID exists, but the index is set to 1 either way.
        if (aacAudioPlay == null) {
            aacAudioPlay = new MyAudioPlayer();
            aacAudioPlay.start();
        }
        String p2pId = getP2PId();
        if (p2pId != null) {
            NativeCaller.PPPPStartAudio(p2pId);
        }

        this.currentLiveAudioIndex = 1;
    }

    public void closeLiveAudio() {
        // Stops native audio before stopping the player, then drops the player so the next
        // openLiveAudio builds a fresh one.
        String p2pId = getP2PId();
        if (p2pId != null) {
            NativeCaller.PPPPStopAudio(p2pId);
        }
        this.currentLiveAudioIndex = 0;
        if (aacAudioPlay != null) {
            aacAudioPlay.stop();
            aacAudioPlay = null;
        }
    }

    @Override
    public List<PublishProcessor<Bitmap>> getVideoDataProcessors() {
        // This class supplies no video processors and no stream sizes; both methods return an
        // empty list, never null.
        return Collections.emptyList();
    }

    @Override
    public List<String> currentStreamSize() {
        return Collections.emptyList();
    }

    public void startPhoneRecord(int streamType, String outputFileName) {
        // Each call builds a new recorder and stores it in the field.
        this.customVideoRecord = new CustomVideoRecord();
        this.customVideoRecord.startRecordVideo(streamType, outputFileName);
    }

    /**
     * 当前手机正在录像
     */
    public boolean isPhoneRecording() {
        // False both when no recorder exists and when the recorder reports that it is not
        // recording.
        return customVideoRecord != null && customVideoRecord.isRecordVideo();
    }

    public void stopPhoneRecord() {
        // Precondition: startPhoneRecord must have run, because the recorder is dereferenced
        // without a null check. The field is then cleared, so isPhoneRecording returns false.
        this.customVideoRecord.stopRecordVideo();
        this.customVideoRecord = null;
    }

    public int getPhoneRecordDuration() {
        // Returns 0 when no recorder exists.
        return customVideoRecord != null ? customVideoRecord.getDuration() : 0;
    }

    @Override
    public int getCameraCount() {
        return 0;
    }


    /**
     * 云台控制命令值：
     * 1->上转动   0->上转动停止
     * 2->下转动   0->下转动停止
     * 3->左转动   0->左转动停止
     * 4->右转动   0->右转动停止
     * 复位需要单独传入0x0084->132
     */
    //开始上转动
    public Single<BaseReplyHeader> ptzControlUp() {
        // A first argument of 0 marks a direction command, and the second is the direction code
        // from the table above. Every stop method sends code 0, so the stops are interchangeable.
        return deviceCommandApi.ptzControl(user, getP2PPwd(), 0, 1);
    }

    //上转动停止
    public Single<BaseReplyHeader> ptzControlUpStop() {
        return deviceCommandApi.ptzControl(
                user, getP2PPwd(), 0, 0);
    }

    //开始下转动
    public Single<BaseReplyHeader> ptzControlDown() {
        return deviceCommandApi.ptzControl(user, getP2PPwd(), 0, 2);
    }

    //下转动停止
    public Single<BaseReplyHeader> ptzControlDownStop() {
        return deviceCommandApi.ptzControl(user, getP2PPwd(), 0, 0);
    }

    //开始左转动
    public Single<BaseReplyHeader> ptzControlLeft() {
        return deviceCommandApi.ptzControl(user, getP2PPwd(), 0, 3);
    }

    //左转动停止
    public Single<BaseReplyHeader> ptzControlLeftStop() {
        return deviceCommandApi.ptzControl(user, getP2PPwd(), 0, 0);
    }

    //开始右转动
    public Single<BaseReplyHeader> ptzControlRight() {
        return deviceCommandApi.ptzControl(user, getP2PPwd(), 0, 4);
    }

    //右转动停止
    public Single<BaseReplyHeader> ptzControlRightStop() {
        return deviceCommandApi.ptzControl(user, getP2PPwd(), 0, 0);
    }

    /**
     * 复位
     */
    public Single<BaseReplyHeader> ptzControlReset() {
        // Only the reset uses 1 as the first argument.
        return deviceCommandApi.ptzControl(user, getP2PPwd(), 1, 0x0084);
    }

    /**
     * 设置时间
     */
    public Single<BaseReplyHeader> setDateTime(int year,
                                               int month,
                                               int day,
                                               int hour,
                                               String timeZone) {
        // Hour is the finest unit passed. Both setDateTime overloads run on the io scheduler,
        // unlike getDateTime.
        return deviceCommandApi.setDateTime(user, getP2PPwd(), year, month, day, hour, timeZone).subscribeOn(Schedulers.io());
    }

    /**
     * 设置时间(时区和时间戳)
     * @param timeZone 时区
     * @param timeUnix 时间戳
     */
    public Single<BaseReplyHeader> setDateTime(int timeZone, long timeUnix) {
        return deviceCommandApi.setDateTime(user, getP2PPwd(), timeZone, timeUnix).subscribeOn(Schedulers.io());
    }

    /**
     * 获取时间
     */
    public Single<ReplyGetDateTimeModel> getDateTime() {
        return deviceCommandApi.getDateTime(user, getP2PPwd());
    }

    /**
     * 获取设备功能参数
     */
    public Single<ReplyGetAttributeModel> getAttribute() {
        // Works like getAllParams: attributeModel is overwritten only on success, and the request
        // runs on the io scheduler.
        return deviceCommandApi.getAttribute(user,getP2PPwd()).doOnSuccess(
            new Consumer<ReplyGetAttributeModel>() {
                @Override
                public void accept(ReplyGetAttributeModel replyGetAttributeModel) throws Throwable {
                    attributeModel = replyGetAttributeModel;
                }
            }
        ).subscribeOn(Schedulers.io());
    }

    /**
     * 获取白光灯模式
     */
    public Single<ReplyGetWhiteLight> getWhiteLight() {
        return deviceCommandApi.getWhiteLight(user,getP2PPwd());
    }

    public int getTimePlaybackNow(){
        return this.timePlaybackNow;
    }

    /**
     * 获取存在录像的日期（回放列表天数）
     */
    public void getRecordDay(int  day){
        // Fire-and-forget JSON request for the days that have recordings; nothing is returned or
        // cached here.
        String p2PId = getP2PId();
        if (p2PId == null) return;
        NativeCaller.TransferMessage(
                p2PId,
                new RequestGetRecordDayModel(user, getP2PPwd(), day).toJson(),
                0
        );
    }

    /**
     * 获取指定日期SD卡录像列表
     * @param searchTime 查询日期
     */
    public void getRecordList(String searchTime) {
        // searchTime is placed into the JSON as given; the list is not returned by this method.
        String p2PId = getP2PId();
        if (p2PId == null) return;

        NativeCaller.TransferMessage(
                p2PId,
                new RequestGetRecordListModel(user, getP2PPwd(), searchTime).toJson(),
                0
        );
    }

    /**
     * 播放设备录像
     *
     * @param ch 通道
     * @param time_interval 时间间隔
     * @param fileName 文件名称
     */
    public Single<BaseReplyHeader> startVideoFiles(int ch, int time_interval, String fileName) {
        // The decoder setup in doOnSubscribe runs when the Single is subscribed, before the
        // request is issued. Because subscribeOn sits below it, that setup runs on an io thread. A
        // Single that is never subscribed changes nothing.
        return deviceCommandApi.startVideoFiles(user, getP2PPwd(), ch, time_interval, fileName)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        DeviceMessageManager.setVideoTransNewDecoderInterface(BaseDevice.this);
                        openDecoderThread();
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * 停止录像播放
     */
    public Single<BaseReplyHeader> stopVideoFiles() {
        // Tears the decoder down at subscription time, whether or not the stop command later
        // succeeds.
        return deviceCommandApi.stopVideoFiles(user, getP2PPwd()).doOnSubscribe(
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        DeviceMessageManager.setVideoTransNewDecoderInterface(null);
                        closeDecoderThread();
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * 重新从开始播放录像
     */
    public Single<BaseReplyHeader> replayVideoFiles(String fileName) {
        // Uses the startVideoFiles overload that takes a file name and a flag: 0 here restarts
        // from the beginning, and pauseVideoFiles sends 1. Neither method touches the decoder.
        return deviceCommandApi.startVideoFiles(user, getP2PPwd(), fileName, 0);
    }
    /**
     * 暂停录像播放
     */
    public Single<BaseReplyHeader> pauseVideoFiles(String fileName) {
        return deviceCommandApi.startVideoFiles(user, getP2PPwd(), fileName, 1);
    }
    /**
     * 删除录像文件
     */
    public Single<BaseReplyHeader> deleteVideoFiles(String fileName) {
        return deviceCommandApi.delRecordFile(user, getP2PPwd(), fileName);
    }

    /**
     * 设备云更新
     */
    public Single<BaseReplyHeader> updateCloud() {
        return deviceCommandApi.devCloudUpdate(user, getP2PPwd());
    }

    /**
     * 获取设备云支持
     */
    public Single<ReplyGetCloudSupportModel> getCloudSupport() {
        return deviceCommandApi.getCloudSupport(user, getP2PPwd());
    }

    /**
     * 获取设备云信息
     */
    public Single<ReplyGetCloudInfoModel> getCloudInfo() {
        return deviceCommandApi.getCloudInfo(user, getP2PPwd());
    }

    /**
     * 设置设备云信息
     * @param cloudServer
     * @param cloudEnabled
     * @param demoEnabled
     */
    public void setCloudInfo(String cloudServer, int cloudEnabled, int demoEnabled) {
        String p2pId = getP2PId();
        if (p2pId == null) return;

        NativeCaller.TransferMessage(
                p2pId,
                new RequestSetCloudInfoModel(user, getP2PPwd(), cloudServer, cloudEnabled, demoEnabled).toJson(),
                0
        );
    }

    /**
     * 获取录像图片列表
     */
    public Single<BaseReplyHeader> getRecPicList(String day) {
        return deviceCommandApi.getRecPicList(user, getP2PPwd(), day);
    }

    /**
     * 停止获取录像图片列表
     */
    public Single<BaseReplyHeader> stopRecPicList(String day) {
        return deviceCommandApi.stopRecPicList(user, getP2PPwd(), day);
    }

    /**
     * 获取单个录像图片
     */
    public Single<BaseReplyHeader> getRecPicOne(String day , String fileName) {
        // Arguments are forwarded as fileName then day, the reverse of this method's parameter
        // order.
        return deviceCommandApi.getRecPicOne(user, getP2PPwd(), fileName, day);
    }

    /**
     * 设备推云视频
     */
    public Single<BaseReplyHeader> setCyPushCloudVideo(String fileName, int option) {
        // Runs on the io scheduler and passes two fixed account strings after the option, in
        // addition to user and the derived password.
        return deviceCommandApi.setCyPush(user, getP2PPwd(), fileName, option, "admin", "PLACEHOLDER_PASSWORD")
                .subscribeOn(Schedulers.io());
    }

    /**
     * 开启对讲
     */
    public Single<BaseReplyHeader> startTalk() {
        // startTalk sends 1 and endTalk sends 0, both on the io scheduler; neither starts or stops
        // audio capture here.
        return deviceCommandApi.talkSend(user, getP2PPwd(), 1).subscribeOn(Schedulers.io());
    }

    /**
     * 结束对讲
     */
    public Single<BaseReplyHeader> endTalk() {
        return deviceCommandApi.talkSend(user, getP2PPwd(), 0).subscribeOn(Schedulers.io());
    }

    /**
     * 获取音量
     */
    public void getVol() {
        // Fire-and-forget get_vol request tagged 134; the volume is not returned.
        String p2pId = getP2PId();
        if (p2pId == null) return;

        NativeCaller.TransferMessage(
                p2pId,
                new BaseRequestHeader(
                        "get_vol",
                        134,
                        user,
                        getP2PPwd()
                ).toJson(),
                0
        );
    }

    /**
     * 检测升级固件
     * @param version 版本号
     * @param url 服务器url
     * @param type 类型
     */
    public void checkOta(String version, String url, int type){
        // Wraps version, url and type into one JSON request; nothing is sent without a P2P ID.
        String p2pId = getP2PId();
        if (p2pId == null) return;

        NativeCaller.TransferMessage(p2pId,
                new RequestCheckOtaModel(user,getP2PPwd(), version, url, type).toJson(),
                0);
    }

    /**
     * In this class the video, decoder and audio hooks are empty, so frames and audio passed in
     * are dropped. getAudioDataProcessors returns null rather than an empty processor, so callers
     * must check for null.
     */
    @Override
    public void VideoTrans_H264H265(String Did, byte[] frame, int length, int width, int height, int type, int time, int timestamp_counter) {

    }

    @Override
    public void VideoDecoder_Bitmap(String did, Bitmap videoBitmap, int iFrameType, int showVideoPlaybackTime) {

    }

    @Override
    protected void openDecoderThread() {

    }

    @Override
    protected void closeDecoderThread() {

    }

    @Override
    public PublishProcessor<byte[]> getAudioDataProcessors() {
        return null;
    }


    @Override
    public void AudioTrans_AAC(byte[] audioData, int length) {

    }

    /**
     * 心跳线程：heartbeat为true时每3秒发送一次心跳
     */
    class HeartThread extends  Thread{
        /**
         * count cycles through 0, 1 and 2 with a one-second sleep on each pass, and a heartbeat is
         * sent only on 0, so one message goes out about every three seconds while heartbeat stays
         * true.
         */
        private int count = 0;
        @Override
        public void run() {
            while (heartbeat){
                if (count == 0){
                    String p2PId = getP2PId();
                    if (p2PId != null){
                        // The heartbeat payload is built from user and the raw pwd field, not from
                        // getP2PPwd.
                        NativeCaller.TransferMessage(
                                p2PId,
                                CommonUtil.SHIX_Heat(user, pwd),
                                0
                        );
                    }
                }

                // An interrupt only prints a stack trace and the loop continues while heartbeat is
                // true, so stopping the thread requires clearing heartbeat.
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                count++;
                if (count == 3){
                    count = 0;
                }
            }
            // Thread.run in a subclass built without a Runnable does nothing, so this adds no work
            // after the loop.
            super.run();
        }
    }

    /**
     * Generic success or failure callback; failed receives only a message string.
     */
    public interface ResultCallback<T>{
        public void succeed(T result);
        public void failed(String message);
    }


}
