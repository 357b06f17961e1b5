/*
 * Keeps two boolean flags, EntryContract and SeparationContract, with is-prefixed getters and
 * plain setters.
 */
package com.oblato.data.mode.members;

import java.io.Serializable;

public class ContractInfoSignSettingStatusEntity implements Serializable {


    /**
     * EntryContract : true
     * SeparationContract : true
     */

    private boolean EntryContract;
    /**
     * Primitive booleans default to false, so an instance whose flags were never set reports both
     * as false, never null.
     */
    private boolean SeparationContract;

    public boolean isEntryContract() {
        return EntryContract;
    }

    public boolean isSeparationContract() {
        return SeparationContract;
    }

    public void setEntryContract(boolean EntryContract) {
        this.EntryContract = EntryContract;
    }

    public void setSeparationContract(boolean SeparationContract) {
        this.SeparationContract = SeparationContract;
    }
}
