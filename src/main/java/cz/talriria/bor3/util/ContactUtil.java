package cz.talriria.bor3.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

public final class ContactUtil {

    private ContactUtil() {
    }

    /**
     * The contacts that have a postal address, one a line as "name\taddress". Inside an address CR
     * becomes a space and LF a comma, as for a contact's geo intent. Empty when there are none or
     * the contacts cannot be read.
     */
    public static String getContactsList(Context context) {
        StringBuilder sb = new StringBuilder();
        Cursor c = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                new String[] {
                        ContactsContract.CommonDataKinds.StructuredPostal.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS
                }, null, null, null);
        if (c != null) {
            try {
                while (c.moveToNext()) {
                    String address = c.getString(1);
                    if (address == null) {
                        continue;
                    }
                    sb.append(c.getString(0)).append('\t')
                            .append(address.replace('\r', ' ').replace('\n', ','))
                            .append('\n');
                }
            } finally {
                c.close();
            }
        }
        return sb.toString();
    }
}
