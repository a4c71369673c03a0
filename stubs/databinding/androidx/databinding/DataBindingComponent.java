// Stand-in for androidx.databinding.DataBindingComponent (androidx.databinding:databinding-runtime,
// not served here). Written from its callers in com.rennevo.expert.databinding, which only pass it
// along: the app declares no binding adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
