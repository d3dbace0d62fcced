// Stands in for the RecyclerView subclass (library internal, R8-renamed) whose scroll job app.tasks.BackgroundTask kind 0 posts.
package app.tasks;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {
    public CustomRecyclerView(Context context) {
        super(context);
    }
}
