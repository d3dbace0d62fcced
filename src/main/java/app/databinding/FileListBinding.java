/*
 * Holds a file list screen's progress bar, container, RecyclerView and an included AdViewBinding,
 * all set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DataBindingBase;

public abstract class FileListBinding extends DataBindingBase {

    public static final int DEFAULT_FLAG = 0;

    public final ProgressBar progressBar;
    public final ConstraintLayout containerLayout;
    public final RecyclerView recyclerView;
    public final AdViewBinding foundLayout;

    /**
     * Parameters take root first and component last, which is the reverse of the other bindings
     * here.
     */
    public FileListBinding(
            View root,
            ProgressBar progressBar,
            ConstraintLayout containerLayout,
            RecyclerView recyclerView,
            AdViewBinding foundLayout,
            Object component
    ) {
        // Passes 1 as the base's third argument, unlike the DEFAULT_FLAG of 0 declared above.
        super(component, root, 1);

        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.foundLayout = foundLayout;
    }
}
