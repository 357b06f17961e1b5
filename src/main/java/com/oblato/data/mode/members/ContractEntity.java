/*
 * Describes one contract record: two type-and-name string pairs, start and end time strings, and a
 * list of picture entries. The list uses the same IdCardPicEntity type as BankEntity,
 * HealthyEntity and IdentityEntity. Accessors read or replace fields one by one without
 * validation.
 */
package com.oblato.data.mode.members;

import java.io.Serializable;
import java.util.List;

public class ContractEntity implements Serializable {

    /**
     * contract_sign_type : N
     * contract_sign_type_name : 123
     * contract_type : 123
     * contract_type_name : 123
     * end_time : 12
     * pic_list : [{"is_front":"1","source_url":""}]
     * start_time : 12
     */

    private String contract_sign_type;
    private String contract_sign_type_name;
    private String contract_type;
    private String contract_type_name;
    /**
     * Times are kept as strings. Nothing here parses them or checks that start_time comes before
     * end_time.
     */
    private String end_time;
    private List<IdCardPicEntity> pic_list;
    private String start_time;

    public String getContract_sign_type() {
        return contract_sign_type;
    }

    public String getContract_sign_type_name() {
        return contract_sign_type_name;
    }

    public String getContract_type() {
        return contract_type;
    }

    public String getContract_type_name() {
        return contract_type_name;
    }

    public String getEnd_time() {
        return end_time;
    }

    /**
     * Returns the held list reference, so changes through it alter this entity. Java serialization
     * of the entity needs the list's runtime class and each element to be serializable;
     * IdCardPicEntity is.
     */
    public List<IdCardPicEntity> getPic_list() {
        return pic_list;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setContract_sign_type(String contract_sign_type) {
        this.contract_sign_type = contract_sign_type;
    }

    public void setContract_sign_type_name(String contract_sign_type_name) {
        this.contract_sign_type_name = contract_sign_type_name;
    }

    public void setContract_type(String contract_type) {
        this.contract_type = contract_type;
    }

    public void setContract_type_name(String contract_type_name) {
        this.contract_type_name = contract_type_name;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setPic_list(List<IdCardPicEntity> pic_list) {
        this.pic_list = pic_list;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
