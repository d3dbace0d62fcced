package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_uitilities.SharedPref;
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module;

import app.viewmodel.StoragePermissionViewModel;

/** The base of the explorer fragments: the host activity's view models, the preferences and a progress dialog. */
public abstract class BaseFragment_search_module extends Fragment {
    private SharedPref sharedPref;
    private ProgressDialog progressDialog;

    private DataViewModel_search_module dataViewModel;
    private StoragePermissionViewModel utilsViewModel;

    /** The activity's view model, kept once had (as activityViewModels() does): steps run after onDestroy still reach it. */
    public DataViewModel_search_module getDataViewModel() {
        if (dataViewModel == null) dataViewModel = new ViewModelProvider(requireActivity()).get(DataViewModel_search_module.class);
        return dataViewModel;
    }

    public StoragePermissionViewModel getUtilsViewModel() {
        if (utilsViewModel == null) utilsViewModel = new ViewModelProvider(requireActivity()).get(StoragePermissionViewModel.class);
        return utilsViewModel;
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
