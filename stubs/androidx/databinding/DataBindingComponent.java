// Stand-in for the data-binding runtime (not served): the component that would supply adapter instances.
package androidx.databinding;

public interface DataBindingComponent {
}
