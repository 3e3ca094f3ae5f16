/*
 * Lists the commands shared by all device types. DeviceCommandService turns each method into a
 * request whose JSON holds cmd, pro and one key per non-null @CommandParam argument, user and pwd
 * included. The Single's type argument picks the class the reply is parsed into, and a non-zero
 * result fails even methods returning BaseReplyHeader. Several methods share cmd 102 with pro
 * dev_control and differ only in the key they add. Because replies are matched by cmd, each 102
 * reply goes to the oldest pending 102 request. For example, setLamp("u", "p", 1) sends
 * {"cmd":102,"pro":"dev_control","user":"u","pwd":"p","lamp":1}.
 */
package shix.device.request.commandApi;

import io.reactivex.rxjava3.core.Single;

import shix.device.model.BaseReplyHeader;
import shix.device.model.ReplyCheckOtaModel;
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
import shix.device.model.ReplyScanWifiModel;
import shix.device.request.annotation.CommandParam;
import shix.device.request.annotation.DeviceCommand;
import shix.device.request.annotation.DevicePro;

/*
 所有设备
 */
public interface DeviceCommandApi {
    // 检查版本更新：cmd 406 pro check_ota 参数：md5_path、bin_path、otaType
    @DevicePro("check_ota")
    @DeviceCommand(406)
    Single<ReplyCheckOtaModel> checkOta(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("md5_path") String md5_path,
            @CommandParam("bin_path") String bin_path,
            @CommandParam("otaType") Integer otaType
    );

    // 删除指定文件：cmd 207 pro del_record_file 参数：filename
    @DevicePro("del_record_file")
    @DeviceCommand(207)
    Single<BaseReplyHeader> delRecordFile(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("filename") String filename
    );

    // 云端更新：cmd 500 pro dev_cloud_update
    @DevicePro("dev_cloud_update")
    @DeviceCommand(500)
    Single<BaseReplyHeader> devCloudUpdate(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd
    );

    // cmd 501 pro dev_key_query
    @DevicePro("dev_key_query")
    @DeviceCommand(501)
    Single<BaseReplyHeader> devKeyQuery(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd
    );

    // 修改用户密码:cmd 106 pro edit_user 参数：newpwd
    @DevicePro("edit_user")
    @DeviceCommand(106)
    Single<BaseReplyHeader> editUser(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("newpwd") String newpwd
    );

    // 格式化sd卡：cmd 110 pro set_sd 参数：format
    @DevicePro("set_sd")
    @DeviceCommand(110)
    Single<BaseReplyHeader> formatSd(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("format") Integer format
    );

    // 获取报警： cmd 107 pro get_alarm 参数：
    @DevicePro("get_alarm")
    @DeviceCommand(107)
    Single<ReplyGetAlarmModel> getAlarm(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd
    );

    // 查询设备基本属性信息:cmd 103 pro get_attribute 参数：
    @DevicePro("get_attribute")
    @DeviceCommand(103)
    Single<ReplyGetAttributeModel> getAttribute(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd
    );

    // 获取云端通信信息：cmd 9002 pro get_cloudinfo 参数：
    @DevicePro("get_cloudinfo")
    @DeviceCommand(9002)
    Single<ReplyGetCloudInfoModel> getCloudInfo(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd
    );

    //读取设备支持的云端解析服务器：cmd 9000 pro get_cloudsupport 参数：
    @DevicePro("get_cloudsupport")
    @DeviceCommand(9000)
    Single<ReplyGetCloudSupportModel> getCloudSupport(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd
    );

    //查询设备时区和时间：cmd 125 pro get_datetime 参数：
    @DevicePro("get_datetime")
    @DeviceCommand(125)
    Single<ReplyGetDateTimeModel> getDateTime(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd
    );

    // 获取设备参数： cmd 101 pro get_parms 参数：
    @DevicePro("get_parms")
    @DeviceCommand(101)
    Single<ReplyGetParamsModel> getParms(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd
    );

    // 获取图片列表：cmd 200 pro get_recpic_list 参数：ymd
    @DevicePro("get_recpic_list")
    @DeviceCommand(200)
    Single<BaseReplyHeader> getRecPicList(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("ymd") String ymd
    );

    // 查看照片：cmd 202 pro get_recpic_one 参数：ymd、fileName
    @DevicePro("get_recpic_one")
    @DeviceCommand(202)
    Single<BaseReplyHeader> getRecPicOne(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("ymd") String ymd,
            @CommandParam("fileName") String filename
    );

    //查询设备视频录制参数：cmd 199 pro get_record_param 参数：
    @DevicePro("get_record_param")
    @DeviceCommand(199)
    Single<ReplyGetRecordParamModel> getRecordParam(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd
    );

    // 获取sd设备:
    @DevicePro("get_sd")
    @DeviceCommand(109)
    Single<ReplyGetSdModel> getSd(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd
    );

    // 获取补光灯信息：
    @DevicePro("get_whiteLight")
    @DeviceCommand(305)
    Single<ReplyGetWhiteLight> getWhiteLight(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd
    );

    // 获取设备已连接的wifi信息:
    @DevicePro("get_wifi")
    @DeviceCommand(112)
    Single<ReplyGetWifiModel> getWifi(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd
    );

    // 云台预置位控制：cmd 137 pro preset_ptz 参数:value
    @DevicePro("preset_ptz")
    @DeviceCommand(137)
    Single<BaseReplyHeader> presetPtz(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("value") Integer value
    );

    // 云台控制 控制方向：cmd 128 pro ptz_control 参数:parms、value
    @DevicePro("ptz_control")
    @DeviceCommand(128)
    Single<BaseReplyHeader> ptzControl(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("parms") Integer parms,
            @CommandParam("value") Integer value
    );

    // 重启设备：cmd 102 pro dev_control 参数： reboot
    @DevicePro("dev_control")
    @DeviceCommand(102)
    Single<BaseReplyHeader> reboot(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("reboot") Integer reboot
    );

    // 设备软复位：cmd 102  pro dev_control 参数 reset
    @DevicePro("dev_control")
    @DeviceCommand(102)
    Single<BaseReplyHeader> reset(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("reset") Integer reset
    );

    //扫描设备在线的wifi
    @DevicePro("scan_wifi")
    @DeviceCommand(113)
    Single<ReplyScanWifiModel> scan_wifi(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd
    );

    //构造移动侦测的命令
    @DevicePro("set_alarm")
    @DeviceCommand(108)
    Single<BaseReplyHeader> setAlarm(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("pirenable") Integer pirenable,
            @CommandParam("pirsensitive") Integer pirsensitive,
            @CommandParam("pirvideo") Integer pirvideo,
            @CommandParam("pirvideotime") Integer pirvideotime,
            @CommandParam("pirDelayTime") Integer pirDelayTime,
            @CommandParam("pirPush") Integer pirPush,
            @CommandParam("AalarmInterval") Integer aalarmInterval,
            @CommandParam("pirCloudUpCount") Integer pirCloudUpCount
    );

    //设置推送动作：参数pushIp/pushPort/cyAdmin/cyPwd
    @DevicePro("set_cypush")
    @DeviceCommand(1)
    Single<BaseReplyHeader> setCyPush(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("pushIp") String pushIp,
            @CommandParam("pushPort") Integer pushPort,
            @CommandParam("cyAdmin") String cyAdmin,
            @CommandParam("cyPwd") String cyPwd
    );

    //设置设备时区和时间：cmd 126 pro set_datetime 参数：tz、time
    @DevicePro("set_datetime")
    @DeviceCommand(126)
    Single<BaseReplyHeader> setDateTime(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("tz") Integer tz,
            @CommandParam("time") Long time
    );

    /**
     * Overload of setDateTime with the same cmd 126 and pro; Java picks it by its seven arguments,
     * and here time is an Integer rather than a Long. Both overloads share one cmd, so their
     * replies are matched in queue order like the dev_control methods. For example,
     * setDateTime("u", "p", 1, 0, 8, 100, null) sends
     * {"cmd":126,"pro":"set_datetime","user":"u","pwd":"p","ntpSwitch":1,"dstSwitch":0,"timeZone":8,"time":100}
     * with no ntpServer key. startVideoFiles is overloaded the same way, and its two forms are
     * told apart by argument count.
     */
    @DevicePro("set_datetime")
    @DeviceCommand(126)
    Single<BaseReplyHeader> setDateTime(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("ntpSwitch") Integer ntpSwitch,
            @CommandParam("dstSwitch") Integer dstSwitch,
            @CommandParam("timeZone") Integer timeZone,
            @CommandParam("time") Integer time,
            @CommandParam("ntpServer") String ntpServer
    );

    // 设置IR模式：参数 icut
    @DevicePro("dev_control")
    @DeviceCommand(102)
    Single<BaseReplyHeader>  setIcut(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("icut") Integer icut
    );

    // 设备灯光控制：参数 lamp
    @DevicePro("dev_control")
    @DeviceCommand(102)
    Single<BaseReplyHeader>  setLamp(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("lamp") Integer lamp
    );

    // 设置录像参数
    @DevicePro("set_record_param")
    @DeviceCommand(122)
    Single<BaseReplyHeader>  setRecordParam(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("recordcov") Integer recordcov,
            @CommandParam("record_time") Integer record_time,
            @CommandParam("videoRecord") Integer videoRecord,
            @CommandParam("recordAudio") Integer recordAudio
    );

    // 设置图像镜像翻转：参数 rotmir
    @DevicePro("dev_control")
    @DeviceCommand(102)
    Single<BaseReplyHeader> setRotMir(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("rotmir") Integer rotmir
    );

    // 设置码流：参数 stream
    @DevicePro("dev_control")
    @DeviceCommand(102)
    Single<BaseReplyHeader> setStream(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("stream") Integer stream
    );

    //设置补光灯信息
    @DevicePro("set_whiteLight")
    @DeviceCommand(304)
    Single<BaseReplyHeader> setWhiteLight(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("status") Integer status
    );

    //设置设备连接的wifi
    @DevicePro("set_wifi")
    @DeviceCommand(114)
    Single<BaseReplyHeader> setWifi(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("wifissid") String wifissid,
            @CommandParam("wifipwd") String wifipwd
    );

    // 开启录像：参数 start_time、wsec、file_name
    @DevicePro("start_videofiles")
    @DeviceCommand(117)
    Single<BaseReplyHeader> startVideoFiles(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("start_time") Integer start_time,
            @CommandParam("wsec") Integer wsec,
            @CommandParam("file_name") String file_name
    );

    // 暂停设备录像：参数 file_name、suspend
    @DevicePro("start_videofiles")
    @DeviceCommand(117)
    Single<BaseReplyHeader> startVideoFiles(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("file_name") String file_name,
            @CommandParam("suspend") Integer suspend
    );

    //停止接收图片列表
    @DevicePro("stop_recpic_list")
    @DeviceCommand(201)
    Single<BaseReplyHeader> stopRecPicList(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("ymd") String ymd
    );

    // 录像停止
    @DevicePro("stop_videofiles")
    @DeviceCommand(120)
    Single<BaseReplyHeader> stopVideoFiles(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd
    );

    // 音频发送
    @DevicePro("talk_send")
    @DeviceCommand(300)
    Single<BaseReplyHeader> talkSend(
            @CommandParam("user") String user,
            @CommandParam("pwd") String pwd,
            @CommandParam("isSend") Integer isSend
    );
}
