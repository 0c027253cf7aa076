/*
 * Declares the device queries the application needs: WiFi connection, volume, sound stream and
 * identifying device, locale, package, serial and IMEI strings.
 */
package cz.talriria.bor3;

public interface SystemInfo {
	public boolean isWifiConnected();
	public int getSystemVolume();
    public int getSoundStreamType();

    /** Word description of the device, e.g. HTC Wildfire */
	public String getDeviceInfoString();
	public String getDeviceLocalization();
	public String getPackageCode();
	public String getHwSerialNumber();
    public String getImei();

}
