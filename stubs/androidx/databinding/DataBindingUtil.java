// Stand-in for the data-binding runtime's DataBindingUtil (not served by the registries here):
// inflates the layout and makes the binding class named by its root's android:tag.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        try {
            // Picks the binding class named in the root's tag, unlike the data-binding runtime,
            // which finds the binding through its generated mappers by layout id.
            return (T) Class.forName(String.valueOf(root.getTag()))
                    .getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No binding for layout " + layoutId, e);
        }
    }
}
