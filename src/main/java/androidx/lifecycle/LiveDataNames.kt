package androidx.lifecycle

// The R8 names the first commit's files use for lifecycle's LiveData classes.
typealias f0_2 = LiveData<*>
typealias h0_2 = MutableLiveData<Any?>
