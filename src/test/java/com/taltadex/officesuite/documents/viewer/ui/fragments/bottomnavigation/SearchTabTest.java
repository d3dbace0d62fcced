/*
 * Robolectric tests of the search tab inside the real dashboard activity, over fake external
 * storage holding four documents, with the all-files-access app op allowed. Setup builds the
 * dashboard, discards the starts it makes on launch, switches to the search tab and waits until
 * the tab's list shows all four files. Tests type or speak a query, pick a sort, click rows and
 * their controls, and check the adapter, started intents, the stored record and the details
 * dialog. Helpers sleep briefly and drain the main looper so background work can deliver its
 * results.
 */
package com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.taltadex.officesuite.documents.viewer.AllFilesAccess;
import com.taltadex.officesuite.documents.viewer.R;
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module;
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel;
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapters.FilesAdapter;
import config.AppSettings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The dashboard's search tab on a device holding documents of several types, all-files access granted. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AllFilesAccess.class)
public class SearchTabTest {
    private AppCompatActivity activity;
    private SearchFragment_search_module search;
    /**
     * Robolectric's fake external storage root, where setup writes all four documents.
     */
    private final File root = Environment.getExternalStorageDirectory();

    @Before
    public void device() throws IOException {
        ShadowEnvironment.addExternalDir("0");
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // Oldest first: b.docx, a.pdf, C.xlsx, d.rtf; sizes 3000, 1000, 2000, 10.
        String[] names = {"b.docx", "a.pdf", "C.xlsx", "d.rtf"};
        int[] sizes = {3000, 1000, 2000, 10};
        for (int i = 0; i < names.length; i++) {
            File file = new File(root, names[i]);
            try (FileWriter writer = new FileWriter(file)) {
                for (int j = 0; j < sizes[i]; j++) writer.write('x');
            }
            // Files are one day apart, so date order, newest first, is d.rtf, C.xlsx, a.pdf,
            // b.docx.
            file.setLastModified(1_600_000_000_000L + i * 86_400_000L);
        }
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Marks MANAGE_EXTERNAL_STORAGE as allowed for this app's uid and package, so a check of
        // that app op reports all-files access granted.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Lists start in date order, which the first assertions rely on.
        AppSettings.sortKey = "date";
        AppSettings.selectedTab = 0; // a new start is on the home page
        DashboardActivity_search_module dashboard = Robolectric.buildActivity(DashboardActivity_search_module.class).setup().get();
        activity = dashboard;
        // getNextStartedActivity removes each start it returns, so the loop clears them and later
        // tests see only the starts they cause.
        while (shadowOf(activity).getNextStartedActivity() != null) { } // the notification permission request
        dashboard.binding.getSearchTab().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the pager lays out the tab
        // tab() must be evaluated first: it sets the search field that shown() and list() read.
        waitFor(() -> tab() != null && shown().size() == 4 && list().getVisibility() == View.VISIBLE);
    }

    private void waitFor(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        // Returns quietly on timeout and leaves the failure report to the caller's assertion.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new RuntimeException(e); }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private SearchFragment_search_module tab() {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // Keeps the last search page that has a view; if none matches, it returns the earlier
            // value of search, which may be null.
            if (page instanceof SearchFragment_search_module && page.getView() != null) search = (SearchFragment_search_module) page;
        }
        return search;
    }

    private RecyclerView list() {
        return search.binding.recyclerView;
    }

    private List<String> shown() {
        List<String> names = new ArrayList<>();
        // Reads the adapter's backing items rather than drawn rows, so no layout is needed.
        for (DataModel model : ((FilesAdapter) list().getAdapter()).getItems()) names.add(model.getName());
        return names;
    }

    @Test
    public void typingFiltersTheDocumentsByNameIgnoringCase() {
        // Date order, newest first.
        assertEquals(Arrays.asList("d.rtf", "C.xlsx", "a.pdf", "b.docx"), shown());
        // C matches C.xlsx and, ignoring case, b.docx; the filtered list keeps date order.
        search.binding.getSearchBar().getSearchInput().setText("C");
        waitFor(() -> shown().size() == 2);
        assertEquals(Arrays.asList("C.xlsx", "b.docx"), shown());
        // Clearing the box brings back all four documents.
        search.binding.getSearchBar().getSearchInput().setText("");
        waitFor(() -> shown().size() == 4);
        assertEquals(4, shown().size());
    }

    @Test
    public void speechButtonAsksForSpeechAndPutsItsTextInTheBox() {
        search.binding.getSearchBar().getSpeechButton().performClick();
        Intent speech = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        // The speech request is expected to ask for en-GB.
        assertEquals("en-GB", speech.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Intent said = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("Pdf")));
        // Returns a recognizer result of Pdf as if speech had finished; that text goes into the
        // box and, ignoring case, matches only a.pdf.
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK, said);
        waitFor(() -> shown().size() == 1);
        assertEquals("Pdf", search.binding.getSearchBar().getSearchInput().getText().toString());
        assertEquals(Arrays.asList("a.pdf"), shown());
    }

    @Test
    public void sortButtonReordersTheListBySize() {
        search.binding.getSearchBar().getActionButton().performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Item 2 sorts by size, largest first: 3000, 2000, 1000 and 10 bytes.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(2));
        waitFor(() -> shown().get(0).equals("b.docx"));
        assertEquals(Arrays.asList("b.docx", "C.xlsx", "a.pdf", "d.rtf"), shown());
    }

    private View row(String name) {
        RecyclerView list = list();
        // Measures and lays out the list so that view holders exist for its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(shown().indexOf(name)).itemView;
    }

    @Test
    public void openingADocumentStartsItsReader() {
        row("a.pdf").performClick();
        // The start is recorded after a background step, so the test peeks until it appears and
        // only then pops it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertTrue(reader.getComponent().getClassName().endsWith(".PDF_Reader_One"));
        assertEquals("a.pdf", ((DataModel) reader.getSerializableExtra("file")).getName());
    }

    @Test
    public void starStoresTheDocumentAsBookmarked() {
        // R.id.pdf_list_item_b5 is the star control on each row.
        row("C.xlsx").findViewById(R.id.pdf_list_item_b5).performClick();
        String path = new File(root, "C.xlsx").getPath();
        // The bookmark is stored in the background, so the test waits until the stored record
        // exists and is marked.
        waitFor(() -> !stored(path).isEmpty() && stored(path).get(0).isBookmarked());
        assertTrue(stored(path).get(0).isBookmarked());
    }

    @SuppressWarnings("unchecked")
    private List<DataModel> stored(String path) {
        try {
            DataViewModel_search_module vm = new ViewModelProvider(activity).get(DataViewModel_search_module.class);
            // runBlocking supplies the continuation c to the suspend lookup, and the untyped
            // result is cast to the record list.
            return (List<DataModel>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.findDataModel(path, c));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void menuButtonShowsTheDocumentsDetails() {
        // menuBtn opens a details dialog that is expected to show the name, the full path and the
        // size as 10 B.
        row("d.rtf").findViewById(R.id.menuBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        String text = ((TextView) details.findViewById(android.R.id.message)).getText().toString();
        assertTrue(text, text.contains("d.rtf") && text.contains(new File(root, "d.rtf").getPath()) && text.contains("10 B"));
    }
}
