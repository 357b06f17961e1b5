/*
 * Holds three string values under names that start with an upper-case letter, matching the sample
 * in the class comment rather than usual Java field naming. Accessors copy values in and out with
 * no checks.
 */
package com.oblato.data.mode.members;

import java.io.Serializable;

public class ContractInfoSignSettingLabelCodeEntity implements Serializable {

    /**
     * EntryContract_Rehire : 111
     * EntryContract_Service : 2
     * SeparationContract_Agreement : 3
     */

    private String EntryContract_Rehire;
    private String EntryContract_Service;
    private String SeparationContract_Agreement;

    public String getEntryContract_Rehire() {
        return EntryContract_Rehire;
    }

    public String getEntryContract_Service() {
        return EntryContract_Service;
    }

    public String getSeparationContract_Agreement() {
        return SeparationContract_Agreement;
    }

    /**
     * The parameter has the same name as the field. The this prefix is what makes the assignment
     * reach the field instead of the parameter itself.
     */
    public void setEntryContract_Rehire(String EntryContract_Rehire) {
        this.EntryContract_Rehire = EntryContract_Rehire;
    }

    public void setEntryContract_Service(String EntryContract_Service) {
        this.EntryContract_Service = EntryContract_Service;
    }

    public void setSeparationContract_Agreement(String SeparationContract_Agreement) {
        this.SeparationContract_Agreement = SeparationContract_Agreement;
    }
}
