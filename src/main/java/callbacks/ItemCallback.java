package callbacks;

/** Tap on a home-list row (FileListAdapter kind 1): the row's position. */
public interface ItemCallback {
    void onItemClick(int position);
}
