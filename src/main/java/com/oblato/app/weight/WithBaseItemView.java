/*
 * A form row widget that inflates a fixed layout into this LinearLayout and keeps its child views
 * in public fields. It then applies FormInputView XML attributes to show or hide the icon, input,
 * right-hand text, arrow, star and divider. initView must run before setupAttributes because every
 * setter uses the cached views. The one-argument constructor skips attributes, so such a row keeps
 * only the layout defaults plus the "请输入" hint. The right-hand text also shows a selection:
 * setTvRightText puts up "请选择" when given nothing, and getTvRight turns that placeholder back into
 * an empty string.
 */
package com.oblato.app.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.oblato.R;

public class WithBaseItemView extends LinearLayout {

    public ImageView iconView;

    public TextView labelView;

    public EditText inputEdit;

    public TextView rightTextView;

    public TextView starView;

    public ImageView arrowImageView;

    public LinearLayout llLayout;

    public View viewLine;

    public WithBaseItemView(Context context) {
        super(context);
        initView();
    }

    /**
     * Both XML constructors inflate first and read attributes second, because reading attributes
     * first would reach views that are still null.
     */
    public WithBaseItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        setupAttributes(attrs);
    }

    public WithBaseItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setupAttributes(attrs);
    }

    /**
     * Attributes are read by styleable index. When an attribute is absent, the right text is
     * hidden, the arrow is shown, the star and input are hidden, and the divider is shown. The
     * icon, label and hint are applied only when present, so the layout's own values stay
     * otherwise.
     */
    private void setupAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FormInputView);

        // 设置图标
        Drawable icon = typedArray.getDrawable(3);
        if (icon != null) {
            setIcon(icon);
        }

        // 设置标签
        String label = typedArray.getString(4);
        if (label != null) {
            setLabel(label);
        }

        String tvRight = typedArray.getString(6);
        // An empty right text is skipped here, so the "请选择" placeholder from setTvRightText is not
        // shown at inflation.
        if (tvRight != null && !TextUtils.isEmpty(tvRight)) {
            setTvRightText(tvRight);
        }

        // 设置信息
        setInfoVisible(typedArray.getBoolean(5, false));

        // The arrow and divider default to visible and the other flags default to hidden, so a
        // bare XML tag shows label, arrow and divider only.
        setArrowVisible(typedArray.getBoolean(0, true));
        setStarVisible(typedArray.getBoolean(7, false));

        setInputVisible(typedArray.getBoolean(2, false));

        setViewLineVisible(typedArray.getBoolean(8, true));

        // 设置输入提示
        String hint = typedArray.getString(1);
        // An XML hint replaces the default "请输入" that initView set just before.
        if (hint != null) {
            inputEdit.setHint(hint);
        }

        // The TypedArray goes back to the system pool here and must not be read afterwards.
        typedArray.recycle();
    }

    public final void initView() {
        // attachToRoot is true, so the inflated children hang directly under this LinearLayout and
        // findViewById below can reach them.
        LayoutInflater.from(getContext()).inflate(2131558576, this, true);

         llLayout = findViewById(R.id.leftInfo);

        llLayout = findViewById(R.id.ll_layout);

        iconView = findViewById(R.id.icon);
        labelView = findViewById(R.id.label);
        inputEdit = findViewById(R.id.input);
        // This default hint is set before setupAttributes runs, which lets an XML hint override
        // it.
        inputEdit.setHint("请输入");

        rightTextView = findViewById(R.id.tv_right_text);

        arrowImageView = findViewById(R.id.arrow);

        starView = findViewById(R.id.tv_star);

        viewLine = findViewById(R.id.viewLint);

    }

    public ImageView getArrowImageView() {
        return arrowImageView;
    }

    public EditText getInputEdit() {
        return inputEdit;
    }

    public String getInputText(){
        return inputEdit.getText().toString();
    }

    public TextView getLeftTextView() {
        return labelView;
    }

    public LinearLayout getLlLayout() {
        return llLayout;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    /**
     * The "请选择" placeholder counts as no selection. For example, after setTvRightText(null) this
     * returns "", while any other shown text is returned unchanged.
     */
    public String getTvRight(){
        if ("请选择".equals(rightTextView.getText().toString())){

            return "";
        }else {

            return rightTextView.getText().toString();
        }
    }

    public void setArrowVisible(boolean arrowVisible) {
        arrowImageView.setVisibility(arrowVisible ? View.VISIBLE : View.GONE);
    }

    public void setIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
        iconView.setVisibility(View.VISIBLE);
    }

    /**
     * GONE removes the right text from the layout. setInputVisible and setStarVisible use
     * INVISIBLE instead, so those views keep their space.
     */
    public void setInfoVisible(boolean visibile){
        rightTextView.setVisibility(visibile ? View.VISIBLE:View.GONE);
    }

    /**
     * setFilters replaces all existing filters, so this call and the two number setters overwrite
     * each other's length limit rather than stacking; the last call wins.
     */
    public void setInputMaxLength(int maxLength) {
        inputEdit.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Switches the keyboard to digits and limits input to maxLength characters, replacing earlier
     * filters.
     */
    public void setInputNumber(int maxLength) {
        inputEdit.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        inputEdit.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(maxLength)});
    }

    public void setInputNumberDecimal(int maxLength) {
        // Sets a decimal number input type, then applies the same replacing length filter
        // as setInputNumber.
        inputEdit.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputEdit.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(maxLength)});
    }

    public void setInputText(String inputText) {
        inputEdit.setText(inputText);
    }

    public void setInputVisible(boolean inputVisible) {
        // INVISIBLE keeps the input's space, so hiding it does not shift the right-hand text or
        // arrow.
        inputEdit.setVisibility(inputVisible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    public void setStarVisible(boolean starVisible) {
        starView.setVisibility(starVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Null or empty text shows the "请选择" placeholder in one color resource, and real text uses
     * another. getTvRight relies on that exact placeholder string.
     */
    public void setTvRightText(String rightText){

        if (!TextUtils.isEmpty(rightText)){
            rightTextView.setText(rightText);
            rightTextView.setTextColor(ContextCompat.getColor(getContext(),2131099717));
        }else {
            rightTextView.setText("请选择");
            rightTextView.setTextColor(ContextCompat.getColor(getContext(),2131099716));
        }


    }

    public void setViewLineVisible(boolean viewLineVisible) {
        viewLine.setVisibility(viewLineVisible ? View.VISIBLE : View.GONE);
    }
}
