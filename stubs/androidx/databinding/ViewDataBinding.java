// Stand-in for the data-binding runtime's ViewDataBinding (not served by the registries here):
// only the root view, in the field that the project reads.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {

    public final View c;

    protected ViewDataBinding(View root) {
        c = root;
    }
}
