// Stand-in for the data-binding runtime's ViewDataBinding (not served by the registries here):
// only the root view, which the project reads through getRoot().
package androidx.databinding;

import android.view.View;

/**
 * Holds only the root, unlike the real class, which also schedules rebinding.
 */
public abstract class ViewDataBinding {

    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
