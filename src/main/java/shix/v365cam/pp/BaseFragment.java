/*
 * Fragment base with on-demand helpers: the loading dialog is built on the first showLoadingDialog
 * and reused, and dismiss does nothing until then. Toasts use the fragment's context, and the
 * permission prompt asks only after the user accepts the explanation.
 */
package shix.v365cam.pp;

import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.elneren.shixipc.R;

import shix.view.LoadingDialog;

/**
 * Base of the main screen's tab fragments: loading dialog, toasts and the permission prompt.
 */
public class BaseFragment extends Fragment {
    protected String TAG = getClass().getSimpleName();
    private LoadingDialog loadingDialog;

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // Built lazily, on the first show, since the activity is only available once the
            // fragment is attached.
            loadingDialog = new LoadingDialog.Builder(getActivity())
                    .setMessage(getString(R.string.data_loading))
                    .setShowLoad(true)
                    .setImageView(R.drawable.loading2)
                    .setCancelable(true)
                    .setCancelOutside(false)
                    .create();
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        // getString resolves through the fragment's resources, so, like the dialog, this needs the
        // fragment attached.
        showToast(getString(resId));
    }

    /**
     * Says why the permissions are needed, then asks for them on OK.
     */
    public void showDialogPermission(Activity activity, String msg, String[] permissions) {
        // Requests with code 1, so the activity's onRequestPermissionsResult receives 1; Cancel
        // only closes the dialog without asking.
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton(R.string.str_ok, (dialog, which) ->
                        ActivityCompat.requestPermissions(activity, permissions, 1))
                .setNegativeButton(R.string.str_cancel, null)
                .show();
    }
}
