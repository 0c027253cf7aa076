package com.brilabex.navi.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.contacts.viewmodel.ContactsFragmentViewModel;
import com.brilabex.navi.managers.contacts.ContactsManagerImpl;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ContactsFragmentViewModelTest {

    /** The device's contacts: two postal addresses. */
    public static class PostalAddresses extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map<String, Object> row : new Map[]{
                    Map.of(StructuredPostal._ID, 1L, StructuredPostal.DISPLAY_NAME, "Jana Novakova",
                            StructuredPostal.STREET, "Vodickova 12", StructuredPostal.CITY, "Praha", StructuredPostal.COUNTRY, "CZ"),
                    Map.of(StructuredPostal._ID, 2L, StructuredPostal.TYPE, "1", StructuredPostal.DISPLAY_NAME, "Petr Svoboda",
                            StructuredPostal.STREET, "Masarykova 3", StructuredPostal.CITY, "Brno", StructuredPostal.COUNTRY, "CZ")}) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    @Test
    public void theContactsScreenListsThePhonesPostalAddresses() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Robolectric.buildContentProvider(PostalAddresses.class).create(ContactsContract.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        ContactsManagerImpl contacts = new ContactsManagerImpl(new PermissionsCheckerImpl(app), app.getContentResolver());

        ContactsFragmentViewModel viewModel = new ContactsFragmentViewModel(contacts, new ContactsAdapter());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(viewModel.getLoading());
        assertEquals(2, viewModel.getContactsAdapter().getItemCount());
    }

    @Test
    public void contactsAddedToTheListAreAnnouncedAsNewRows() {
        ContactsAdapter adapter = new ContactsAdapter();
        adapter.setItems(List.of(new ContactData(1L, 0, "Jana Novakova", "Vodickova 12", null, "Praha", null, "CZ", null)));
        List<String> notices = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notices.add("changed " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notices.add("inserted " + positionStart + "+" + itemCount);
            }
        });

        adapter.addItems(List.of(new ContactData(2L, 1, "Petr Svoboda", "Masarykova 3", null, "Brno", null, "CZ", null)));
        assertEquals(List.of("inserted 1+1"), notices);
    }
}
