package shix.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.elneren.shixipc.R;

import java.util.Collections;
import java.util.List;

/**
 * A list of options along the bottom edge. A tap reports the position and text; the listener
 * dismisses the sheet itself.
 */
public class BottomSheetDialog extends DialogFragment {
    private final List<String> items;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position, String item);
    }

    public BottomSheetDialog(List<String> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        setStyle(STYLE_NO_TITLE, R.style.dialog_untran);
    }

    /** The form the system makes the sheet anew in, after a rotation or a restart of the app. */
    public BottomSheetDialog() {
        this(Collections.emptyList(), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet made anew has lost its options and listener; the screen shows it again on a tap.
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = (ListView) inflater.inflate(R.layout.dlg_bottom_sheet, container, false);
        listView.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.item_text, items));
        listView.setOnItemClickListener((parent, view, position, id) -> listener.onItemClick(position, items.get(position)));
        return listView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
