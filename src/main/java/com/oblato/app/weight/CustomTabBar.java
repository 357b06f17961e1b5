/*
 * A title bar with a back button, a centre title, an optional subtitle, right-hand text and
 * sub-text, and two right-hand icons. The constructor inflates the layout, binds the views,
 * applies the XML attributes for back-button visibility, title and right text, and wires the back
 * button to a BackClickListener. Each setter sets content and also makes its view visible. Nothing
 * here hides a view again except setBackButtonVisible.
 */
package com.oblato.app.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblato.R;

import listener.BackClickListener;

public class CustomTabBar extends LinearLayout {
    public Context context;
    public FrameLayout backButton;
    public TextView centerTitleView;
    public TextView subTitleView;
    public TextView rightTextView;
    public TextView rightSubTextView;
    public ImageView rightIconView;
    public ImageView rightSideIconView;

    /**
     * This is the only constructor, so every instance is built with an AttributeSet argument.
     */
    public CustomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(getContext()).inflate(2131558519, this, true);
        backButton = (FrameLayout) findViewById(R.id.layout_back);
        // The title id comes from a different R class than the other ids, so the inflated layout
        // must contain a view with that id.
        centerTitleView = findViewById(com.meltera.doraemonlibrary.R.id.tv_title);
        subTitleView = findViewById(R.id.tv_sub_title);
        rightTextView = findViewById(R.id.tv_right_title);
        rightSubTextView = findViewById(R.id.tv_right_sub_title);
        rightIconView = findViewById(R.id.iv_right_title);
        rightSideIconView = findViewById(R.id.iv_right_title_side);
        // Indices 0, 1 and 2 must match the CustomTabBar styleable order. The back button defaults
        // to visible when attribute 0 is absent.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTabBar);
        setBackButtonVisible(typedArray.getBoolean(0, true));
        setTitle(typedArray.getString(2));
        // This always runs, so the right text view becomes visible even when no right-text
        // attribute is given.
        setRightText(typedArray.getString(1));
        typedArray.recycle();
        // The listener is given this bar, not the button itself.
        backButton.setOnClickListener(new BackClickListener(this));
    }

    public FrameLayout getBackButton() {
        return backButton;
    }

    public TextView getCenterTitleView() {
        return centerTitleView;
    }

    public ImageView getIvRightView() {
        return rightIconView;
    }

    public TextView getTvRightView() {
        return rightTextView;
    }

    public void setTitle(String title) {
        centerTitleView.setText(title);
    }

    public void setSubTitle(String subtitle) {
        // A null or empty subtitle is ignored, and any earlier subtitle stays shown.
        if (!TextUtils.isEmpty(subtitle)) {
            subTitleView.setText(subtitle);
            subTitleView.setVisibility(VISIBLE);
        }
    }

    public void setRightText(String title) {
        rightTextView.setText(title);
        rightTextView.setVisibility(VISIBLE);
    }

    public void setRightSubText(String subTitle) {
        rightSubTextView.setText(subTitle);
        rightSubTextView.setVisibility(VISIBLE);
    }

    public void setRightIcon(int drawableId) {
        rightIconView.setImageResource(drawableId);
        rightIconView.setVisibility(VISIBLE);
    }

    public void setRightSideIcon(int drawableId) {
        rightSideIconView.setImageResource(drawableId);
        rightSideIconView.setVisibility(VISIBLE);
    }

    public void setOnRightTextClickListener(OnClickListener listener) {
        rightTextView.setOnClickListener(listener);
    }

    public void setOnRightSubTextClickListener(OnClickListener listener) {
        rightSubTextView.setOnClickListener(listener);
    }

    public void setOnImageRightTextClickListener(OnClickListener listener) {
        rightIconView.setOnClickListener(listener);
    }

    public void setOnImageRightSideClickListener(OnClickListener listener) {
        rightSideIconView.setOnClickListener(listener);
    }

    public void setBackButtonVisible(boolean isVisible) {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        backButton.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }
}
