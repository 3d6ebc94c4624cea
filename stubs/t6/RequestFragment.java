/* Stand-in for the AndPermission-style permission library: the invisible part that receives the
   system's answer to a permission request. */
package t6;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * A fragment without a view that asks for the permissions and hands the answer to its request,
 * then removes itself.
 */
public class RequestFragment extends Fragment {
    c_2 request;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (request != null) {
            request.answer(permissions, grantResults);
        }
    }
}
