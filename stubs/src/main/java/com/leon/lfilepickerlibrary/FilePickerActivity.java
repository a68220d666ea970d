// Stand-in for LFilePicker's file list screen (com.leon.lfilepickerlibrary), not served by any registry; written
// from the app's callers (see LFilePicker). Its views are built in code.
package com.leon.lfilepickerlibrary;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Lists the folders and the files that pass the filter, from the device's storage down. A tap on a folder
 * opens it ("..", the parent); a tap on a file answers it at once, or in multi mode marks it for "完成".
 * The paths come back with RESULT_OK under {@link LFilePicker#RESULT_PATHS}.
 */
public class FilePickerActivity extends AppCompatActivity {

    private File root;
    private File current;
    private boolean multi;
    private String[] filter;
    private final List<File> entries = new ArrayList<>();
    private final ArrayList<String> chosen = new ArrayList<>();
    private TextView pathView;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        multi = getIntent().getBooleanExtra(LFilePicker.EXTRA_MULTI, false);
        filter = getIntent().getStringArrayExtra(LFilePicker.EXTRA_FILTER);
        root = Environment.getExternalStorageDirectory();

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#333333"));
        bar.setPadding(24, 24, 24, 24);
        pathView = new TextView(this);
        pathView.setTextColor(Color.WHITE);
        bar.addView(pathView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (multi) {
            TextView done = new TextView(this);
            done.setText("完成");
            done.setTextColor(Color.WHITE);
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer(chosen);
                }
            });
            bar.addView(done);
        }
        layout.addView(bar);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onEntry(entries.get(position));
            }
        });
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        show(root);
    }

    private void onEntry(File file) {
        if (file.isDirectory()) {
            show(file);
        } else if (!multi) {
            ArrayList<String> one = new ArrayList<>();
            one.add(file.getAbsolutePath());
            answer(one);
        } else {
            String path = file.getAbsolutePath();
            if (!chosen.remove(path)) chosen.add(path);
            show(current);
        }
    }

    private void show(File dir) {
        current = dir;
        pathView.setText(dir.getAbsolutePath());
        entries.clear();
        List<String> names = new ArrayList<>();
        if (!dir.equals(root) && dir.getParentFile() != null) {
            entries.add(dir.getParentFile());
            names.add("..");
        }
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    if (a.isDirectory() != b.isDirectory()) return a.isDirectory() ? -1 : 1;
                    return a.getName().compareToIgnoreCase(b.getName());
                }
            });
            for (File file : files) {
                if (file.isHidden() || !(file.isDirectory() || passes(file.getName()))) continue;
                entries.add(file);
                String mark = chosen.contains(file.getAbsolutePath()) ? "✓ " : "";
                names.add(mark + file.getName() + (file.isDirectory() ? "/" : ""));
            }
        }
        adapter.clear();
        adapter.addAll(names);
    }

    private boolean passes(String name) {
        if (filter == null || filter.length == 0) return true;
        String lower = name.toLowerCase();
        for (String suffix : filter) {
            if (lower.endsWith(suffix.toLowerCase())) return true;
        }
        return false;
    }

    private void answer(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(LFilePicker.RESULT_PATHS, paths);
        setResult(RESULT_OK, data);
        finish();
    }
}
