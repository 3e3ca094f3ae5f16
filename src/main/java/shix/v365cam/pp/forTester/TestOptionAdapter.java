/*
 * Renders a list of choices and colours the row equal to `selectedOption` green and the others
 * white. A click records that option as selected, redraws every row and then notifies the
 * listener. The options list is held by reference, so a caller that changes it must call
 * `updateOptions` or `setSelectedOption` to redraw.
 */
package shix.v365cam.pp.forTester;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;

import java.util.List;

public class TestOptionAdapter extends RecyclerView.Adapter<TestOptionAdapter.ViewHolder> {

    /**
     * The caller's list, not a copy.
     */
    private List<TestOption> options;

    /**
     * Null until set or clicked; `equals(null)` is false, so no row is highlighted then.
     */
    private TestOption selectedOption;

    private OnOptionClickListener listener;

    public interface OnOptionClickListener {
        void onOptionClick(TestOption option);
    }

    public TestOptionAdapter(List<TestOption> options, OnOptionClickListener listener) {
        this.options = options;
        this.listener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_test_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestOption option = options.get(position);
        holder.optionName.setText(option.getName());
        // Uses field equality, so a different instance with the same name, value and key is
        // highlighted.
        if (option.equals(selectedOption)) {
            holder.itemView.setBackgroundColor(Color.parseColor("#00ff00"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // Rebound on each bind, so the click always reports the option now at this position.
        holder.itemView.setOnClickListener(v -> {
            selectedOption = option;
            // A full refresh is needed so the previously highlighted row turns white again.
            notifyDataSetChanged(); // 刷新列表
            if (listener != null) listener.onOptionClick(option);
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public void updateOptions() {
        notifyDataSetChanged();
    }

    /**
     * A null argument keeps the previous selection but still redraws.
     */
    public void setSelectedOption(TestOption selectedOption) {
        if (selectedOption != null) {
            this.selectedOption = selectedOption;
        }
        notifyDataSetChanged();
    }

    public TestOption getSelectedOption() {
        return selectedOption;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView optionName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            optionName = itemView.findViewById(R.id.option_name);
        }
    }
}
