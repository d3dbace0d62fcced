package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/** Registers a callback that takes any result type for the contract's result. */
@Suppress("UNCHECKED_CAST")
fun <I, O> ComponentActivity.registerForActivityResult(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<Any?>): ActivityResultLauncher<I> =
    registerForActivityResult(contract, callback as ActivityResultCallback<O>)
