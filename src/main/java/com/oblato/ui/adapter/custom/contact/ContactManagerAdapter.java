/*
 * Binds contact entries into rows showing name, mobile and job name, plus a CustomAvatarView given
 * an empty first argument and the person's name.
 */
package com.oblato.ui.adapter.custom.contact;

import com.oblato.R;
import com.oblato.app.weight.CustomAvatarView;
import com.oblato.data.mode.contact.ContactListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ContactManagerAdapter extends BaseQuickAdapter<ContactListEntity, BaseViewHolder> {


    public ContactManagerAdapter() {
        super(R.layout.adapter_contact_layout);
        b(R.id.contact_del_text, R.id.contact_edit_text);
    }

    @Override
    public final void convert(BaseViewHolder holder, ContactListEntity item) {
        holder.setText(R.id.contact_name_text, item.getPerson_name())
                .setText(R.id.phone_text, item.getPerson_mobile())
                .setText(R.id.project_text, item.getJob_name());
        CustomAvatarView avatarView = (CustomAvatarView) holder.getView(R.id.avatar_layout);
        avatarView.setAvatar("", item.getPerson_name());
        // Set on every bind, so each recycled holder shows the avatar text at the same size.
        avatarView.getAvatarText().setTextSize(16);
    }
}
