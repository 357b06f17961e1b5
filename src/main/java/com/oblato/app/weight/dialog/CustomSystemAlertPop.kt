/*
 * Shows a centered alert popup built on XPopup's CenterPopupView, with optional title, subtitle,
 * scrollable content, image and two buttons. onCreate binds the layout named by getImplLayoutId,
 * and the setters write through that binding, so they only take effect after onCreate has run.
 * Empty text or NO_FLAG hides the matching view rather than showing it blank. The left button gets
 * LeftButtonClickListener, while the right button and the image share RightButtonClickListener,
 * each given this popup.
 */
package com.oblato.app.weight.dialog

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import listener.CancelListener
import listener.ConfirmListener
import listener.ShowListener
import com.oblato.R
import com.oblato.databinding.DialogSystemAlertPopBinding
import com.lxj.xpopup.core.CenterPopupView
import app.popup.listener.LeftButtonClickListener
import app.popup.listener.RightButtonClickListener
import app.media.ImageLoader

class CustomSystemAlertPop(context: Context) : CenterPopupView(context) {
    /**
     * Stays null until onCreate binds the inflated view; nothing else assigns it.
     */
    private var binding: DialogSystemAlertPopBinding? = null
    var confirmClickDismiss = false
    var confirmListener: ConfirmListener? = null
    var showListener: ShowListener? = null
    var cancelListener: CancelListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_system_alert_pop
    }

    override fun onCreate() {
        binding = DataBindingUtil.bind<DialogSystemAlertPopBinding>(popupImplView)
        binding?.apply {
            tvLeft?.setOnClickListener(LeftButtonClickListener(this@CustomSystemAlertPop))
            // Tapping the image takes the same path as tapping the right button.
            ivImage?.setOnClickListener(RightButtonClickListener(this@CustomSystemAlertPop))
            tvRight?.setOnClickListener(RightButtonClickListener(this@CustomSystemAlertPop))
        }
        // Invoked only after the binding and click handlers are in place.
        showListener?.a()
    }

    fun setTitle(text: String) {
        if (!TextUtils.isEmpty(text)) {
            binding?.tvTitle?.text = text
            binding?.tvTitle?.visibility = VISIBLE
        } else {
            binding?.tvTitle?.visibility = GONE
        }
    }

    fun setContent(text: String) {
        if (!TextUtils.isEmpty(text)) {
            binding?.tvContent?.text = text
            binding?.tvContent?.visibility = VISIBLE
            // Lets text taller than the view scroll inside the TextView instead of being cut off.
            binding?.tvContent?.movementMethod = ScrollingMovementMethod.getInstance()
        } else {
            binding?.tvContent?.visibility = GONE
        }
    }

    fun setSubTitle(text: String) {
        if (!TextUtils.isEmpty(text)) {
            binding?.tvSubTitle?.text = text
            binding?.tvSubTitle?.visibility = VISIBLE
        } else {
            binding?.tvSubTitle?.visibility = GONE
        }
    }

    /**
     * Accepts a URL string or a drawable resource id, and any other type leaves the image view
     * unchanged; an empty string or NO_FLAG hides it, and a non-empty string is passed to
     * ImageLoader.loadPreview.
     */
    fun setImgUrl(url: Any) {
        if (url is String) {
            if (!TextUtils.isEmpty(url)) {
                binding?.ivImage?.visibility = VISIBLE
                ImageLoader.loadPreview(context, url, binding?.ivImage)
            } else {
                binding?.ivImage?.visibility = GONE
            }
        } else if (url is Int) {
            if (url != NO_FLAG) {
                binding?.ivImage?.visibility = VISIBLE
                binding?.ivImage?.setImageResource(url)
            } else {
                binding?.ivImage?.visibility = GONE
            }
        }
    }

    /**
     * Takes a color resource and resolves it against the context, unlike setSubTitleColor, which
     * takes a ready color int.
     */
    fun setContentBgColor(@ColorRes color: Int) {
        binding?.tvContent?.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    fun setLeftButton(text: String) {
        if (!TextUtils.isEmpty(text)) {
            binding?.tvLeft?.text = text
            binding?.tvLeft?.visibility = VISIBLE
        } else {
            binding?.tvLeft?.visibility = GONE
        }
    }

    fun setRightButton(text: String) {
        if (!TextUtils.isEmpty(text)) {
            binding?.tvRight?.text = text
            binding?.tvRight?.visibility = VISIBLE
        } else {
            binding?.tvRight?.visibility = GONE
        }
    }

    fun setRightWeight(weight: Int) {
        // The cast needs onCreate to have run and tvRight to sit in a LinearLayout; setting the
        // params back applies the new weight.
        val linearParams = binding?.tvRight?.layoutParams as LinearLayout.LayoutParams
        linearParams.weight = weight.toFloat()
        binding?.tvRight?.layoutParams = linearParams
    }

    fun setSubTitleColor(color: Int) {
        binding?.tvSubTitle?.setTextColor(color)
    }

    companion object {
        /**
         * Resource id 0 is never a valid resource, so it marks no image for setImgUrl.
         */
        const val NO_FLAG = 0
    }
}
