/*
 * Holds six string fields for one insurance entry. Four of them form two pairs, each a status or
 * type value with a matching _name string, and the other two are a product name and salary.
 * Accessors read or replace one field each with no checks.
 */
package com.oblato.data.mode.members;

import java.io.Serializable;

public class InsureEntity implements Serializable {

    /**
     * insurance_product_name : 123
     * insurance_status : 2
     * insurance_status_name : 3
     * insurance_type : N
     * insurance_type_name :
     * salary : 1
     */

    private String insurance_product_name;
    private String insurance_status;
    /**
     * Each value field and its _name field are set independently, so nothing keeps them consistent
     * when one changes.
     */
    private String insurance_status_name;
    private String insurance_type;
    private String insurance_type_name;
    /**
     * salary is a string, so it is never parsed or range-checked. Arithmetic on it needs a
     * conversion such as new BigDecimal(salary), which throws NumberFormatException on non-numeric
     * text.
     */
    private String salary;

    public String getInsurance_product_name() {
        return insurance_product_name;
    }

    public String getInsurance_status() {
        return insurance_status;
    }

    public String getInsurance_status_name() {
        return insurance_status_name;
    }

    public String getInsurance_type() {
        return insurance_type;
    }

    public String getInsurance_type_name() {
        return insurance_type_name;
    }

    public String getSalary() {
        return salary;
    }

    public void setInsurance_product_name(String insurance_product_name) {
        this.insurance_product_name = insurance_product_name;
    }

    public void setInsurance_status(String insurance_status) {
        this.insurance_status = insurance_status;
    }

    public void setInsurance_status_name(String insurance_status_name) {
        this.insurance_status_name = insurance_status_name;
    }

    public void setInsurance_type(String insurance_type) {
        this.insurance_type = insurance_type;
    }

    public void setInsurance_type_name(String insurance_type_name) {
        this.insurance_type_name = insurance_type_name;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }
}
