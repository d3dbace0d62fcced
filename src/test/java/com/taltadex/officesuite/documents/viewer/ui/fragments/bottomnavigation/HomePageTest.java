/*
 * Robolectric tests of the dashboard's home fragment, hosted in a bare AppCompatActivity over fake
 * external storage that holds five documents of known sizes and ages. Setup writes the files,
 * fakes the storage figures, empties the shared document store and adds the fragment. Tests then
 * click views and read back started intents, adapter contents, view state and stored records.
 * Scans and database calls finish off the main thread, so the helpers repeatedly sleep and drain
 * the main looper until a condition holds. Started activities are only recorded, so each one is
 * popped and inspected rather than shown.
 */
package com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import app.util.DocumentListUtils;
import com.taltadex.officesuite.documents.viewer.R;
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_db.Latest_M_DocumentsDatabase_search_module;
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel;
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module;
import com.taltadex.officesuite.documents.viewer.reader_activity.PDF_Reader_One;
import com.taltadex.officesuite.documents.viewer.ui.fragments.tabs.Latest_BookmarkFragment_search_module;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapters.FilesAdapter;
import app.hometabs.RecentFilesFragment;
import app.hometabs.AllFilesFragment;
import app.dialog.PasswordDialog;
import config.AppSettings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The dashboard's home page on a device holding documents of several types. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    private AppCompatActivity activity;
    private DashboardFragment_search_module home;
    /**
     * Robolectric's fake external storage root; write puts every test file directly under it.
     */
    private final File root = Environment.getExternalStorageDirectory();

    @Before
    public void device() throws IOException, InterruptedException {
        ShadowEnvironment.addExternalDir("0");
        // Registers the media provider under the media authority so content queries to that
        // authority resolve in the test.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // Oldest first: b.docx, a.pdf, C.xlsx, d.rtf, e.txt; sizes 3000, 1000, 2000, 10, 500.
        String[] names = {"b.docx", "a.pdf", "C.xlsx", "d.rtf", "e.txt"};
        int[] sizes = {3000, 1000, 2000, 10, 500};
        for (int i = 0; i < names.length; i++) {
            File file = write(names[i], sizes[i]);
            // Each file is one day (86_400_000 ms) newer than the one before, which fixes the date
            // order: b.docx is oldest and e.txt is newest.
            file.setLastModified(1_600_000_000_000L + i * 86_400_000L);
        }
        // 10_000_000 blocks in total with 6_000_000 free and available leaves 4_000_000 used,
        // which is 40 percent, the value the storage bar test expects.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 10_000_000, 6_000_000, 6_000_000);
        // Lists start in date order, newest first, and the first assertions of several tests rely
        // on that.
        AppSettings.sortKey = "date";
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Must come after the activity exists, because vm() uses the activity as the view model
        // owner.
        emptyStore();
        home = new DashboardFragment_search_module();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Gives the fragment's first round of background work time to start before each test runs.
        idle(300);
    }

    /**
     * No recents or stars from an earlier test. Here one JVM runs many tests, each with a new application, but
     * lifecycle 2.3.1's AndroidViewModelFactory is a static singleton: the view model gets the first test's
     * application, hence its database (on a device there is one application). So the store is emptied through the
     * view model's own application.
     */
    private void emptyStore() throws InterruptedException {
        // Room refuses database work on the main thread, so the clear runs on its own thread, and
        // join blocks until it is done.
        Thread clear = new Thread(() -> Latest_M_DocumentsDatabase_search_module.Companion.getInstance(vm().getApplication()).clearAllTables());
        clear.start();
        clear.join();
    }

    private File write(String name, int size) throws IOException {
        File file = new File(root, name);
        try (FileWriter writer = new FileWriter(file)) {
            // Writes one character per byte of the requested size, so each file's length equals
            // its entry in sizes.
            for (int i = 0; i < size; i++) writer.write('x');
        }
        return file;
    }

    private DataViewModel_search_module vm() {
        // Keyed by the activity, so repeated calls return the same view model instance.
        return new ViewModelProvider(activity).get(DataViewModel_search_module.class);
    }

    private void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        // Each round sleeps 5 ms so background threads can post, then runs whatever has reached
        // the main looper; at least one round runs even when ms is tiny.
        do {
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new RuntimeException(e); }
            shadowOf(Looper.getMainLooper()).idle();
        } while (System.currentTimeMillis() < end);
    }

    /** Lets the main looper and the background scans run until done() holds (at most 10 s). */
    private void waitFor(java.util.function.BooleanSupplier done) {
        // Polls in 20 ms slices; on timeout it returns quietly and the caller's assertion reports
        // the failure.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) idle(20);
    }

    private Intent started() {
        // Pops the oldest recorded start, so consecutive calls read consecutive activity starts,
        // and it returns null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private <T extends Fragment> T page(Class<T> type) {
        // Searches the home fragment's child manager, where the tab pages live; the first fragment
        // of the requested type wins.
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private void layOut(View view) {
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // this findViewHolderForAdapterPosition would find nothing; the size is a fixed 1080 by
        // 1920 pixels.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's backing items rather than the drawn rows, so it works before any
        // layout.
        for (DataModel model : ((FilesAdapter) list.getAdapter()).getItems()) names.add(model.getName());
        return names;
    }

    /** The Dashboard's scan result tells its pages that the device's files are in. */
    private RecyclerView allFilesList() {
        vm().setObserveChanges(true);
        RecyclerView list = page(AllFilesFragment.class).binding.recyclerView;
        // Waits until the scan has delivered all five written files to the All tab.
        waitFor(() -> names(list).size() == 5);
        return list;
    }

    @Test
    public void toolTileOpensTheDocumentsScreenOnItsType() {
        RecyclerView tiles = home.binding.secondaryRecyclerView;
        // Scrolls to tile 1 and lays the list out so that a holder exists for it; that tile is
        // expected to open the documents screen filtered to PDF.
        tiles.scrollToPosition(1);
        layOut(tiles);
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = started();
        assertTrue(intent.getComponent().getClassName().endsWith("DocumentsActivity_search_module"));
        assertEquals(".pdf", intent.getStringExtra("FileType"));
    }

    @Test
    public void categoryRowsStartTheirScreensWithTheirExtras() {
        // Each click records one start; started() pops it, so the next assertion reads the intent
        // of the next click.
        home.binding.cardView.performClick();
        assertEquals("memory", started().getStringExtra("key"));
        home.binding.listContainer.performClick();
        assertEquals("photo", started().getStringExtra("key"));
        home.binding.footerRow.performClick();
        assertEquals("video", started().getStringExtra("key"));
        home.binding.sortRow.performClick();
        assertEquals("music", started().getStringExtra("key"));
        home.binding.contentLayout.performClick();
        Intent extracted = started();
        assertTrue(extracted.getComponent().getClassName().endsWith("Module_ExtractedFiles_Activity"));
        assertEquals(4, extracted.getIntExtra("choice", 0));
        home.binding.getShortcutRow().performClick();
        assertEquals("All Files", started().getStringExtra("FileType"));
        home.binding.filterRow.performClick();
        assertEquals(".rar", started().getStringExtra("FileType"));
    }

    @Test
    public void innerPagesGoWithTheHomePage() {
        activity.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        // Lets pending transactions and posted work run before checking that the activity's
        // manager holds no fragments.
        idle(300);
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void storageBarFillsToTheUsedShareOfStorage() {
        // Gives the storage figures time to be read and shown on the bar.
        idle(2000);
        assertEquals(40, home.binding.progressBar.getProgress());
    }

    @Test
    public void innerTabsShowTheDocumentsTheRecentAndTheStarredOnes() throws InterruptedException {
        RecyclerView all = allFilesList();
        // Date order, newest first, from e.txt down to b.docx.
        assertEquals(Arrays.asList("e.txt", "d.rtf", "C.xlsx", "a.pdf", "b.docx"), names(all));

        home.binding.tabLayout.getTabAt(1).select();
        idle(300);
        View recentEmpty = page(RecentFilesFragment.class).binding.includedLayout.getEmptyContainer();
        // Setup emptied the store, so the Recent tab is expected to show its empty view.
        waitFor(() -> recentEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, recentEmpty.getVisibility());
        home.binding.tabLayout.getTabAt(2).select();
        idle(1000);
        Latest_BookmarkFragment_search_module starred = page(Latest_BookmarkFragment_search_module.class);
        View starredEmpty = starred.binding.getEmptyLayout().getEmptyContainer();
        waitFor(() -> starredEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, starredEmpty.getVisibility());

        // Starring on the All tab is expected to put the file on the Starred list and store its
        // record as bookmarked.
        star(all, "a.pdf"); // on the All tab
        RecyclerView starredList = starred.binding.getRecyclerView();
        waitFor(() -> !names(starredList).isEmpty());
        assertEquals(Arrays.asList("a.pdf"), names(starredList));
        assertTrue(stored(new File(root, "a.pdf").getPath()).get(0).isBookmarked());
        // Clicking the star again on the Starred tab clears it, which leaves that list empty with
        // its empty view showing.
        star(starredList, "a.pdf"); // un-starred on the Starred tab
        waitFor(() -> names(starredList).isEmpty());
        assertEquals(View.VISIBLE, starredEmpty.getVisibility());
        assertTrue(names(starredList).isEmpty());
    }

    private void star(RecyclerView list, String name) {
        layOut(list);
        // R.id.pdf_list_item_b5 is the control these tests click to star or un-star a row.
        list.findViewHolderForAdapterPosition(names(list).indexOf(name)).itemView.findViewById(R.id.pdf_list_item_b5).performClick();
    }

    private List<String> sortBy(int position, RecyclerView list, String first) {
        // closeIcon opens the sort popup; its items are taken by position, which in these tests
        // means 0 for date, 1 for name and 2 for size.
        home.binding.closeIcon.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(position));
        // Waits for the expected first name so that the returned list is the re-sorted one.
        waitFor(() -> names(list).get(0).equals(first));
        return names(list);
    }

    @Test
    public void sortPopupReordersTheListByNameSizeAndDate() {
        RecyclerView list = allFilesList();
        // Name order ignores case, so C.xlsx falls between b.docx and d.rtf.
        assertEquals(Arrays.asList("a.pdf", "b.docx", "C.xlsx", "d.rtf", "e.txt"), sortBy(1, list, "a.pdf"));
        // Size order is largest first: 3000, 2000, 1000, 500 and 10 bytes.
        assertEquals(Arrays.asList("b.docx", "C.xlsx", "a.pdf", "e.txt", "d.rtf"), sortBy(2, list, "b.docx"));
        assertEquals(Arrays.asList("e.txt", "d.rtf", "C.xlsx", "a.pdf", "b.docx"), sortBy(0, list, "e.txt"));
    }

    @Test
    public void gridToggleFlipsGridValueAndRedrawsTheList() {
        allFilesList();
        // backIcon flips the grid setting; the All list is then expected to use a grid layout with
        // 2 columns.
        home.binding.backIcon.performClick();
        idle(1000);
        assertTrue(home.getSharedPref().getBoolean("GridValue"));
        assertEquals(2, ((GridLayoutManager) page(AllFilesFragment.class).binding.recyclerView.getLayoutManager()).getSpanCount());
    }

    @Test
    public void rowsShowNameSizeAndDate() {
        RecyclerView list = allFilesList();
        layOut(list);
        View row = list.findViewHolderForAdapterPosition(names(list).indexOf("a.pdf")).itemView;
        assertEquals("a.pdf", ((TextView) row.findViewById(R.id.pdf_list_item_b2)).getText().toString());
        // The 1000-byte a.pdf is expected to read 1.0 kB, and the date column shows its
        // last-modified day.
        assertEquals("1.0 kB", ((TextView) row.findViewById(R.id.pdf_list_item_b3)).getText().toString());
        assertEquals("14-Sep-2020", ((TextView) row.findViewById(R.id.pdf_list_item_b6)).getText().toString());
    }

    private Intent open(RecyclerView list, String name) {
        layOut(list);
        list.findViewHolderForAdapterPosition(names(list).indexOf(name)).itemView.performClick();
        // Lets the click handler run and record the reader start before it is popped.
        idle(300);
        return started();
    }

    @Test
    public void openingADocumentStartsItsReaderAndAddsItToRecents() throws Exception {
        RecyclerView list = allFilesList();
        Intent pdf = open(list, "a.pdf");
        assertTrue(pdf.getComponent().getClassName().endsWith(".PDF_Reader_One"));
        // PDFs receive the whole DataModel as the serializable file extra, while the docx reader
        // receives path, name and flags as separate extras.
        assertEquals("a.pdf", ((DataModel) pdf.getSerializableExtra("file")).getName());
        Intent docx = open(list, "b.docx");
        assertTrue(docx.getComponent().getClassName().endsWith(".ViewFiles_Reader"));
        assertEquals(new File(root, "b.docx").getPath(), docx.getStringExtra("path"));
        assertEquals("b.docx", docx.getStringExtra("name"));
        assertTrue(docx.getBooleanExtra("fromAppActivity", false));
        assertTrue(open(list, "d.rtf").getComponent().getClassName().endsWith(".ViewRtf_Reader"));
        // The scan lists no csv files; a csv that reaches DocumentListUtils.openDocument from another list goes to the table reader.
        File csv = write("t.csv", 3);
        // Calls the shared open helper directly, with a hand-built model whose path points at the
        // written csv.
        DocumentListUtils.openDocument(activity, new DataModel("t.csv", "3 B", "csv", csv.getPath(), "", 3, 0, false, false, false, false, 0), vm());
        Intent table = started();
        assertTrue(table.getComponent().getClassName().endsWith(".CSVViewer_Reader"));
        assertEquals(csv.getPath(), table.getStringExtra("path"));

        String path = new File(root, "a.pdf").getPath();
        // The recent entry is stored in the background, so the test waits until a record for a.pdf
        // exists.
        waitFor(() -> !stored(path).isEmpty());
        assertTrue(stored(path).get(0).isRecent());
    }

    @Test
    public void aLockedPdfOpenedFromTheListAsksForItsPassword() throws Exception {
        // PDFBox on Android needs its resources loaded before any document is built.
        PDFBoxResourceLoader.init(activity);
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            // Encrypts the page with an owner and a user password, so the reader cannot open it
            // without one.
            doc.protect(new StandardProtectionPolicy("owner", "secret", new AccessPermission()));
            doc.save(new File(root, "a.pdf"));
        }
        // Uses the intent recorded from the list click to build the PDF reader for real; it is
        // then expected to show PasswordDialog.
        Robolectric.buildActivity(PDF_Reader_One.class, open(allFilesList(), "a.pdf")).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PasswordDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PasswordDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @SuppressWarnings("unchecked")
    private List<DataModel> stored(String path) {
        try {
            // Bridges to the suspend lookup: runBlocking supplies the continuation c, and the
            // untyped result is cast to the record list, which is empty when no record exists for
            // the path.
            return (List<DataModel>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm().findDataModel(path, c));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
