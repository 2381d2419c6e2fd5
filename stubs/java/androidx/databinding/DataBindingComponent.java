// Stand-in for the interface Android's Gradle plugin generates for data binding (no library has it): the app's
// bindings use no instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
