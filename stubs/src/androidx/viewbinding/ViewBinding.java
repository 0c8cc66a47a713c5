// Local stand-in for androidx.databinding:viewbinding, which the registry here does not serve:
// the one interface the app's generated-style binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
