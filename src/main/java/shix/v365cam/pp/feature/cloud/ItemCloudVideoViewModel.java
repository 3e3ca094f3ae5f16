/*
 * Turns a video model into bound fields: the cover image, an upload time formatted from the first
 * six '-'-separated parts of the file name, and an alarm flag. The alarm flag is true when the
 * last part is "1". It also keeps the model itself, so CloudVideoAdapter.setSelect can search by
 * file name. isSelect and isAlarm are ObservableBoolean, so changing them redraws the bound row
 * without any adapter notify call.
 */
package shix.v365cam.pp.feature.cloud;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class ItemCloudVideoViewModel {
    public ObservableField<String> coverImageUrl = new ObservableField<>();
    public ObservableField<String> uploadTime = new ObservableField<>();
    //item 是否选中
    public ObservableBoolean isSelect = new ObservableBoolean(false);
    public ObservableBoolean isAlarm = new ObservableBoolean(false);
    public ItemCloudVideoModel mModel;

    public ItemCloudVideoViewModel(ItemCloudVideoModel model)
    {
        coverImageUrl.set(model.srcPath);
        mModel = model;
        String[] names = model.fileName.split("\\.");

        if (names.length < 1)
        {
            return;
        }
        String name = names[0];
        String[]  tokens = name.split("-");
        if (tokens.length == 0)
        {
            return;
        }
        // For example, "a-b-c-d-e-f-1.h264" gives the time "a/b/c d:e:f" and sets isAlarm to true.
        // With exactly six parts, the last part is read both as seconds and as the alarm flag.
        String alarm = tokens[tokens.length - 1];
        isAlarm.set(alarm.equals("1"));
        StringBuilder stringBuilder = new StringBuilder();
        // With fewer than six parts the alarm flag is still set, but uploadTime becomes an empty
        // string.
        if (tokens.length > 5)
        {
            stringBuilder.append(tokens[0]);
            stringBuilder.append("/");
            stringBuilder.append(tokens[1]);
            stringBuilder.append("/");
            stringBuilder.append(tokens[2]);
            stringBuilder.append(" ");
            stringBuilder.append(tokens[3]);
            stringBuilder.append(":");
            stringBuilder.append(tokens[4]);
            stringBuilder.append(":");
            stringBuilder.append(tokens[5]);
        }
        uploadTime.set(stringBuilder.toString());
    }
}
