package androidx.databinding;

/**
 * The app's binding component: empty, as the data-binding compiler writes it when no layout uses
 * instance binding adapters.
 */
public interface DataBindingComponent {
}
