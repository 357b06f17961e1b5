/*
 * Carries three balance figures (available, frozen and total) as Strings with plain accessors;
 * nothing here computes the total from the other two or checks that they agree.
 */
package com.oblato.data.mode.workbench;

import java.io.Serializable;

public class BalanceEntity implements Serializable {
    private String balance;
    private String frozen_balance;
    private String total_balance;

    public String getBalance() {
        return balance;
    }

    public String getFrozen_balance() {
        return frozen_balance;
    }

    public String getTotal_balance() {
        return total_balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setFrozen_balance(String frozen_balance) {
        this.frozen_balance = frozen_balance;
    }

    public void setTotal_balance(String total_balance) {
        this.total_balance = total_balance;
    }
}
