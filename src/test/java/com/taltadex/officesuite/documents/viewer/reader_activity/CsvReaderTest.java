/*
 * Robolectric tests that write a CSV file to a temporary folder, start CSVViewer_Reader on it with
 * the extras a reader launch carries, and read the shown table back as lists of cell texts.
 * AsyncTasks are made to run on the calling thread, so parsing is done by the time the looper is
 * drained. find walks the view tree depth first to the first TableView and returns its first
 * child, whose first child is taken as the TableLayout.
 */
package com.taltadex.officesuite.documents.viewer.reader_activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ixbeto.alldocumentreader.widgets.tableview.TableView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** A CSV file opened in CSVViewer_Reader (CsvLoadTask parses it into the TableView). */
@RunWith(RobolectricTestRunner.class)
public class CsvReaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The table's rows, each as its cells' texts, after the reader opened the file as Main_Reader starts it. */
    private List<List<String>> open(String csv) throws Exception {
        // newFile fails if t.csv already exists, so open can run only once per test.
        File file = tmp.newFile("t.csv");
        Files.write(file.toPath(), csv.getBytes(StandardCharsets.UTF_8));
        // Runs each AsyncTask's work inline on the calling thread, so no background thread has to
        // be awaited.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The extras Main_Reader gives (fileType as a String).
        Intent intent = new Intent().putExtra("name", file.getName()).putExtra("fromConverterApp", true)
                .putExtra("fileType", "1").putExtra("fromAppActivity", true).putExtra("path", file.getPath());
        Activity activity = Robolectric.buildActivity(CSVViewer_Reader.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Fails with a NullPointerException if no TableView is found, and with a
        // ClassCastException if the layout differs.
        TableLayout table = (TableLayout) ((ViewGroup) find(activity.getWindow().getDecorView())).getChildAt(0);
        List<List<String>> rows = new ArrayList<>();
        for (int r = 0; r < table.getChildCount(); r++) {
            TableRow row = (TableRow) table.getChildAt(r);
            List<String> cells = new ArrayList<>();
            for (int c = 0; c < row.getChildCount(); c++) {
                // Each cell is read as a TextView. Any other child type fails the cast.
                cells.add(((TextView) row.getChildAt(c)).getText().toString());
            }
            rows.add(cells);
        }
        return rows;
    }

    /** The TableView's horizontal scroller. */
    private static View find(View view) {
        // A TableView ends the search and gives its first child.
        if (view instanceof TableView) {
            return ((TableView) view).getChildAt(0);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are searched in order, and the first match in any subtree wins.
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void headerAndRowsWithQuotedCommasAndQuotes() throws Exception {
        // The expected rows show the quoting rules. A quoted field keeps its comma and turns
        // doubled quotes into one. "Lee," gives an empty second cell. Both CRLF and LF end a row,
        // and the final newline adds no empty row.
        assertEquals(List.of(List.of("Name", "Note"), List.of("Smith, John", "said \"hi\""), List.of("Lee", "")),
                open("Name,Note\r\n\"Smith, John\",\"said \"\"hi\"\"\"\r\nLee,\n"));
    }

    @Test
    public void emptyFileGivesAnEmptyTable() throws Exception {
        // An empty file yields a table with no rows at all, not one empty row.
        assertEquals(List.of(), open(""));
    }
}
