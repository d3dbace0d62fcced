/*
 * Base for list bindings that keeps a root layout, a progress bar, a RecyclerView and one included
 * binding in final fields, passing 1 to DataBindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends binding.DataBindingBase {


    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final AdViewBinding itemAdapter;
    public static final int DEFAULT_VARIANT = 0;

    /**
     * The root view comes first and the binding component last, the reverse of the order passed to
     * DataBindingBase.
     */
    public RecyclerBindingBase(View root, ProgressBar progressbar1, ConstraintLayout constraintlayout, RecyclerView rv, AdViewBinding adapter, Object bindingComponent) {
        super(bindingComponent, root, 1);
        recyclerView = rv;
        itemAdapter = adapter;
        rootLayout = constraintlayout;
        progressBar = progressbar1;
    }
}
