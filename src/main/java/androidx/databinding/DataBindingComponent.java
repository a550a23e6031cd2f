package androidx.databinding;

/**
 * The component that binding adapters are taken from; the app's layouts use none, so it is
 * empty (the data binding compiler would generate it).
 */
public interface DataBindingComponent {
}
