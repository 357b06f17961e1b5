/*
 * Wraps only a list of IdCardPicEntity picture entries, set and returned by reference without
 * copying. The list is null until set.
 */
package com.oblato.data.mode.members;

import java.io.Serializable;
import java.util.List;

public class HealthyEntity implements Serializable {

    /**
     * pic_list : [{"is_front":"1","source_url":""}]
     */

    private List<IdCardPicEntity> pic_list;

    public List<IdCardPicEntity> getPic_list() {
        return pic_list;
    }

    public void setPic_list(List<IdCardPicEntity> pic_list) {
        this.pic_list = pic_list;
    }
}
