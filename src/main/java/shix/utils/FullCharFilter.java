/*
 * Input filter that rejects any edit containing a character outside printable ASCII, codes 32 to
 * 126, and shows a short toast when the rejected edit inserts text.
 */
package shix.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.Toast;

import com.elneren.shixipc.R;

public class FullCharFilter implements InputFilter {
    private Context mContext;

    public FullCharFilter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The whole source is checked, not only the start..end range. For "a\n" the codes are
        // "97,10" and 10 fails, so "" is returned to drop the edit. Returning null keeps the edit
        // unchanged, which includes an empty source.
        String ssid_ton = stringToAscii(source.toString());
        if (!TextUtils.isEmpty(source)) {
            String[] ss = ssid_ton.split(",");
            for (int i = 0; i < ss.length; i++) {
                // 只允许可打印的ASCII字符
                if (Integer.parseInt(ss[i]) < 32 || Integer.parseInt(ss[i]) > 126) {
                    if (start != end) {
                        Toast.makeText(mContext, mContext.getString(R.string.tip_not_spcialchar), Toast.LENGTH_SHORT).show();
                    }
                    return "";
                }
            }
        }
        return null;
    }

    /**
     * 将字符串转换成以逗号分隔的ASCII码
     */
    public String stringToAscii(String value) {
        // Codes are UTF-16 char values joined without a trailing comma, so "AB" gives "65,66", and
        // an empty string gives "".
        StringBuffer sbu = new StringBuffer();
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (i != chars.length - 1) {
                sbu.append((int) chars[i]).append(",");
            } else {
                sbu.append((int) chars[i]);
            }
        }
        return sbu.toString();
    }
}
