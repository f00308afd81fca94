package androidx.databinding;

/**
 * The component interface the binding runtime takes. The app's binding adapters are all static
 * (CustomBindAdapter), so it declares no getters.
 */
public interface DataBindingComponent {
}
