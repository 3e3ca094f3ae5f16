// Stand-in for ijkplayer's IjkMpOptions (not served): ffmpeg player/codec options; the stand-in player (MediaPlayer) takes none, so they are accepted and dropped.
package tv.danmaku.ijk.media.widget;

public class IjkMpOptions {
    public static IjkMpOptions defaultOptions() {
        return new IjkMpOptions();
    }

    public void setPlayerOption(String name, long value) {
    }

    public void setPlayerOption(String name, String value) {
    }

    public void setCodecOption(String name, String value) {
    }
}
