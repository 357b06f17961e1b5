/*
 * Shows an avatar in one of three ways, in order of preference: an image loaded from a URL with
 * rounded corners, the last two characters of a username, or a default image. Every constructor
 * calls initView, which inflates the layout and caches the image and text views that loadAvatar
 * relies on.
 */
package com.oblato.app.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.t_2;
import com.bumptech.glide.b_2;
import com.bumptech.glide.j;
import com.bumptech.glide.k_2;
import com.oblato.R;

import app.media.ImageLoader;
import app.media.RoundedCornersTransformation;

import z1.f_2;

public class CustomAvatarView extends LinearLayout {
    public ImageView avatarImage;
    public TextView avatarText;

    public CustomAvatarView(Context context) {
        super(context);
        initView(context);
    }

    public CustomAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // attachToRoot is true, so the inflated views become children of this layout, and
        // findViewById below can find them.
        LayoutInflater.from(context).inflate(2131558515, this, true);
        avatarImage = findViewById(R.id.imageView_avatar);
        avatarText = findViewById(R.id.tv_avatar_text);
    }

    public ImageView getAvatarImage() { return avatarImage; }
    public TextView getAvatarText() { return avatarText; }

    public final void setAvatar(String url, String username) {
        // A null URL and an empty URL both fall through to the username branch.
        if (url != null && !url.isEmpty()) {
            // 加载头像图片
            avatarImage.setVisibility(VISIBLE);
            ImageLoader.loadRoundedImage(avatarImage.getContext(), url, avatarImage,
                    4);
        } else if (!TextUtils.isEmpty(username)) {
            // 显示用户名文本
            avatarImage.setVisibility(GONE);
            // 显示用户名后的两个字
            String textToShow = username.length() > 2 ? username.substring(username.length() - 2) : username;
            // A username of "abcd" shows "cd", while names of two characters or fewer are shown
            // whole. Only the image is hidden here; the text view's visibility is not touched.
            avatarText.setText(textToShow);
        } else {
            // 显示默认头像图片
            avatarImage.setVisibility(VISIBLE);
            // The request manager is obtained for this view. The request is typed Drawable, takes
            // the default resource, applies a RoundedCornersTransformation and has avatarImage as
            // its final target argument.
            k_2 requestManager = b_2.e(this);
            Integer defaultImage = 2131689628;
            new j<>(requestManager.a, requestManager, Drawable.class, requestManager.b)
                    .G(defaultImage)
                    .d(f_2.a)
                    .j(2131689514)
                    .J()
                    .t(new RoundedCornersTransformation(
                            t_2.a(4.0F)), true)
                    .D(avatarImage);
        }
    }
}
