// Stand-in for lifecycle's SavedStateHandleSupport.getSavedStateHandlesVM under the R8 name androidx.lifecycle.t_2;
// hands on to the real class. The member is internal in Kotlin, so its Kotlin caller reaches it through this.
package androidx.lifecycle;

public final class t_2 {
    private t_2() {
    }

    // getSavedStateHandlesVM
    public static SavedStateHandlesVM e(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
