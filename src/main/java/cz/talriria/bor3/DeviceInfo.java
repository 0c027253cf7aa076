/*
 * Reads two device identifiers, the hardware serial and the IMEI, each behind a DEBUG switch in
 * Ini that counts as enabled when its key is missing. getHwSerial and getImei log the reason and
 * return null on every failure path, so callers get either a string or null. getImei goes through
 * getTelephonyManager, which turns each way the telephony service can be unusable into its own
 * checked exception; getImei catches and logs each one.
 */
package cz.talriria.bor3;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;

public class DeviceInfo
{

    /**
     * Tagged with the simple class name, "DeviceInfo".
     */
    private static final Log sLog = new Log(DeviceInfo.class.getSimpleName());
    
    private static final String SERIAL_FIELD_NAME = "SERIAL";
    
    /**
     * Used only in error messages, giving "android.os.Build.SERIAL".
     */
    private static final String SERIAL_CLASS_AND_FIELD_NAME = Build.class.getCanonicalName() + "." + SERIAL_FIELD_NAME;
    
    private final Context mContext;
    
    private String androidId = null;
    
    public DeviceInfo(final Context context)
    {
        mContext = context;
    }
    
    /**
     * Returns null when the switch is off, below API level 9, or when reading the field throws;
     * otherwise the field's own value, which may itself be null.
     */
    public String getHwSerial()
    {
        String serial = null;
        if (!isHwSerialEnabled())
        {
            sLog.w("Hardware serial number has been disabled.");
        }
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD)
        {
            // Build.SERIAL is not available before API 9
        }
        else
        {
            try
            {
                // Looking the field up by name means a platform without it yields
                // NoSuchFieldException, which is caught and logged below.
                final Field serialField = Build.class.getField(SERIAL_FIELD_NAME);
                // SERIAL is static, so Field.get ignores its object argument and passing
                // Build.class works.
                serial = (String)serialField.get(Build.class);
            }
            catch (SecurityException e)
            {
                sLog.e("permission denied for " + SERIAL_CLASS_AND_FIELD_NAME + ".");
            }
            catch (NoSuchFieldException e)
            {
                sLog.e(SERIAL_CLASS_AND_FIELD_NAME + " does not exists.");
            }
            catch (IllegalArgumentException e)
            {
                sLog.e("invalid instance for " + SERIAL_CLASS_AND_FIELD_NAME + ".");
            }
            catch (IllegalAccessException e)
            {
                sLog.e(SERIAL_CLASS_AND_FIELD_NAME + " is not accessible.");
            }
        }
        return serial;
    }
    
    /**
     * Returns null when the switch is off or when getTelephonyManager throws, including for a
     * device whose phone type is PHONE_TYPE_NONE.
     */
    public String getImei()
    {
        String imei = null;
        if (!isImeiEnabled())
        {
            sLog.w("IMEI number has been disabled.");
        }
        else
        {
            try
            {
                final TelephonyManager tm = getTelephonyManager();
                imei = tm.getDeviceId();
                sLog.i("DeviceId: " + imei + " Phone Type: " + tm.getPhoneType());
            }
            catch (NoTelephonyService e)
            {
                sLog.e("TELEPHONY_SERVICE unreachable - cannot obtain IMEI");
            }
            catch (IncomaptibleTelephonyService e)
            {
                sLog.e("TelephonyManager unreachable - cannot obtain IMEI");
            }
            catch (InvalidPhoneType e)
            {
                sLog.e("Device does not have integrated phone, not trying to read IMEI");
            }
        }
        return imei;
    }
    
    /**
     * True when the DEBUG/HwSerialNumberEnabled key is absent or true; only an explicit false
     * turns the serial off.
     */
    protected boolean isHwSerialEnabled()
    {
        final Boolean disabled = Ini.getBoolean("DEBUG", "HwSerialNumberEnabled");
        return disabled == null || disabled.equals(Boolean.TRUE);
    }
    
    /**
     * Same rule for DEBUG/ImeiEnabled: a missing key or true enables the IMEI, false disables it.
     */
    protected boolean isImeiEnabled()
    {
        final Boolean disabled = Ini.getBoolean("DEBUG", "ImeiEnabled");
        return disabled == null || disabled.equals(Boolean.TRUE);
    }
    
    /**
     * Checks run in order: no service, a service of another type, then a device without a phone
     * radio. A TelephonyManager is returned only when its phone type is not PHONE_TYPE_NONE.
     */
    protected TelephonyManager getTelephonyManager()
    throws NoTelephonyService, IncomaptibleTelephonyService, InvalidPhoneType
    {
        final Object telephonyService = mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyService == null)
        {
            throw new NoTelephonyService();
        }
        if (!(telephonyService instanceof TelephonyManager))
        {
            throw new IncomaptibleTelephonyService();
        }
        final TelephonyManager tm = (TelephonyManager)telephonyService;
        if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE)
        {
            this.androidId = tm.getDeviceId();
            throw new InvalidPhoneType();
        }
        return tm;
    }
        
    /**
     * Thrown when getSystemService gives null; the next class covers a service that is not a
     * TelephonyManager, the last one PHONE_TYPE_NONE.
     */
    protected static class NoTelephonyService extends Exception {}
    
    protected static class IncomaptibleTelephonyService extends Exception {}
    
    protected static class InvalidPhoneType extends Exception {}
    
}
