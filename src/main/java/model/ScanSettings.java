package model;

/**
 * A holder with public fields and getters only. Values are kept as passed, with no range checks.
 */
public class ScanSettings {
    public String label;
    /**
     * The name is spelled thresHold, and so is its getter.
     */
    public int thresHold;
    public int rows;
    public int columns;
    public int quality;
    public int version;

    public ScanSettings(
            String label,
            int thresHold,
            int rows,
            int columns,
            int quality,
            int version) {
        this.label = label;
        this.thresHold = thresHold;
        this.rows = rows;
        this.columns = columns;
        this.quality = quality;
        this.version = version;
    }

    public int getRows() {
        return rows;
    }

    public int getQuality() {
        return quality;
    }

    public int getThresHold() {
        return thresHold;
    }

    public int getColumns() {
        return columns;
    }

    public String getLabel() {
        return label;
    }

    public int getVersion() {
        return version;
    }
}
