package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_uitilities.SharedPref;
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module;

import app.search2.StoragePermissionViewModel;

/** The base of the explorer fragments: the host activity's view models, the preferences and a progress dialog. */
public abstract class BaseFragment_search_module extends Fragment {
    private SharedPref sharedPref;
    private ProgressDialog progressDialog;

    public DataViewModel_search_module getDataViewModel() {
        return new ViewModelProvider(requireActivity()).get(DataViewModel_search_module.class);
    }

    public StoragePermissionViewModel getUtilsViewModel() {
        return new ViewModelProvider(requireActivity()).get(StoragePermissionViewModel.class);
    }

    public SharedPref getSharedPref() {
        if (sharedPref == null) sharedPref = new SharedPref(requireContext());
        return sharedPref;
    }

    public ProgressDialog getProgressDialog() {
        if (progressDialog == null) progressDialog = new ProgressDialog(requireContext());
        return progressDialog;
    }
}
