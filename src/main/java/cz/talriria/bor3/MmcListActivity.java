/*
 * Lets the user pick an external storage card, creates the application's data directory on it, and
 * then finishes with RESULT_OK. load asks the DataManager for the cards. With none it ends with a
 * fatal error, with one it uses that card at once, and with several it fills a list whose
 * selection opens a confirm dialog. createDataDirectoryAndFinish creates the directory or finds it
 * already there, refreshes the DataManager and finishes; a failed mkdir shows a non-fatal error
 * dialog and keeps the activity open. Both dialogs come from onCreateDialog through showDialog,
 * with removeDialog called first so each one is rebuilt.
 */
package cz.talriria.bor3;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import cz.talriria.bor3.data.DataManager;
import cz.talriria.bor3.data.mmc;
import cz.talriria.bor3.util.Config;

import java.io.File;
import java.util.Set;

public class MmcListActivity extends ListActivity
{
    private static final Log sLog = new Log(MmcListActivity.class.getSimpleName());
    
    /**
     * Ids passed to showDialog and matched in onCreateDialog.
     */
    private static final int DIALOG_CONFIRM = 1;
    private static final int DIALOG_ERROR = 2;
    
    private BorApplication mApplication;

    private mmc[] mCards;
    
    /**
     * The last dialog built by onCreateDialog; onBackPressed checks it.
     */
    private Dialog createdDialog;
    
    private String mErrorMessage;
    
    /**
     * Whether closing the error dialog also finishes the activity; load clears it once a list is
     * shown, and showErrorDialog clears it for non-fatal errors.
     */
    private boolean mErrorAutoFinish = true;
    
    private mmc mSelectedCard;
    
    /**
     * The caller gets RESULT_OK once the directory exists. On back or a fatal error it gets
     * RESULT_CANCELED, since finish without setResult leaves the default RESULT_CANCELED.
     */
    static void createDataDirectory(Activity activity, int requstCode)
    {
        final Intent intent = new Intent(activity, MmcListActivity.class);
        activity.startActivityForResult(intent, requstCode);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mApplication = BorApplication.getInstance();
        setContentView(Config.r_layout.activity_mmc_list);
        mApplication.natInitDeviceInfo();
        load();
    }
    
    private void load()
    {
        try
        {
            mCards = loadAvailableLocations();
            if (mCards.length == 0)
            {
                // A fatal error goes to the application's printErrorMessage and the activity
                // finishes without showing a dialog.
                showErrorDialog(getString(Config.r_string.data_no_mmc), true);
            }
            else if (mCards.length == 1)
            {
                // With a single card nothing is asked and the directory is created on it at once;
                // if mkdir fails, the non-fatal error dialog appears instead.
                createDataDirectoryAndFinish(mCards[0]);
            }
            else
            {
                mErrorAutoFinish = false;
                populateList();
            }
        }
        catch (IllegalStateException ex)
        {
            // An IllegalStateException from the card lookup is handled like having no card: a
            // fatal error, then finish.
            showErrorDialog(ex.getMessage(), true);
        }
    }
    
    private mmc[] loadAvailableLocations()
    {
        final Set<mmc> cards = getDataManager().getExternalStoragePaths();
        // mCards keeps the set's iteration order, and list rows are indexed into this array.
        return cards.toArray(new mmc[0]);
    }
    
    private void populateList()
    {
        final ArrayAdapter<mmc> adapter = new ArrayAdapter<mmc>(this, android.R.layout.simple_list_item_1, mCards);
        setListAdapter(adapter);

        getListView().setTextFilterEnabled(true);
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {
                // For an ArrayAdapter the row id equals its position, so id selects the matching
                // entry of mCards; a negative id is ignored.
                if (id >= 0)
                {
                    onCardSelected(mCards[(int)id]);
                }
            }
        });
    }
    
    @Override
    protected Dialog onCreateDialog(final int id)
    {
        Dialog result = null;
        
        switch (id)
        {
            case DIALOG_CONFIRM :
                // Android recreates a dialog that was showing when the activity is recreated (on
                // rotation), but the selected card is not kept: none is made, and the user picks again.
                if (mSelectedCard == null)
                    break;
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Created anew for each selection (onCardSelected removes the previous one), so
                // the message names the card that Yes uses.
                builder.setMessage(getString(Config.r_string.mmcSelect, mSelectedCard.getName()))
                    .setPositiveButton(Config.r_string.yes_action, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            createDataDirectoryAndFinish(mSelectedCard);
                        }
                    })
                    .setNegativeButton(Config.r_string.no_action, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.cancel();
                        }
                    });
                createdDialog = builder.create();
                result = createdDialog;
                break;
                
            case DIALOG_ERROR :
                // The application is told an error message was shown before the dialog is built.
                mApplication.setErrorMessageShown(true);
                AlertDialog.Builder b = new AlertDialog.Builder(this);
                builder = b.setTitle(Config.r_string.error_dlg_title)
                    .setMessage(mErrorMessage)
                    .setNeutralButton(Config.r_string.close_action, null);
                createdDialog = builder.create();
                // The dismiss listener is attached only when auto-finish is on; the non-fatal path
                // turns it off first, so closing that error leaves the activity running.
                if (mErrorAutoFinish)
                {
                    createdDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
                    {
                        @Override
                        public void onDismiss(DialogInterface dialog)
                        {
                            finish();
                        }
                    });
                }
                result = createdDialog;
                break;
        }
        
        return result;
    }
    
    private void onCardSelected(final mmc card)
    {
        mSelectedCard = card;
        // Dropping the cached dialog makes showDialog call onCreateDialog again with the new
        // mSelectedCard.
        removeDialog(DIALOG_CONFIRM);
        showDialog(DIALOG_CONFIRM);
    }

    private boolean createDataDirectoryAndFinish(final mmc card)
    {
        boolean result = false;
        
        // The directory name comes from the default_dir string resource and sits directly under
        // the card path, e.g. card path /mnt/sdcard and name dirName give /mnt/sdcard/dirName.
        final File dataDirectory = new File(card.getPath(), getDataDirectoryName());
        // An existing directory counts as success: the DataManager is refreshed and the activity
        // still finishes with RESULT_OK.
        if (dataDirectory.exists() && dataDirectory.isDirectory())
        {
            onDataDirectoryAlreadyExists(dataDirectory);
        }
        else
        {
            // mkdir creates only the last path element, so it fails when the card path is missing
            // or a plain file already has that name; the method then returns false and the
            // activity stays open.
            if (!dataDirectory.mkdir())
            {
                showErrorDialog(getString(Config.r_string.data_mkdir_failed, dataDirectory.toString()), false);
                return result;
            }
            onDataDirectoryCreated(dataDirectory);
        }
        
        setResult(RESULT_OK);
        finish();
        
        result = true;
        return result;
    }
    
    private void onDataDirectoryCreated(final File dataDirectory)
    {
        sLog.i("Directory '" + dataDirectory + "' created.");
        // The DataManager is refreshed after both creating and finding the directory, so either
        // path leaves it updated before finish.
        getDataManager().refresh();
    }
    
    private void onDataDirectoryAlreadyExists(final File dataDirectory)
    {
        sLog.w("Directory '" + dataDirectory + "' already exists.");
        getDataManager().refresh();
    }
    
    private DataManager getDataManager()
    {
        return mApplication.getDataManager();
    }
  
    private String getDataDirectoryName()
    {
        return getString(Config.r_string.default_dir);
    }
    
    /**
     * Fatal errors are reported through the application and end the activity. Non-fatal ones keep
     * it open and show the error dialog with auto-finish off.
     */
    private void showErrorDialog(String msg, boolean isFatal)
    {
        if (isFatal)
        {
            mApplication.printErrorMessage(msg);
            finish();
        }
        else
        {
            mErrorMessage = msg;
            mErrorAutoFinish = isFatal;
            // Without removeDialog, showDialog would reuse the first dialog built and show the
            // previous mErrorMessage.
            removeDialog(DIALOG_ERROR);
            showDialog(DIALOG_ERROR);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back first closes an open dialog and only a later press cancels the activity. If that
        // dialog is the error dialog with auto-finish on, its dismiss listener finishes the
        // activity anyway.
        if(createdDialog != null && createdDialog.isShowing())
        {
            createdDialog.dismiss();
            return;
        }
        
        setResult(RESULT_CANCELED);
        mApplication.setErrorMessageShown(true);
        finish();
    }
    
}
