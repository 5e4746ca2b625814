package androidx.databinding;

/**
 * The data-binding compiler writes this interface into the app, with one getter per class that
 * holds instance @BindingAdapter methods. The runtime library is compiled against it but does not
 * ship it. Empty: every binding adapter of this app is static.
 */
public interface DataBindingComponent {
}
