package androidx.databinding;

/**
 * The generated binding component. None of the app's binding adapters are instance methods, so
 * it has no getters.
 */
public interface DataBindingComponent {
}
