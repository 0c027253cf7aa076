/*
 * Holds one storage volume's label and mount point, printed as mountPoint[label].
 */
package cz.talriria.bor3.data;

public class VolumeInfo {
    public String label;
    public String mountPoint;

    public VolumeInfo(String label, String mountPoint) {
        this.label = label;
        this.mountPoint = mountPoint;
    }

    @Override
    public String toString() {
        return mountPoint + "[" + label + "]";
    }
}
