// Stands in for lifecycle 2.5's CreationExtras and activity 1.5's ComponentActivity.defaultViewModelCreationExtras (the served lifecycle 2.3.1 and activity 1.2.4 have neither); nothing reads any extra, so none is carried.
package androidx.lifecycle.viewmodel

import androidx.activity.ComponentActivity

open class CreationExtras

val ComponentActivity.defaultViewModelCreationExtras: CreationExtras
    get() = CreationExtras()
