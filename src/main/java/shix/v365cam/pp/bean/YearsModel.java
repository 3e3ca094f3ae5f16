package shix.v365cam.pp.bean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Days of a year that have SD-card recordings: the camera's reply to get_record_day (cmd 205),
 * indexed like its other lists, e.g.
 * {"cmd":205,"result":0,"day_num":2,"day[0]":"2024_11_12","day[1]":"2024_11_13"}.
 */
public class YearsModel {
    // "yyyy_MM_dd", newest first
    private List<String> days = new ArrayList<>();

    public static YearsModel jsonToModel(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        YearsModel model = new YearsModel();
        int num = jsonObject.getInt("day_num");
        for (int i = 0; i < num; i++) {
            model.days.add(jsonObject.getString("day[" + i + "]"));
        }
        // the zero-padded form sorts by date as text
        Collections.sort(model.days, Collections.reverseOrder());
        return model;
    }

    public List<String> getDays() {
        return days;
    }
}
