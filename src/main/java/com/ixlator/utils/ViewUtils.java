/*
 * Small view helpers built on the application context: dp and px conversion, level and role
 * decorations on TextViews, and avatar loading by gender with Glide. Every helper resolves its
 * resources through getAppContext, which uses whatever context JXMApplication.getContext returns.
 */
package com.ixlator.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlator.JXMApplication;
import com.ixlator.R;

public class ViewUtils {
    public static Context getAppContext() {
        return JXMApplication.getContext();
    }
    //根据等级设置drawable
    public static void setLevelDrawable(TextView textView,int level){
        // Levels 1 to 5 put a fixed-size icon at the right of the text; any other level leaves the
        // compound drawables unchanged.
        switch (level){
            case 1:
                Drawable drawable1=getAppContext().getResources().getDrawable(R.mipmap.ic_level_1);
                // setCompoundDrawables draws with the drawable's own bounds, so the size must be
                // set first, here 8 by 8 dp.
                drawable1.setBounds(0, 0,dpToPx(8), dpToPx(8));
                textView.setCompoundDrawables(null, null, drawable1, null);
                break;
            case 2:
                Drawable drawable2=getAppContext().getResources().getDrawable(R.mipmap.ic_level_2);
                drawable2.setBounds(0, 0,dpToPx(18), dpToPx(8));
                textView.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 3:
                Drawable drawable3=getAppContext().getResources().getDrawable(R.mipmap.ic_level_3);
                drawable3.setBounds(0, 0,dpToPx(28), dpToPx(8));
                textView.setCompoundDrawables(null, null, drawable3, null);
                break;
            case 4:
                Drawable drawable4=getAppContext().getResources().getDrawable(R.mipmap.ic_level_4);
                drawable4.setBounds(0, 0,dpToPx(11), dpToPx(9));
                textView.setCompoundDrawables(null, null, drawable4, null);
                break;
            case 5:
                Drawable drawable5=getAppContext().getResources().getDrawable(R.mipmap.ic_level_5);
                drawable5.setBounds(0, 0,dpToPx(13), dpToPx(7));
                textView.setCompoundDrawables(null, null, drawable5, null);
                break;
        }
    }

    /** 根据手机的分辨率从 dp 的单位 转成为 px(像素) */
    public static int dpToPx (float dpValue) {
        final float scale = getAppContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest integer: 7 dp at
        // density 1.5 is 10.5 px and becomes 11.
        return (int) (dpValue * scale + 0.5f);
    }

    /** 根据手机的分辨率从 px(像素) 的单位 转成为 dp */
    public static int pxToDp (float pxValue) {
        final float scale = getAppContext().getResources().getDisplayMetrics().density;
        // Same rounding the other way: 33 px at density 2.0 is 16.5 dp and becomes 17.
        return (int) (pxValue / scale + 0.5f);
    }
    public static void setRoleBackground(TextView textView,String roleId){
        // A switch on a String throws NullPointerException for a null roleId; unknown names reach
        // default and leave the background as it was.
        switch (roleId) {
        case "实习生":
            // Each color resource is loaded as a drawable through ContextCompat and set as the
            // background.
            textView.setBackground(ContextCompat.getDrawable(getAppContext(), R.color.color_TintGray));
            break;
        case "员工型":
            textView.setBackground(ContextCompat.getDrawable(getAppContext(), R.color.m59D031));
            break;
        case "领班型":
            textView.setBackground(ContextCompat.getDrawable(getAppContext(), R.color.m3EB8FF));
            break;
        case "主任型":
            textView.setBackground(ContextCompat.getDrawable(getAppContext(), R.color.m5777FF));
            break;
        case "经理型":
            textView.setBackground(ContextCompat.getDrawable(getAppContext(), R.color.mFF6D33));
            break;
        case "总监型":
            textView.setBackground(ContextCompat.getDrawable(getAppContext(), R.color.mFF3E3E));
            break;
        case "总经理型":
            textView.setBackground(ContextCompat.getDrawable(getAppContext(), R.color.m923EFF));
            break;
        case "霸道总裁":
            textView.setBackground(ContextCompat.getDrawable(getAppContext(), R.color.m333333));
            break;
        default:
            break;
    }
    }

    /**
     * @description: 加载性别头像
     * @param: [context, gender, image]
     * @return: void
     */
    public static void loadGenderAvatar(final Context context, String gender, final ImageView image) {
        // An empty gender loads the default avatar, "M" the male one and "F" the female one; any
        // other value loads nothing, so the ImageView keeps its current image.
        if (StringUtils2.isEmpty((CharSequence) gender)) {
            com.bumptech.glide.Glide.with(context).load(R.mipmap.ic_avatar_default).into(image);
        } else if ("M".equals(gender)) {
            com.bumptech.glide.Glide.with(context).load(R.mipmap.ic_avatar_male).into(image);
        } else if ("F".equals(gender)) {
            com.bumptech.glide.Glide.with(context).load(R.mipmap.ic_avatar_female).into(image);
        }
    }
}
