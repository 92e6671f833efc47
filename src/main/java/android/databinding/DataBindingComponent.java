package android.databinding;

/**
 * The app's binding component; the app has no binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
