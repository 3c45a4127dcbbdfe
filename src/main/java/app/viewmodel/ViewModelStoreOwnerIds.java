/*
 * Holds one public static integer identifier that any code may read or reassign.
 */
package app.viewmodel;

public abstract class ViewModelStoreOwnerIds {

    public static int view_tree_view_model_store_owner = 2131364364;
}
