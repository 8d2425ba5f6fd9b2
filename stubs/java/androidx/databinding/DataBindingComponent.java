/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
 * registry serves. Every @BindingAdapter of the app is static, so the component needs no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
