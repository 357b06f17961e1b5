package com.oblato.data.mode.members;

import java.io.Serializable;
import java.util.List;

public class ContractTemplateEntity implements Serializable {

    private List<ContractTemplateListEntity> list;

    public List<ContractTemplateListEntity> getList() {
        return list;
    }
}
