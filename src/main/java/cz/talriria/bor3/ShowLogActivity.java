/*
 * Shows the text of a log file whose path comes from the data URI of the launching intent.
 * onCreate sets the layout and then reads the whole file into the text view on the UI thread, with
 * a progress dialog shown around the read. If the file is missing or a read fails, the text
 * becomes a localized error message followed by the path, in the error colour.
 */
package cz.talriria.bor3;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import cz.talriria.bor3.util.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;

public class ShowLogActivity extends Activity {
    private TextView logTextView;
    private File logFile;
    private ProgressDialog progress;

    @Override
    public void onCreate(Bundle aSavedInstanceState) {
        super.onCreate(aSavedInstanceState);
        Intent borIntent = this.getIntent();
        Uri aUri = borIntent.getData(); // get filename
        // Only the path part of the URI is used as the file path; the scheme is not checked.
        this.logFile = new File(aUri.getPath()); // initialize File from filename
        this.setContentView(Config.r_layout.log_display);
        logTextView = (TextView)this.findViewById(Config.r_id.logTextView);
        // Must come after logTextView is found, because every branch of readLogFile writes to it.
        readLogFile();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void startReadingLog() {
        progress = ProgressDialog.show(this,
                                       getText(Config.r_string.crash_header),
                                       getText(Config.r_string.log_reading_file));
    }

    private void stopReadingLog() {
        // Dismisses only when a dialog was actually created.
        if (null != progress) {
            progress.dismiss();
        }
    }

    public void onReadingFinished() {
    }

    /**
     * Returns true when reading failed and false on success; the result tells success apart from
     * error, not whether text was found.
     */
    public boolean readLogFile()
    {
        boolean error = false;
        try {
            startReadingLog();
            StringBuilder sb = new StringBuilder();
            FileInputStream fis = new FileInputStream(logFile);
            LineNumberReader lnr = new LineNumberReader(new InputStreamReader(fis));
            ArrayList<String> strings = new ArrayList<String>();
            String line;
            while((line=lnr.readLine()) != null){
                strings.add(line);
                sb.append(line);
                // Adds character 10, a line feed, after every line so the shown text keeps the
                // file's line breaks; a last line break is added even when the file ends without
                // one.
                sb.append((char)10);
            }
            fis.close();
            logTextView.setText(sb.toString());
        } catch (FileNotFoundException e) {
            // The two catch branches differ only in the message; both switch the text view to the
            // error colour.
            logTextView.setTextColor(getResources().getColor(Config.r_color.errorText));
            logTextView.setText(getText(Config.r_string.file_open_read_error) + " " + logFile.getPath());
            error = true;
        } catch (IOException e) {
            logTextView.setTextColor(getResources().getColor(Config.r_color.errorText));
            logTextView.setText(getText(Config.r_string.file_io_error) + " " + logFile.getPath());
            error = true;
        }
        // Sits after the try block, so the dialog is dismissed after success and after either
        // caught error.
        stopReadingLog();
        return error;
    }
}
