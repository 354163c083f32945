/*
 * Callback that adapters call with a clicked row's number.
 */
package app.duas;

public interface ItemClickListener {
    void onItemClick(int position);

}
