/*
 * Models a tag tree. Each node carries string fields such as code, id, pid, label_name, is_delete
 * and two timestamps. Its sub_label_list holds nested entries of this same class, so the tree can
 * be built to any depth. Accessors set and return fields by reference with no checks.
 */
package com.oblato.data.mode.members;

import java.io.Serializable;
import java.util.List;

public class ContractTagEntity implements Serializable {

    /**
     * code : 333
     * create_time : 333
     * id : 333
     * is_delete : 1
     * label_name : 测试
     * pid : 0
     * sub_label_list : [{"code":"333","create_time":"333","id":"333","is_delete":"1","label_name":"测试子类","pid":"333","update_time":"333"}]
     * update_time : 333
     */

    private String code;
    private String create_time;
    private String id;
    private String is_delete;
    private String label_name;
    private String pid;
    /**
     * Self-referencing list: a recursive walk over it must handle null and empty lists at every
     * level. Nothing prevents a node from appearing in its own list.
     */
    private List<ContractTagEntity> sub_label_list;
    private String update_time;

    /**
     * Prints only code and label_name, not the nested list. Printing a node therefore never
     * recurses into sub_label_list.
     */
    @Override
    public String toString() {
        return "ContractTagEntity{" +
                "code='" + code + '\'' +
                ", label_name='" + label_name + '\'' +
                '}';
    }

    public String getCode() {
        return code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public String getLabel_name() {
        return label_name;
    }

    public String getPid() {
        return pid;
    }

    public List<ContractTagEntity> getSub_label_list() {
        return sub_label_list;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSub_label_list(List<ContractTagEntity> sub_label_list) {
        this.sub_label_list = sub_label_list;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
