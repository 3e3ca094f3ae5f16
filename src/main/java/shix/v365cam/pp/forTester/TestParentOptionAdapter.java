/*
 * Renders the level-one settings, each row showing a setting name and its current choice. A click
 * records the row, redraws every row and passes the option to the listener, which opens that
 * setting's choices. The list is held by reference, so changes made by the caller appear only
 * after a refresh call.
 */
package shix.v365cam.pp.forTester;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;

import java.util.List;

public class TestParentOptionAdapter extends RecyclerView.Adapter<TestParentOptionAdapter.ViewHolder> {

    /**
     * The caller's list, not a copy.
     */
    private List<TestOption> options;

    /**
     * Stored on click or via `setSelectedOption`, but binding never reads it, so rows are not
     * highlighted.
     */
    private TestOption selectedOption;

    private OnOptionClickListener listener;

    public interface OnOptionClickListener {
        void onOptionClick(TestOption option);
    }

    public TestParentOptionAdapter(List<TestOption> options, OnOptionClickListener listener) {
        this.options = options;
        this.listener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_test_parent_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestOption option = options.get(position);
        holder.optionName.setText(option.getName());
        // Shows the row's `value` field, which the dialog sets to the chosen option's display
        // name.
        holder.optionValue.setText(option.getValue());
        holder.itemView.setOnClickListener(v -> {
            selectedOption = option;
            // Redraws all rows so any value changed by the caller is shown.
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
        TextView optionName, optionValue;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            optionName = itemView.findViewById(R.id.option_name);
            // The value view sits in the same item layout as the name.
            optionValue = itemView.findViewById(R.id.option_value);
        }
    }
}
