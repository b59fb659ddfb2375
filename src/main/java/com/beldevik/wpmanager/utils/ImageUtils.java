/*
 * Loads images into an ImageView through Glide with a placeholder. Requests use the application
 * object, so they are not tied to an activity's lifecycle. URLs are built by putting picture names
 * into the AppConstants.IMAGE_URL format string, either one name or a comma-separated list.
 */
package com.beldevik.wpmanager.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.App;
import com.beldevik.wpmanager.constant.AppConstants;

import java.util.ArrayList;
import java.util.List;

//加载图片工具类
public class ImageUtils {

    /**
     * 加载图片
     * @param url
     * @param imageView
     */
    public static void loadImage(String url,ImageView imageView){
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.picture_no);
        // Shows picture_no while loading.
        Glide.with(App.getApp()).load(url).apply(options).into(imageView);
    }

    /**
     * 加载图片
     * @param url
     * @param imageView
     * @param drawable
     */
    public static void loadImage(String url,ImageView imageView,Drawable drawable){
        RequestOptions options = new RequestOptions()
                .placeholder(drawable);
        Glide.with(App.getApp()).load(url).apply(options).into(imageView);
    }

    /**
     * 拼接单张图片
     */
    public static String buildImageUrl(String picture){
        // picture fills the first format specifier of IMAGE_URL.
        return String.format(AppConstants.IMAGE_URL,picture);
    }

    /**
     * 批量拼接图片
     */
    public static List<String> buildImageUrlList(String pictures){
        // null gives an empty list and "a,b" gives two URLs. An empty string or a leading comma
        // yields a URL with an empty name, and trailing commas are dropped by split.
        List<String> pictureList = new ArrayList<>();
        if(pictures != null){
            if(pictures.contains(",")){
                String[] picArray = pictures.split(",");
                for(String pic:picArray){
                    String picUrl = String.format(AppConstants.IMAGE_URL,pic);
                    pictureList.add(picUrl);
                }
            }else{
                String picUrl = String.format(AppConstants.IMAGE_URL,pictures);
                pictureList.add(picUrl);
            }
        }
        return pictureList;
    }
}
