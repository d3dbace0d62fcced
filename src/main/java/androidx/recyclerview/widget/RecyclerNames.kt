package androidx.recyclerview.widget

// RecyclerView's adapter under the shrunk name the item click listener takes.
typealias w0_2 = RecyclerView.Adapter<*>
