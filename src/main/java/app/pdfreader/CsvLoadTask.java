package app.pdfreader;

import android.os.AsyncTask;

import com.taltadex.officesuite.documents.viewer.reader_activity.CSVViewer_Reader;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the CSV file off the UI thread into the reader's headerList (the first record) and rowList
 * (the other records, each a list of fields), then shows them in its TableView. Fields are split at
 * commas; a quoted field keeps its commas and line breaks, and "" inside it is one quote. An empty
 * file gives an empty table.
 */
public final class CsvLoadTask extends AsyncTask<Void, Void, Void> {
    public final CSVViewer_Reader reader;
    public final String path;

    public CsvLoadTask(CSVViewer_Reader reader, String path) {
        this.reader = reader;
        this.path = path;
    }

    @Override
    protected Void doInBackground(Void... params) {
        String text;
        try {
            text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        if (text.startsWith("\uFEFF")) {
            text = text.substring(1);
        }
        List<List<String>> records = parse(text);
        if (!records.isEmpty()) {
            reader.headerList.addAll(records.get(0));
            reader.rowList.addAll(records.subList(1, records.size()));
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        reader.tableView.setAllItems(reader.headerList, reader.rowList);
    }

    static List<List<String>> parse(String text) {
        List<List<String>> records = new ArrayList<>();
        List<String> record = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        int n = text.length();
        for (int i = 0; i < n; i++) {
            char c = text.charAt(i);
            if (quoted) {
                if (c != '"') {
                    field.append(c);
                } else if (i + 1 < n && text.charAt(i + 1) == '"') {
                    field.append('"');
                    i++;
                } else {
                    quoted = false;
                }
            } else if (c == '"') {
                quoted = true;
            } else if (c == ',') {
                record.add(field.toString());
                field.setLength(0);
            } else if (c == '\n' || c == '\r') {
                if (c == '\r' && i + 1 < n && text.charAt(i + 1) == '\n') {
                    i++;
                }
                record.add(field.toString());
                field.setLength(0);
                records.add(record);
                record = new ArrayList<>();
            } else {
                field.append(c);
            }
        }
        if (field.length() > 0 || !record.isEmpty()) {
            record.add(field.toString());
            records.add(record);
        }
        return records;
    }
}
