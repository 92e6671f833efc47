// Stands in for android.viewbinding.ViewBinding (the viewbinding library): a binding's root view.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
