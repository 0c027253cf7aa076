/*
 * Backs up and restores the app's itinerary and db files through a Dropbox account, from a
 * settings screen with connect, upload and download buttons. Tapping connect starts the Dropbox
 * OAuth2 flow and sets a flag. The next onResume then reads the returned token, stores it in
 * default shared preferences and switches the screen to its connected look. Upload and download
 * each run on an AsyncTask that receives a client built from the stored token. Each task works
 * through the local folders <data dir>/Res/itinerary and <data dir>/Res/db against the Dropbox
 * root folders /itinerary and /db. Both tasks hold the tapped view weakly, disable its clicks
 * while running and report the outcome in a toast.
 */
package com.brilabex.aura.settings.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.ColorInt;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dropbox.core.DbxException;
import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.android.Auth;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.DbxUserFilesRequests;
import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.files.Metadata;
import com.dropbox.core.v2.files.UploadErrorException;
import com.dropbox.core.v2.files.WriteMode;
import com.brilabex.aura.activity.NaviNativeActivity;
import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.analytics.providers.SettingsInfinarioProviderByName;
import com.brilabex.aura.fragments.AbstractScreenFragment;
import com.brilabex.aura.helper.CrashlyticsHelper;
import com.brilabex.aura.helper.SToast;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.helper.interfaces.BackPressedListener;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.settings.data.DropboxAuthHelper;
import com.brilabex.aura.utils.FileUtils;
import com.brilabex.aura.views.font_specials.STextView;
import com.brilabex.aura.views.font_specials.SToolbar;

import cz.talriria.bor3.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;

public class DropboxSettingsFragment extends AbstractScreenFragment implements BackPressedListener {

    /**
     * Subfolder of the app data directory that holds both local backup folders.
     */
    private static final String RES = "Res";
    /**
     * Name shared by the local folder under Res and the Dropbox root folder; downloaded files here
     * are written only when they are missing locally.
     */
    private static final String ITINERARY = "itinerary";
    /**
     * Name shared by the local folder under Res and the Dropbox root folder; downloaded files here
     * always replace the local copies.
     */
    private static final String DB = "db";

    /**
     * Set when the connect tap launches authentication, so that only the following onResume looks
     * for a returned token; onResume clears it every time.
     */
    private boolean mAuthStarted = false;

    @ColorInt
    private int mWorkingColor, mBlockedColor, mWorkingButtonColor;

    /**
     * Shared-preferences key under which the Dropbox access token is stored.
     */
    private String mDropboxAuthPreferenceKey;
    /**
     * Dropbox access token, or null when none has been stored; the upload and download taps refuse
     * to start a task while it is null or empty.
     */
    private String mOauth;

    private ImageView mConnectImage, mUploadImage, mDownloadImage;
    private TextView mConnectButton, mUploadButton, mDownloadButton;
    private View mUploadContainer, mDownloadContainer;

    @Override
    protected void onSetupToolbar(SToolbar toolbar) {
        super.onSetupToolbar(toolbar);
        toolbar.setTitle(R.string.anui_settings_category_backup);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast assumes the host is NaviNativeActivity; the back listener registered here is
        // removed again in onDestroyView.
        NaviNativeActivity activity = (NaviNativeActivity) getActivity();
        activity.registerBackPressedListener(this);
        return inflater.inflate(R.layout.fragment_dropbox_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Context context = getContext();

        mBlockedColor = UiUtils.getColor(context, R.color.slate_gray);
        mWorkingColor = UiUtils.getColor(context, R.color.screamin_green);
        mWorkingButtonColor = UiUtils.getColor(context, R.color.white);

        final SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        mDropboxAuthPreferenceKey = context.getString(R.string.settings_backup_dropbox_key);
        // A token saved in an earlier session makes the screen start in its connected state
        // further down.
        mOauth = mPrefs.getString(mDropboxAuthPreferenceKey, null);

        STextView explain = (STextView) view.findViewById(R.id.dropboxExplain);
        explain.setCoreText(R.string.anui_dropbox_explain);

        View connectContainer = view.findViewById(R.id.dropboxConnectContainer);
        mConnectImage = (ImageView) connectContainer.findViewById(R.id.dropboxConnectImage);
        mConnectButton = (TextView) connectContainer.findViewById(R.id.dropboxConnectText);
        // The fragment's context is its host activity, so authentication starts only when that
        // host is NaviNativeActivity; otherwise the failure toast is shown and nothing is stored.
        connectContainer.setOnClickListener(v -> {
            if (context instanceof NaviNativeActivity) {
                mAuthStarted = true;
                DropboxAuthHelper.startOAuth2Authentication(context, getString(R.string.dropbox_id));
            } else {
                SToast.makeText(context, R.string.anui_dropbox_auth_failed, Toast.LENGTH_SHORT).show();
            }
        });

        mUploadContainer = view.findViewById(R.id.dropboxUploadContainer);
        mUploadImage = (ImageView) mUploadContainer.findViewById(R.id.dropboxUploadImage);
        mUploadButton = (TextView) mUploadContainer.findViewById(R.id.dropboxUploadText);
        mUploadContainer.setOnClickListener(uploadContainer -> {
            if (TextUtils.isEmpty(mOauth)) {
                SToast.makeText(uploadContainer.getContext(), R.string.anui_dropbox_auth_failed, Toast.LENGTH_SHORT).show();
            }
            else {
                // The client is built from the token current at tap time and handed to the task as
                // its single parameter, which the task reads as clients[0].
                new UploadRes(uploadContainer).execute(getClient());
            }
        });

        mDownloadContainer = view.findViewById(R.id.dropboxDownloadContainer);
        mDownloadImage = (ImageView) mDownloadContainer.findViewById(R.id.dropboxDownloadImage);
        mDownloadButton = (TextView) mDownloadContainer.findViewById(R.id.dropboxDownloadText);
        mDownloadContainer.setOnClickListener(downloadContainer -> {
            if (TextUtils.isEmpty(mOauth)) {
                SToast.makeText(downloadContainer.getContext(), R.string.anui_dropbox_auth_failed, Toast.LENGTH_SHORT).show();
            }
            else {
                new DownloadAndSave(downloadContainer).execute(getClient());
            }
        });

        // Picks the initial look only from whether a token exists; onResume calls setConnected
        // again after a fresh authentication.
        if (mOauth != null) {
            setConnected();
        }
        else {
            setDisconnected();
        }
    }

    /**
     * Shows connect in the working colour and greys out and disables upload and download, so no
     * transfer can start without a token.
     */
    private void setDisconnected() {
        UiUtils.setTint(mConnectImage, mWorkingColor);

        mUploadContainer.setEnabled(false);
        mUploadContainer.setClickable(false);
        mUploadButton.setTextColor(mBlockedColor);
        UiUtils.setTint(mUploadImage, mBlockedColor);

        mDownloadContainer.setEnabled(false);
        mDownloadContainer.setClickable(false);
        mDownloadButton.setTextColor(mBlockedColor);
        UiUtils.setTint(mDownloadImage, mBlockedColor);
    }

    /**
     * Relabels connect as connected in the blocked colour and enables upload and download with
     * white text and icons; the connect container keeps its click listener, so authentication can
     * be started again.
     */
    private void setConnected() {
        String connected = ResourceManager.getCoreString(getContext(), R.string.anui_dropbox_connected);
        mConnectButton.setText(connected);
        mConnectButton.setTextColor(mBlockedColor);
        UiUtils.setTint(mConnectImage, mBlockedColor);

        mUploadContainer.setEnabled(true);
        mUploadContainer.setClickable(true);
        mUploadButton.setTextColor(mWorkingButtonColor);
        UiUtils.setTint(mUploadImage, mWorkingButtonColor);

        mDownloadContainer.setEnabled(true);
        mDownloadContainer.setClickable(true);
        mDownloadButton.setTextColor(mWorkingButtonColor);
        UiUtils.setTint(mDownloadImage, mWorkingButtonColor);
    }

    private DbxClientV2 getClient() {
        // The client identifier string is passed as given; a new client is built from the current
        // token on every tap.
        DbxRequestConfig config = new DbxRequestConfig("brilabex/190170901");
        return new DbxClientV2(config, mOauth);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after a connect tap. When the user returns from the Dropbox auth screen,
        // Auth.getOAuth2Token yields the new token, or null if authorisation did not complete.
        if (mAuthStarted) {
            String accessToken = Auth.getOAuth2Token();
            final Context context = getContext();
            if (accessToken != null) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                if (editor != null) {
                    mOauth = accessToken;
                    // mOauth is set before the asynchronous apply, so upload and download taps
                    // work at once, even before the preference reaches disk.
                    editor.putString(mDropboxAuthPreferenceKey, mOauth).apply();
                    SToast.makeText(context, R.string.anui_dropbox_auth_succ, Toast.LENGTH_SHORT).show();
                    setConnected();
                }
            } else {
                SToast.makeText(context, R.string.anui_dropbox_auth_failed, Toast.LENGTH_SHORT).show();
            }
        }
        // Cleared on every resume so that a later resume does not read the token again or show
        // another toast.
        mAuthStarted = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FragmentActivity activity = getActivity();
        if (activity instanceof NaviNativeActivity) {
            ((NaviNativeActivity) activity).unregisterBackPressedListener(this);
        }
    }

    @Override
    public void performHomeAction() {
        logExitingToInfinario();
        super.performHomeAction();
    }

    @Override
    public boolean onBackPressed() {
        logExitingToInfinario();
        return false;
    }

    /**
     * Records an "exited" settings_browsing event under this class name; both the toolbar home
     * action and the back press call it, so either way out is tracked.
     */
    private void logExitingToInfinario() {
        InfinarioAnalyticsLogger.getInstance(getContext()).track("settings_browsing", new SettingsInfinarioProviderByName(getClass().getName(), "exited"));
    }

    /**
     * Uploads every regular file directly inside Res/itinerary and Res/db, overwriting files with
     * the same names in Dropbox, and returns (succeeded, failed) counts.
     */
    private static class UploadRes extends AsyncTask<DbxClientV2, Void, Pair<Integer, Integer>> {

        private final WeakReference<View> mViewWeakReference;
        private final String mDataDirPath;

        /**
         * Resolves the data directory on the UI thread while the view's context is at hand; the
         * view is held only weakly, so a running task does not keep a destroyed screen alive.
         */
        UploadRes(View rootView) {
            mDataDirPath = FileUtils.getDataDirPath(rootView.getContext());
            mViewWeakReference = new WeakReference<>(rootView);
        }

        @Override
        protected void onPreExecute() {
            View rootView = mViewWeakReference.get();
            if (rootView != null) {
                // Blocks further taps on this container until onPostExecute enables them again, so
                // a second upload cannot start alongside this one.
                rootView.setClickable(false);
                SToast.makeText(rootView.getContext(), R.string.anui_dropbox_upload_start, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected Pair<Integer, Integer> doInBackground(DbxClientV2... clients) {
            FileInputStream inputStream;
            int succ = 0, fail = 0;
            // An empty data directory path skips all work and yields (0, 0), which onPostExecute
            // reports as a finished upload.
            if (!TextUtils.isEmpty(mDataDirPath)) {
                String path = mDataDirPath + File.separatorChar + RES + File.separatorChar;
                Collection<FileWithDbPath> files = new ArrayList<>();
                // Both folders feed one list; for example Res/itinerary/trip becomes the Dropbox
                // path /itinerary/trip.
                findFilesIn(files, path, ITINERARY);
                findFilesIn(files, path, DB);
                for(FileWithDbPath file : files) {
                    inputStream = null;
                    try {
                        inputStream = new FileInputStream(file.file);
                        // OVERWRITE replaces an existing Dropbox file at the same path instead of
                        // failing; each file is one upload request.
                        FileMetadata metadata = clients[0].files().uploadBuilder(file.dbPath)
                                .withMode(WriteMode.OVERWRITE)
                                .uploadAndFinish(inputStream);
                        succ++;
                    } catch (FileNotFoundException | UploadErrorException ex) {
                        CrashlyticsHelper.logException("Dropbox", "Upload", ex, false);
                        fail++;
                    } catch (DbxException ex) {
                        CrashlyticsHelper.logException("Dropbox", "Upload", ex, false);
                        fail++;
                    } catch (IOException e) {
                        CrashlyticsHelper.logException("Dropbox", "Upload", e, false);
                        fail++;
                    } finally {
                        // The stream of each file is closed here whether its upload succeeded or
                        // threw.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                                CrashlyticsHelper.logException("Dropbox", "Stream Close", e, false);
                            }
                        }
                    }
                }
            }
            return new Pair<>(succ, fail);
        }

        @Override
        protected void onPostExecute(Pair<Integer, Integer> s) {
            View rootView = mViewWeakReference.get();
            if (rootView != null) {
                rootView.setClickable(true);
                Integer succ = s.first;
                Integer fail = s.second;
                int resId;
                // Chooses the toast from the counts: (0, 2) gives upload_fail, (3, 1) gives
                // upload_some_fail, and (3, 0) or (0, 0) give upload_end.
                if (succ == 0 && fail > 0) {
                    resId = R.string.anui_dropbox_upload_fail;
                }
                else if (succ > 0 && fail > 0) {
                    resId = R.string.anui_dropbox_upload_some_fail;
                }
                else {
                    resId = R.string.anui_dropbox_upload_end;
                }
                SToast.makeText(rootView.getContext(), resId, Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Adds each regular file directly inside path+pathSuffix with the Dropbox path
         * /pathSuffix/name; a missing folder or a null listing adds nothing, and subfolders are
         * not entered.
         */
        private static void findFilesIn(Collection<FileWithDbPath> files, String path, String pathSuffix) {
            File directory = new File(path + pathSuffix);
            if (directory.exists() && directory.isDirectory()) {
                File[] listFiles = directory.listFiles();
                if (listFiles != null) {
                    for(File f : listFiles) {
                        //dirs are skipped
                        if (f.isFile()) {
                            files.add(new FileWithDbPath(f, "/" + pathSuffix + "/" + f.getName()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the Dropbox /itinerary and /db folders into Res, writing each file through a .tmp
     * copy, and returns how many remote entries were listed.
     */
    private static class DownloadAndSave extends AsyncTask<DbxClientV2, Void, Integer> {

        private final WeakReference<View> mViewWeakReference;
        private final String mDataDirPath;

        DownloadAndSave(View rootView) {
            mViewWeakReference = new WeakReference<>(rootView);
            mDataDirPath = FileUtils.getDataDirPath(rootView.getContext());
        }

        @Override
        protected void onPreExecute() {
            View rootView = mViewWeakReference.get();
            if (rootView != null) {
                rootView.setClickable(false);
                SToast.makeText(rootView.getContext(), R.string.anui_dropbox_dl_start, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected Integer doInBackground(DbxClientV2... clients) {
            ArrayList<FileWithDbPath> files = new ArrayList<>();
            if (!TextUtils.isEmpty(mDataDirPath)) {
                String path = mDataDirPath + File.separatorChar + RES + File.separatorChar;
                try {
                    DbxUserFilesRequests filesReq = clients[0].files();

                    // Lists the Dropbox root only to learn whether the itinerary and db folders
                    // exist, so that a missing one is skipped rather than listed.
                    ListFolderResult result = filesReq.listFolder("");
                    boolean checkItinerary = false;
                    boolean checkDb = false;
                    for (Metadata m : result.getEntries()) {
                        if (m.getName().equals(ITINERARY)) {
                            checkItinerary = true;
                        }
                        if (m.getName().equals(DB)) {
                            checkDb = true;
                        }
                    }

                    if (checkItinerary) {
                        // Itinerary entries get rewrite false, so an existing local file keeps its
                        // content; db entries get rewrite true and are always replaced.
                        searchInDb(files, filesReq, "/" + ITINERARY, path + ITINERARY + File.separatorChar, false);
                    }
                    if (checkDb) {
                        searchInDb(files, filesReq, "/" + DB, path + DB + File.separatorChar, true);

                    }
                    for(FileWithDbPath file : files) {
                        boolean created = false;
                        try {
                            //ok - dir will be created only if necessary
                            file.file.getParentFile().mkdirs();
                            created = file.file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                            CrashlyticsHelper.logException("Dropbox", "Download", e, false);
                        }
                        // For example, an itinerary file already on disk gives created false and
                        // rewrite false, so it is skipped; the same file under db is downloaded
                        // over the old one.
                        if (created || file.rewrite) {
                            // Downloading into a sibling .tmp file and renaming it afterwards
                            // keeps a failed transfer from leaving a half-written file under the
                            // real name.
                            File tmpFile = new File(file.file.getPath() + ".tmp");
                            boolean done = false;
                            OutputStream outputStream = null;
                            try {
                                outputStream = new FileOutputStream(tmpFile);
                                FileMetadata metadata = filesReq.download(file.dbPath)
                                        .download(outputStream);
                                done = true;
                            } catch (IOException e) {
                                e.printStackTrace();
                                CrashlyticsHelper.logException("Dropbox", "Download", e, false);
                            } finally {
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (IOException e) {
                                        // A failed close means the temp file may be incomplete, so
                                        // it is treated like a failed download.
                                        done = false;
                                        e.printStackTrace();
                                        CrashlyticsHelper.logException("Dropbox", "Stream Close", e, false);
                                    }
                                }
                                if (done) {
                                    done = tmpFile.renameTo(file.file);
                                }
                                // On any failure the temp file is removed, and so is a placeholder
                                // made by createNewFile in this pass, so an existing local file is
                                // left as it was.
                                if (!done) {
                                    tmpFile.delete();
                                    if (created) {
                                        file.file.delete();
                                    }
                                }
                            }
                        }
                    }
                } catch (DbxException e) {
                    // A DbxException from a listing or from any download ends the whole pass;
                    // files already finished stay on disk.
                    e.printStackTrace();
                    CrashlyticsHelper.logException("Dropbox", "Download", e, false);
                }
            }
            // This counts the remote entries collected, not the files actually written, so skipped
            // or failed files still count.
            return files.size();
        }

        /**
         * Adds one entry per item listed in the Dropbox folder, placing its name under dirPath and
         * keeping Dropbox's lower-case path for the later download call.
         */
        private static void searchInDb(Collection<FileWithDbPath> files, DbxUserFilesRequests filesReq, String dbPath, String dirPath, boolean rewrite) throws DbxException {
            ListFolderResult resultDb = filesReq.listFolder(dbPath);
            for(Metadata m : resultDb.getEntries()) {
                String name = m.getName();
                File file = new File(dirPath + name);
                files.add(new FileWithDbPath(file, m.getPathLower(), rewrite));
            }
        }

        @Override
        protected void onPostExecute(Integer s) {
            View rootView = mViewWeakReference.get();
            if (rootView != null) {
                rootView.setClickable(true);
                final Context context = rootView.getContext();
                // Any listed entry counts as success: the finish toast is shown and a
                // NaviNativeActivity host is told through onDropboxDownloadFinished; zero entries
                // shows the no-files toast.
                if (s > 0) {
                    SToast.makeText(context, R.string.anui_dropbox_dl_end, Toast.LENGTH_SHORT).show();
                    if (context instanceof NaviNativeActivity) {
                        ((NaviNativeActivity) context).onDropboxDownloadFinished();
                    }
                }
                else {
                    SToast.makeText(context, R.string.anui_dropbox_dl_end_nofiles, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Pairs a local file with its Dropbox path; rewrite marks whether a download may replace an
     * existing local file, and the two-argument form used by uploads sets it to false.
     */
    private static class FileWithDbPath {
        final File file;
        final String dbPath;
        final boolean rewrite;

        FileWithDbPath(File file, String dbPath) {
            this(file, dbPath, false);
        }

        FileWithDbPath(File file, String dbPath, boolean rewrite) {
            this.file = file;
            this.dbPath = dbPath;
            this.rewrite = rewrite;
        }
    }
}
