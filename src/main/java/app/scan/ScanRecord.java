/*
 * Serializable pair of an int status and a boolean flag; only flag has a setter, and status is set
 * at construction.
 */
package app.scan;

import java.io.Serializable;

public class ScanRecord implements Serializable {
    public int status;

    public boolean flag;

    public ScanRecord(int status, boolean flag) {
        this.status = status;
        this.flag = flag;
    }

    public int getStatus() {
        return status;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
