/*
 * Turns an event model into bound fields: a cover image from srcPath, an upload time built from
 * the file name, and a selection flag set by the adapter. The part of the file name before the
 * first dot is split on '-'. When there are at least six parts, the first six are formatted, so
 * "a-b-c-d-e-f.jpg" gives "a/b/c d:e:f".
 */
package shix.v365cam.pp.feature.cloud;

import androidx.databinding.ObservableField;

public class ItemCloudEventViewModel {
    public ObservableField<String> coverImageUrl = new ObservableField<>();
    public ObservableField<String> uploadTime = new ObservableField<>();
    //item 是否选中
    public ObservableField<Boolean> isSelect = new ObservableField<>(false);


    public ItemCloudEventViewModel(ItemCloudEventModel model)
    {
        coverImageUrl.set(model.srcPath);
        // The dot is escaped because split takes a regular expression.
        String names[] = model.fileName.split("\\.");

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
        StringBuilder stringBuilder = new StringBuilder();
        // With fewer than six parts the builder stays empty, so uploadTime is set to an empty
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
