// Stand-in for the camera itself (not served): one IP camera per device id (DID, 22 chars) with its factory key, Wi-Fi, settings, SD card and streams.
package object.p2pipcam.nativecaller;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import shix.utils.DecryptUtils;
import shix.utils.RC4Cipher;

/**
 * The camera answers the JSON commands of the app (TransferMessage): set_X stores its fields, get_X
 * returns them; the rest is handled by cmd below. Replies, status changes and frames go back through
 * NativeCaller's callback context. Its SD-card recordings are named yyyyMMdd_HHmmss_<seconds>[_1].mp4
 * (_1: alarm) in the camera's local time; playback and live frames come every NativeCaller.FRAME_MS.
 */
public class IpCamera {
    static final Map<String, IpCamera> cameras = new ConcurrentHashMap<>();
    private static final List<String> HEADER = Arrays.asList("cmd", "pro", "user", "pwd");
    private static final DateTimeFormatter NAME = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss");
    // one raw AAC-LC frame (1024 samples, 8 kHz mono) of silence: what the microphone hears
    private static final byte[] SILENCE = {0x01, 0x18, 0x20, 0x07};

    public final String did;
    /** 1, or 2 for a binocular camera (get_attribute product 1). */
    public int lenses = 1;
    /** SD card size in MB, 0: no card. A recorded second takes 1/4 MB. */
    public long sdTotal;
    /** get_record_list needDown: 1 or 2 when the app plays its recordings from downloaded copies, 0 by streaming. */
    public int needDown;
    /** Firmware: get_parms deviceName and sysver ("V_1.0"), get_cloudsupport productName and fwVer. */
    public String project = "IPC";
    public int version = 100;
    /** Bytes of talk audio the speaker played. */
    public long heard;
    /** Times the app told it that its cloud plan changed (dev_cloud_update). */
    public int cloudUpdates;

    private String ssid, wifiPwd;
    private boolean booting, formatting;
    private String checkstr;
    private long clockOffset;
    private final Map<String, JsonObject> settings = new HashMap<>();
    private final TreeSet<String> recordings = new TreeSet<>();
    private final Deque<String> thumbs = new ArrayDeque<>();
    // the app's link: P2P id, user and password it gave StartPPPP; linkPwd null: no link
    private String linkId, linkUser, linkPwd;
    private int stream, frames, audioMs, playPos;
    private boolean audio, talk, paused;
    private String playing;
    // Bluetooth set-up: the message being received and the index its next packet carries; the cmd
    // of the notification the phone has not acknowledged yet (0: none)
    private ByteArrayOutputStream bleIn;
    private int bleIndex, bleUnacked;

    private IpCamera(String did) {
        this.did = did;
        reset();
    }

    /** The camera with this DID; on first use a factory-new one, on no network. */
    public static IpCamera get(String did) {
        return cameras.computeIfAbsent(did, IpCamera::new);
    }

    static IpCamera find(String p2pId) {
        return cameras.values().stream().filter(c -> c.p2pId().equals(p2pId)).findFirst().orElse(null);
    }

    /**
     * The factory key (keyA, 32 hex digits) of the camera with this DID: md5 of the DID. The server
     * hands it out as keyB = "v1" + hex(RC4(did, keyA)) (see shix.utils.RC4Cipher); the camera
     * accepts the P2P password md5(keyA + "&" + did).
     */
    public static String factoryKeyA(String did) {
        return DecryptUtils.md5Encode(did);
    }

    /** One video frame as the camera encodes it (DecoderNative decodes it): width, height, frame number, base colour (RGB565). */
    public static byte[] frame(int w, int h, int count, int colour) {
        return ByteBuffer.allocate(10).putShort((short) w).putShort((short) h).putInt(count).putShort((short) colour).array();
    }

    /** The camera joins this network (Wi-Fi configuration by AP or BLE) and comes online. */
    public synchronized void joinWifi(String ssid, String pwd) {
        boolean was = online();
        this.ssid = ssid;
        wifiPwd = pwd;
        if (!was) comeUp();
    }

    /**
     * Bluetooth set-up (GATT service 0xffff): the phone writes one packet to the write characteristic
     * (ff01). A message starts with up to 20 bytes of UTF-8 JSON; each further packet carries its index
     * (from 0) and 19 more bytes, until the JSON is whole. On set_wifi (cmd 114) the camera joins that
     * network if it is around (BOOT_MS later) and notifies {"cmd":114,"result":0}, else result -1, on
     * its notify characteristic (ff03); it repeats the notification every BOOT_MS, 5 times at most,
     * until the phone answers with a message of the same cmd.
     */
    public synchronized void bleWrite(byte[] packet, Consumer<byte[]> notify) {
        if (bleIn == null) {
            bleIn = new ByteArrayOutputStream();
            bleIndex = 0;
            bleIn.write(packet, 0, packet.length);
        } else if (packet[0] == (byte) bleIndex++) {
            bleIn.write(packet, 1, packet.length - 1);
        } else {
            bleIn = null; // a packet was lost: the message is dropped
            return;
        }
        JsonObject in;
        try {
            in = json(new String(bleIn.toByteArray(), StandardCharsets.UTF_8));
        } catch (JsonParseException | IllegalStateException e) {
            return; // more to come
        }
        bleIn = null;
        int cmd = in.get("cmd").getAsInt();
        if (!in.has("pro")) {
            if (cmd == bleUnacked) bleUnacked = 0;
            return;
        }
        if (cmd != 114) return;
        String ssid = str(in, "wifissid"), pwd = str(in, "wifipwd");
        JsonObject out = new JsonObject();
        out.addProperty("cmd", cmd);
        out.addProperty("result", around(ssid) ? 0 : -1);
        bleUnacked = cmd;
        NativeCaller.later(NativeCaller.BOOT_MS, () -> {
            if (out.get("result").getAsInt() == 0) joinWifi(ssid, pwd);
            bleNotify(out, notify, 5);
        });
    }

    private void bleNotify(JsonObject out, Consumer<byte[]> notify, int times) {
        synchronized (this) {
            if (times == 0 || bleUnacked != out.get("cmd").getAsInt()) return;
        }
        notify.accept(out.toString().getBytes(StandardCharsets.UTF_8));
        NativeCaller.later(NativeCaller.BOOT_MS, () -> bleNotify(out, notify, times - 1));
    }

    /** The camera records a clip to its SD card; under loop recording the oldest make room, else it is dropped when the card is full. */
    public synchronized void record(long startMillis, int seconds, boolean alarm) {
        while (free() < seconds / 4 && !recordings.isEmpty() && settings.get("record_param").get("recordcov").getAsInt() == 1) {
            recordings.pollFirst();
        }
        if (sdTotal > 0 && free() >= seconds / 4) {
            recordings.add(NAME.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(startMillis), ZoneId.systemDefault()))
                    + "_" + seconds + (alarm ? "_1" : "") + ".mp4");
        }
    }

    /**
     * The camera records a clip to the cloud and uploads it (PUT to the bucket of the stand-in server,
     * see standin.Oss): <did>/<keyB>/records/<yyyyMMdd>/<yyyy-MM-dd-HH-mm-ss>-<1 alarm | 0>.h264, 10
     * frames a second, each encrypted with the factory key and its frame number (the frame file of
     * shix.utils.CustomVideoRecord with decryptType 1); an alarm also puts its snapshot
     * photos/<yyyyMMdd>/<same name>.jpg.
     */
    public void cloud(long startMillis, int seconds, boolean alarm) throws Exception {
        LocalDateTime time = LocalDateTime.ofInstant(Instant.ofEpochMilli(startMillis), ZoneId.systemDefault());
        String name = DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss").format(time) + (alarm ? "-1" : "-0");
        String key = did + "/v1" + RC4Cipher.deviceKeyB2A(did, factoryKeyA(did)) + "/%s/" + DateTimeFormatter.BASIC_ISO_DATE.format(time) + "/" + name;
        int colour = colour(name);
        int frames = seconds * 10;
        ByteBuffer file = ByteBuffer.allocate(frames * lenses * 34 + 24).order(ByteOrder.LITTLE_ENDIAN);
        for (int n = 0; n < frames; n++) {
            for (int lens = 0; lens < lenses; lens++) {
                byte[] frame = frame(1280, 720, n, lens == 0 ? colour : colour ^ 0xFFFF);
                DecryptUtils.zmsOssDecrypt(frame, factoryKeyA(did).getBytes(StandardCharsets.UTF_8), n);
                file.putInt(0x012c).putInt(frame.length).putInt(n).put((byte) 0).put((byte) (n % 10 == 0 ? 0 : 1))
                        .put((byte) (lenses == 2 ? 2 : 0)).put((byte) lens).put((byte) 1).put(new byte[7]).put(frame);
            }
        }
        file.putInt(0x3e8).putInt(frames).putInt(seconds * 1000).put((byte) 10);
        upload(String.format(key, "records") + ".h264", file.array());
        if (alarm) {
            upload(String.format(key, "photos") + ".jpg", jpeg(640, 360, name));
        }
    }

    private static void upload(String key, byte[] data) throws IOException {
        HttpURLConnection put = (HttpURLConnection) new URL(System.getProperty("shix.server") + "cloud/" + key).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(data);
        if (put.getResponseCode() != 200) {
            throw new IOException("upload refused: " + put.getResponseCode());
        }
    }

    /**
     * The camera sees motion and reports it to the push server set_cypush gave it (POST
     * /push/dev/alarm {devId, devKey = its checkstr}); returns how many phones the server passed it
     * to, 0 when it has no push server.
     */
    public int motion() {
        JsonObject alarm = new JsonObject();
        JsonObject push;
        synchronized (this) {
            push = group("cypush");
            alarm.addProperty("devId", did);
            alarm.addProperty("devKey", checkstr);
        }
        if (!push.has("pushIp")) return 0;
        try {
            HttpURLConnection call = (HttpURLConnection) new URL("http://" + str(push, "pushIp") + ":" + str(push, "pushPort") + "/push/dev/alarm").openConnection();
            call.setDoOutput(true);
            try (OutputStream out = call.getOutputStream()) {
                out.write(alarm.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = call.getInputStream()) {
                return json(new String(in.readAllBytes(), StandardCharsets.UTF_8)).get("result").getAsInt();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A camera can join only a network that is around: one in the phone's scan list. */
    static boolean around(String ssid) {
        return air().stream().anyMatch(r -> r.SSID.equals(ssid));
    }

    boolean online() {
        return ssid != null && !booting;
    }

    String p2pId() {
        String key = did.substring(15);
        return (did.charAt(9) == '1' ? "AAA" : "TTTT") + "-" + (key.startsWith("E") ? key.substring(1) : key) + "-" + did.substring(10, 15);
    }

    private String p2pPwd() {
        return DecryptUtils.md5Encode(factoryKeyA(did) + "&" + did);
    }

    /** The app opens a link (StartPPPP); it stays until StopPPPP or a refused password. */
    synchronized void link(String p2pId, String user, String pwd) {
        linkId = p2pId;
        linkUser = user;
        linkPwd = pwd;
        linkUp();
    }

    synchronized void unlink() {
        stop();
        linkPwd = null;
    }

    private synchronized void linkUp() {
        if (linkPwd == null) return;
        if (!online()) {
            status(6);
        } else if (!p2pPwd().equals(linkPwd)) {
            status(8);
            linkPwd = null;
        } else {
            status(2);
            // the library logs in with the link's user and password
            NativeCaller.later(NativeCaller.REPLY_MS, () -> reply(login(linkUser, linkPwd)));
        }
    }

    private void comeUp() {
        if (linkPwd == null || !online()) return;
        status(0);
        NativeCaller.later(NativeCaller.LINK_MS, this::linkUp);
    }

    private void status(int status) {
        NativeCaller.app.PPPPMsgNotify(linkId, 0, status);
    }

    private void stop() {
        stream = 0;
        audio = talk = false;
        playing = null;
        thumbs.clear();
    }

    /** The link drops (4); the camera is back on its network BOOT_MS later. */
    private synchronized void reboot() {
        if (linkPwd != null) status(4);
        stop();
        booting = true;
        NativeCaller.later(NativeCaller.BOOT_MS, () -> {
            synchronized (this) {
                booting = false;
                comeUp();
            }
        });
    }

    /** Factory state: default settings, no network (recordings stay on the card). */
    private void reset() {
        settings.clear();
        settings.put("record_param", json("{\"recordcov\":1,\"record_time\":300,\"videoRecord\":1,\"recordAudio\":1}"));
        settings.put("datetime", json("{\"timeZone\":0,\"ntpSwitch\":1,\"dstSwitch\":0,\"ntpServer\":\"pool.ntp.org\"}"));
        settings.put("parms", json("{\"rotmir\":0}"));
        settings.put("whiteLight", json("{\"status\":1}"));
        ssid = wifiPwd = null;
        checkstr = UUID.randomUUID().toString().replace("-", "");
    }

    synchronized void setStream(int stream) {
        this.stream = stream;
    }

    synchronized void setAudio(boolean audio) {
        this.audio = audio;
    }

    synchronized void setTalk(boolean talk) {
        this.talk = talk;
    }

    synchronized void hear(int length) {
        if (talk) heard += length;
    }

    /** One JSON command of the app; lost when there is no link. */
    synchronized void command(String json) {
        if (linkPwd == null || !online()) return;
        JsonObject in = json(json);
        int cmd = in.get("cmd").getAsInt();
        String pro = in.get("pro").getAsString();
        JsonObject out = new JsonObject();
        int result = 0;
        switch (cmd) {
            case 100: // check_user
                reply(login(str(in, "user"), str(in, "pwd")));
                return;
            case 101: // get_parms
                out = group("parms");
                out.addProperty("deviceName", project);
                out.addProperty("sysver", "V_" + version / 100 + "." + version % 100);
                break;
            case 102: // dev_control
                if (in.has("reboot")) {
                    NativeCaller.later(NativeCaller.REPLY_MS, this::reboot);
                } else if (in.has("reset")) {
                    NativeCaller.later(NativeCaller.REPLY_MS, () -> {
                        synchronized (this) {
                            reboot();
                            reset();
                        }
                    });
                } else {
                    store("parms", in);
                }
                break;
            case 103: // get_attribute
                out.addProperty("product", lenses - 1);
                break;
            case 109: // get_sd
                out.addProperty("sdstatus", sdTotal == 0 ? 0 : formatting ? 2 : 1);
                out.addProperty("total", sdTotal);
                out.addProperty("free", free());
                break;
            case 110: // set_sd: format
                if (sdTotal == 0) {
                    result = -1;
                    break;
                }
                recordings.clear();
                playing = null;
                formatting = true;
                NativeCaller.later(NativeCaller.BOOT_MS, () -> formatting = false);
                break;
            case 112: // get_wifi
                out.addProperty("ssid", ssid);
                out.addProperty("encryption", wifiPwd.isEmpty() ? 0 : 1);
                for (ScanResult r : air()) {
                    if (r.SSID.equals(ssid)) out.addProperty("signal", Math.max(0, Math.min(100, 2 * (r.level + 100))));
                }
                break;
            case 113: // scan_wifi: the networks around (the phone's scan list), signal in dBm
                List<ScanResult> air = air();
                out.addProperty("count", air.size());
                for (int i = 0; i < air.size(); i++) {
                    String caps = String.valueOf(air.get(i).capabilities);
                    out.addProperty("ssid[" + i + "]", air.get(i).SSID);
                    out.addProperty("signal[" + i + "]", air.get(i).level);
                    out.addProperty("encryption[" + i + "]", caps.contains("WPA") || caps.contains("WEP") ? 1 : 0);
                }
                break;
            case 114: // set_wifi: the camera moves to that network
                ssid = str(in, "wifissid");
                wifiPwd = str(in, "wifipwd");
                NativeCaller.later(NativeCaller.REPLY_MS, this::reboot);
                break;
            case 117: // start_videofiles: play from wsec, or pause (suspend 1) / resume
                if (in.has("suspend")) {
                    paused = in.get("suspend").getAsInt() == 1;
                } else if (recordings.contains(str(in, "file_name"))) {
                    playing = str(in, "file_name");
                    playPos = in.get("wsec").getAsInt() * 10;
                    paused = false;
                } else {
                    result = -1;
                }
                break;
            case 120: // stop_videofiles
                playing = null;
                break;
            case 125: // get_datetime
                out = group("datetime");
                out.addProperty("time", (System.currentTimeMillis() + clockOffset) / 1000);
                break;
            case 126: // set_datetime: time sets the clock, tz (seconds) is kept as timeZone (hours, half-hour zones the hour below)
                if (in.has("time")) clockOffset = in.remove("time").getAsLong() * 1000 - System.currentTimeMillis();
                if (in.has("tz")) in.addProperty("timeZone", Math.floorDiv(in.remove("tz").getAsInt(), 3600));
                store("datetime", in);
                break;
            case 200: // get_recpic_list: the day's thumbnails follow, one per frame time
                thumbs.addAll(day(str(in, "ymd")));
                break;
            case 201: // stop_recpic_list
                thumbs.clear();
                break;
            case 202: // get_recpic_one
                if (recordings.contains(str(in, "fileName"))) thumbs.add(str(in, "fileName"));
                else result = -1;
                break;
            case 205: // get_record_day {year}: days "yyyy_MM_dd"
                String year = str(in, "year");
                List<String> days = recordings.stream().filter(n -> n.startsWith(year))
                        .map(n -> n.substring(0, 4) + "_" + n.substring(4, 6) + "_" + n.substring(6, 8)).distinct().collect(Collectors.toList());
                out.addProperty("day_num", days.size());
                for (int i = 0; i < days.size(); i++) out.addProperty("day[" + i + "]", days.get(i));
                break;
            case 206: // get_record_list {ymd}
                List<String> files = day(str(in, "ymd"));
                out.addProperty("record_num", files.size());
                out.addProperty("needDown", needDown);
                for (int i = 0; i < files.size(); i++) out.addProperty("record_name[" + i + "]", files.get(i));
                break;
            case 207: // del_record_file
                result = recordings.remove(str(in, "filename")) ? 0 : -1;
                break;
            case 406: // check_ota: download bin_path, progress replies follow
                NativeCaller.app.PPPPMsgNotify(linkId, 9090, 1);
                String url = str(in, "bin_path");
                new Thread(() -> upgrade(url)).start();
                return;
            case 500: // dev_cloud_update
                cloudUpdates++;
                break;
            case 9000: // get_cloudsupport
                out.addProperty("productName", project);
                out.addProperty("fwVer", version);
                out.addProperty("supportNewUp", 1);
                out.addProperty("isExistTf", sdTotal > 0 ? 1 : 0);
                break;
            default:
                String name = pro.replaceFirst("^[gs]et_", "");
                if (pro.startsWith("get_")) out = group(name);
                else store(name, in);
        }
        out.addProperty("cmd", cmd);
        out.addProperty("result", result);
        reply(out);
    }

    /** Sends this frame time's video (each lens), audio and thumbnail. */
    synchronized void tick() {
        if (linkPwd == null || !online()) return;
        for (int lens = 0; lens < lenses; lens++) {
            if (stream > 0) {
                video(frame(stream == 1 ? 1280 : 640, stream == 1 ? 720 : 360, frames, lens == 0 ? 0x04DF : 0x07E0), lens, frames,
                        (int) ((System.currentTimeMillis() + clockOffset) / 1000));
            }
            if (playing != null && !paused) {
                video(frame(1280, 720, playPos, colour(playing)), lens, playPos,
                        (int) (start(playing) + playPos / 10));
            }
        }
        frames++;
        if (playing != null && !paused && ++playPos >= seconds(playing) * 10) {
            // end of file: on to the next recording (210)
            playing = recordings.higher(playing);
            playPos = 0;
            if (playing != null) {
                JsonObject next = new JsonObject();
                next.addProperty("cmd", 210);
                next.addProperty("result", 0);
                next.addProperty("fileName", playing);
                reply(next);
            }
        }
        if (audio && (audioMs += NativeCaller.FRAME_MS) >= 128) {
            audioMs -= 128;
            NativeCaller.app.PPPPAudioData(linkId, SILENCE, frames);
        }
        String thumb = thumbs.poll();
        if (thumb != null) {
            // thumbnail: a picture in the recording's colour
            NativeCaller.app.PPPPPicData(linkId, thumb.replace(".mp4", ".jpg"), jpeg(320, 180, thumb));
        }
    }

    /** frameType 0 (I) every 10th frame, else 1 (P); codec 1: H.264. */
    private void video(byte[] frame, int lens, int count, int time) {
        NativeCaller.app.PPPPVideoData(linkId, frame, count % 10 == 0 ? 0 : 1, 1, frame.length, lens, time, count);
    }

    /**
     * check_ota: the firmware downloads in 64 KB blocks, a progress reply (type 0) each, then 1 and a
     * reboot into it; -1 when it fails. The image starts with its version ("V_2.0", NUL-ended).
     */
    private void upgrade(String url) {
        int all = 0, now = 0;
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        try {
            URLConnection connection = new URL(url).openConnection();
            all = connection.getContentLength();
            try (InputStream in = connection.getInputStream()) {
                byte[] buf = new byte[65536];
                for (int n; (n = in.read(buf)) > 0; ) {
                    now += n;
                    image.write(buf, 0, n);
                    ota(0, all, now);
                    Thread.sleep(NativeCaller.FRAME_MS); // writing the block to flash
                }
            }
            String[] taken = new String(image.toByteArray(), StandardCharsets.US_ASCII).split("\0", 2)[0].substring(2).split("\\.");
            ota(1, all, now);
            NativeCaller.later(NativeCaller.REPLY_MS, () -> {
                version = Integer.parseInt(taken[0]) * 100 + Integer.parseInt(taken[1]);
                reboot();
            });
        } catch (IOException | InterruptedException e) {
            ota(-1, all, now);
        }
    }

    private void ota(int type, int all, int now) {
        JsonObject out = new JsonObject();
        out.addProperty("cmd", 406);
        out.addProperty("result", 0);
        out.addProperty("type", type);
        out.addProperty("all_size", all);
        out.addProperty("now_size", now);
        NativeCaller.later(0, () -> reply(out));
    }

    private JsonObject login(String user, String pwd) {
        JsonObject out = new JsonObject();
        out.addProperty("cmd", 100);
        out.addProperty("result", p2pPwd().equals(pwd) ? 0 : -1);
        out.addProperty("admin", "admin".equals(user) ? 1 : 0);
        out.addProperty("checkstr", checkstr);
        return out;
    }

    private synchronized void reply(JsonObject out) {
        if (linkPwd == null) return;
        if (out.get("cmd").getAsInt() == 100) NativeCaller.app.PPPPCheckUser(linkId, out.toString());
        else NativeCaller.app.PPPPReplyMessage(linkId, out.toString());
    }

    public JsonObject group(String name) {
        return settings.computeIfAbsent(name, k -> new JsonObject()).deepCopy();
    }

    private void store(String name, JsonObject in) {
        JsonObject group = settings.computeIfAbsent(name, k -> new JsonObject());
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (!HEADER.contains(e.getKey())) group.add(e.getKey(), e.getValue());
        }
    }

    private List<String> day(String ymd) {
        String prefix = ymd.replace("_", "");
        return recordings.stream().filter(n -> n.startsWith(prefix)).collect(Collectors.toList());
    }

    /** The colour (RGB565) of a recording's frames, from its name. */
    private static int colour(String name) {
        int rgb = name.hashCode();
        return (rgb >> 19 & 31) << 11 | (rgb >> 10 & 63) << 5 | (rgb >> 3 & 31);
    }

    /** A JPEG picture in the recording's colour. */
    private static byte[] jpeg(int w, int h, String name) {
        Bitmap picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF000000 | name.hashCode());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        return jpeg.toByteArray();
    }

    private long free() {
        return sdTotal - recordings.stream().mapToInt(IpCamera::seconds).sum() / 4;
    }

    private static int seconds(String name) {
        return Integer.parseInt(name.split("[_.]")[2]);
    }

    private static long start(String name) {
        return LocalDateTime.parse(name.substring(0, 15), NAME).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    private static List<ScanResult> air() {
        List<ScanResult> air = ((WifiManager) NativeCaller.app.getSystemService(Context.WIFI_SERVICE)).getScanResults();
        return air == null ? Collections.emptyList() : air;
    }

    private static String str(JsonObject in, String key) {
        return in.get(key).getAsString();
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
